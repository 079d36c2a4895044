/*
 * Changes the account password. save runs only when both the old and the new password fields are
 * non-empty. Each password is passed through HashUtils.hash, and the hashed values are sent with
 * the uid through AccountManager.modifyUserInfo. On a success reply, onItemChosen saves the
 * reply's new_password value into the shared account, sets infoChanged and closes the screen. Any
 * other status shows the error message from AppUtils.getErrorMessage.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.HashUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class PersonalModifyPasswordActivity extends BaseWindowActivity implements ItemChooserListener {

	private EditText oldPasswordInput, newPasswordInput;
	
	private void initViews(){
		oldPasswordInput = (EditText) findViewById(R.id.personal_modify_password_old);
		newPasswordInput = (EditText) findViewById(R.id.personal_modify_password_new);
	}
	
	@Override
	public void onItemChosen(int id, ResponseBean responseBean) {
		try {
			try {
				if (responseBean.getStatus() == 0) {
					ToastUtils.showToast(this, "修改成功");
					JSONObject jsonObject = (JSONObject) responseBean.getData();
					// Takes the stored password from the reply's "new_password" field, not from
					// the input field.
					AccountManager.getInstance().getPersonalAccount().setPassword(AppUtils.getJsonString(jsonObject, "new_password"));
					AccountManager.getInstance().setInfoChanged(true);
					onBackPressed();
				} else {
					ToastUtils.showToast(this, AppUtils.getErrorMessage(responseBean));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void back(View view){
		onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_modify_password);
		initViews();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen");
	}
	
	public void save(View view){
		List<BasicNameValuePair> parameters = new LinkedList<BasicNameValuePair>();
		// If either field is empty, save returns silently without a toast or a request.
		if(!TextUtils.isEmpty(oldPasswordInput.getText())&&!TextUtils.isEmpty(newPasswordInput.getText())){
			// Only hashed values leave the device. The plain text stays in the EditText fields.
			parameters.add(new BasicNameValuePair("old_password", HashUtils.hash(oldPasswordInput.getText().toString())));
			parameters.add(new BasicNameValuePair("new_password", HashUtils.hash(newPasswordInput.getText().toString())));
			parameters.add(new BasicNameValuePair("uid", AccountManager.getInstance().getUid()));
			AccountManager.getInstance().modifyUserInfo(this, parameters);
		}
	}
}
