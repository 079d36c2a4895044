/*
 * Checks the three edit screens reached from personal info, each against the same account MOBILE.
 * openInfo must run first: it keeps the info screen's controller in a field so open() can fire a
 * row handler and read the started intent. The same controller lets a test pause and resume the
 * screen to see it refresh. relogin logs out and goes back through the login screen, so each
 * change is shown to be stored by the backend and not only held in memory.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalInfoActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalModifyNicknameActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalModifyPasswordActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalModifySignatrueActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;

/** The nickname, password and signature screens opened from personal info. */
public class PersonalModifyTest extends AppTest {

	static final String MOBILE = "13800000014";

	/**
	 * Kept as a controller, not an activity, so pause().resume() can drive the info screen's
	 * lifecycle after an edit.
	 */
	private ActivityController<PersonalInfoActivity> info;

	private PersonalInfoActivity openInfo() {
		info = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
		return info.get();
	}

	/** Opens the screen the personal info row starts. */
	private <T extends Activity> T open(Class<T> type, Consumer<PersonalInfoActivity> row) {
		// The row handler must start exactly the expected screen; its intent is then reused to
		// build that screen.
		row.accept(info.get());
		Intent intent = shadowOf(info.get()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Saves and waits for the backend's answer. */
	private static void saveAndWait(Runnable save, String toast) {
		ShadowToast.reset();
		save.run();
		waitUntil("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Logs out and logs in again through the login screen. */
	private static void relogin(String password, String expectedToast) {
		AccountManager.getInstance().logout();
		PersonalDaiaobaoLoginActivity login = Robolectric.buildActivity(
				PersonalDaiaobaoLoginActivity.class).setup().get();
		type(login, R.id.login_et_account, MOBILE);
		type(login, R.id.login_et_pw, password);
		// A null toast means the login is expected to succeed, so the wait is for the signed-in
		// state rather than a message.
		if (expectedToast == null) {
			login.regist(null);
			waitUntil("the login", () -> AccountManager.getInstance().isLoggedIn());
		} else {
			saveAndWait(() -> login.regist(null), expectedToast);
			assertFalse(AccountManager.getInstance().isLoggedIn());
		}
	}

	@Test
	public void changeNickname() {
		signIn(MOBILE);
		openInfo();
		PersonalModifyNicknameActivity screen = open(PersonalModifyNicknameActivity.class,
				a -> a.modifyNickname(null));
		// The empty-name refusal comes without a backend call, so its toast is read at once with
		// no wait.
		screen.save(null);
		assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

		type(screen, R.id.personal_modify_nickname_input, "小马哥abc");
		saveAndWait(() -> screen.save(null), "修改成功");
		assertTrue(screen.isFinishing());
		// Pausing and resuming makes the info screen reload, which is how the new nickname reaches
		// its text view.
		info.pause().resume();
		assertEquals("小马哥abc", text(info.get(), R.id.personal_info_nickname));

		relogin("secret1", null);
		assertEquals("小马哥abc", text(openInfo(), R.id.personal_info_nickname));
	}

	/** The nickname's length counts a Chinese character as two; more than 16 is refused. */
	@Test
	public void nicknameLengthRule() {
		signIn(MOBILE);
		openInfo();
		PersonalModifyNicknameActivity screen = open(PersonalModifyNicknameActivity.class,
				a -> a.modifyNickname(null));
		String tooLong = screen.getString(R.string.net_error_nickname_format_hint);
		// Counting a Chinese character as two gives lengths 18, 17 and 17, each over 16: nine
		// Chinese characters are 9 × 2 = 18, eight plus one letter are 8 × 2 + 1 = 17, and
		// seventeen letters are 17.
		for (String refused : new String[] { "一二三四五六七八九", "一二三四五六七八a", "abcdefghijklmnopq" }) {
			ShadowToast.reset();
			type(screen, R.id.personal_modify_nickname_input, refused);
			screen.save(null);
			// The refused string is the assertion message, so a failure names the input that
			// slipped through.
			assertEquals(refused, tooLong, ShadowToast.getTextOfLatestToast());
			assertFalse(screen.isFinishing());
		}
	}

	@Test
	public void changePassword() {
		signIn(MOBILE);
		openInfo();
		PersonalModifyPasswordActivity screen = open(PersonalModifyPasswordActivity.class,
				a -> a.modifyPassword(null));
		type(screen, R.id.personal_modify_password_old, "wrong1");
		type(screen, R.id.personal_modify_password_new, "newpass2");
		saveAndWait(() -> screen.save(null), "原密码错误");
		assertFalse(screen.isFinishing());

		// Only the old field is retyped; the new one still holds newpass2 from the refused
		// attempt.
		type(screen, R.id.personal_modify_password_old, "secret1");
		saveAndWait(() -> screen.save(null), "修改成功");
		assertTrue(screen.isFinishing());

		// The failed login runs first and leaves the account logged out, which the successful one
		// with newpass2 then needs.
		relogin("secret1", "密码错误");
		relogin("newpass2", null);
	}

	@Test
	public void changeSignature() {
		signIn(MOBILE);
		openInfo();
		PersonalModifySignatrueActivity screen = open(PersonalModifySignatrueActivity.class,
				a -> a.modifySignature(null));
		type(screen, R.id.personal_modify_signature_input, "天天开心");
		saveAndWait(() -> screen.save(null), "修改成功");
		assertTrue(screen.isFinishing());
		info.pause().resume();
		assertEquals("天天开心", text(info.get(), R.id.personal_info_signature));

		relogin("secret1", null);
		assertEquals("天天开心", text(openInfo(), R.id.personal_info_signature));
	}
}
