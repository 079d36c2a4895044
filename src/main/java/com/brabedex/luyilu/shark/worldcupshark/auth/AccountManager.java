package com.brabedex.luyilu.shark.worldcupshark.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.Fragment.LeftMenuFragment;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.HttpHelper;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestLauncher;
import com.brabedex.luyilu.shark.worldcupshark.personalCenter.beans.PersonalBaseAccount;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * The signed-in account. Saved accounts ("account_" + uid, the account's JSON), the signed-in uid
 * ("login_uid"), the login type, the login flag and the bound social accounts ("social_" + type)
 * live in the SharedPreferences "account".
 */
public class AccountManager {

	private static final String PREFS = "account";
	private static final String MODIFY_URL = "http://api.app.example/index.php/member/modify_info";

	private static AccountManager instance = new AccountManager();

	private PersonalBaseAccount personalAccount;
	private boolean infoChanged;
	private Bitmap avatarBitmap;
	private LeftMenuFragment leftMenu;

	public static AccountManager getInstance() {
		return instance;
	}

	private AccountManager() {
	}

	private SharedPreferences prefs() {
		return WordCupApplication.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public boolean isLoggedIn() {
		return personalAccount != null;
	}

	public PersonalBaseAccount getPersonalAccount() {
		return personalAccount;
	}

	public void setPersonalAccount(PersonalBaseAccount account) {
		personalAccount = account;
		avatarBitmap = null;
	}

	/**
	 * The signed-in uid: the current account's, else the one saved at the last sign-in.
	 */
	public String getUid() {
		if (personalAccount != null) {
			return personalAccount.getUid();
		}
		return prefs().getString("login_uid", null);
	}

	public void saveAccount(PersonalBaseAccount account) {
		JSONObject json = account.toJson();
		// setJson cannot write the static serialVersionUID back, and would stop there.
		json.remove("serialVersionUID");
		prefs().edit().putString("account_" + account.getUid(), json.toString()).apply();
	}

	public boolean isAccountSaved(String uid) {
		return prefs().contains("account_" + uid);
	}

	public void setLoginType(int type) {
		prefs().edit().putInt("login_type", type).apply();
	}

	public void setLoginState(String uid, boolean loggedIn) {
		if (loggedIn) {
			prefs().edit().putString("login_uid", uid).apply();
		} else {
			prefs().edit().remove("login_uid").apply();
		}
	}

	/**
	 * Marks the current account as signed in by the user himself, so it comes back at the next
	 * start.
	 */
	public void setLoginFlag(boolean flag) {
		prefs().edit().putBoolean("login_flag", flag).apply();
		if (flag && personalAccount != null) {
			setLoginState(personalAccount.getUid(), true);
		}
	}

	public void saveSocialAccount(JSONObject params, int type) {
		prefs().edit().putString("social_" + type, params.toString()).apply();
	}

	/**
	 * Asks for the signed-in user's counts (type 1005); the left menu shows them.
	 */
	public void loadCounts() {
		if (leftMenu != null) {
			BeautyApi.getInstance().loadMine(leftMenu);
		}
	}

	/**
	 * Brings back the account signed in at the last run and lets the left menu fill its counts and
	 * avatar from the 1005 answer.
	 */
	public void restoreSession(Context context, LeftMenuFragment menu) {
		leftMenu = menu;
		SharedPreferences prefs = prefs();
		String uid = prefs.getString("login_uid", null);
		String saved = uid == null ? null : prefs.getString("account_" + uid, null);
		if (saved == null) {
			return;
		}
		try {
			PersonalBaseAccount account = new PersonalBaseAccount();
			account.setJson(new JSONObject(saved));
			personalAccount = account;
			loadCounts();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Forgets the signed-in account and its saved cookies.
	 */
	public void logout() {
		HttpHelper.clearCookies();
		String uid = getUid();
		prefs().edit().remove("login_uid").remove("account_" + uid).putBoolean("login_flag", false)
				.apply();
		personalAccount = null;
		avatarBitmap = null;
		infoChanged = false;
	}

	/**
	 * Posts the changed field to member/modify_info; the listener gets the answer.
	 */
	public void modifyUserInfo(ItemChooserListener listener, List<? extends NameValuePair> params) {
		RequestBean request = new RequestBean();
		request.setUrl(MODIFY_URL);
		request.setParams(params);
		request.setCallback(listener);
		RequestLauncher.sendSilently(request);
	}

	public void updateUserField(String key, String value) {
		try {
			JSONObject json = new JSONObject();
			json.put(key, value);
			personalAccount.setJson(json);
			saveAccount(personalAccount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isInfoChanged() {
		return infoChanged;
	}

	/**
	 * A change made on a modify screen is kept in the saved account too.
	 */
	public void setInfoChanged(boolean changed) {
		infoChanged = changed;
		if (changed && personalAccount != null) {
			saveAccount(personalAccount);
		}
	}

	public Bitmap getAvatarBitmap() {
		return avatarBitmap;
	}

	public void setAvatarBitmap(Bitmap bitmap) {
		avatarBitmap = bitmap;
	}
}
