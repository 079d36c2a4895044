/*
 * Edits the account nickname. save checks the input and sends the nickname with the uid through
 * AccountManager.modifyUserInfo, with this activity as listener. On a success reply, onItemChosen
 * stores the nickname the server returned in the shared account, sets infoChanged so
 * PersonalInfoActivity refreshes on resume, and closes the screen.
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
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class PersonalModifyNicknameActivity extends BaseWindowActivity implements ItemChooserListener{

	private EditText nicknameInput;
	
	private void initViews(){
		nicknameInput = (EditText) findViewById(R.id.personal_modify_nickname_input);
        // The current nickname is shown only as a hint, so the field starts empty and save treats
        // untouched input as empty.
        nicknameInput.setHint(AccountManager.getInstance().getPersonalAccount().getNickname());
	}
	
	@Override
	public void onItemChosen(int id, ResponseBean responseBean) {
		try {
			if (responseBean.getStatus() == 0) {
				ToastUtils.showToast(this, "修改成功");
				JSONObject jsonObject = (JSONObject) responseBean.getData();
				// Stores the nickname from the reply, not the text typed in, so the account holds
				// what the server saved.
				AccountManager.getInstance().getPersonalAccount().setNickname(AppUtils.getJsonString(jsonObject, "nickname"));
				AccountManager.getInstance().setInfoChanged(true);
				onBackPressed();
			} else {
				ToastUtils.showToast(this, AppUtils.getErrorMessage(responseBean));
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
		setContentView(R.layout.activity_personal_modify_nickname);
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
		 if(!TextUtils.isEmpty(nicknameInput.getText())){
			 // Input longer than 16, as measured by AppUtils.getTextLength, is rejected with a
			 // toast before any request is built.
			 if(AppUtils.getTextLength(nicknameInput.getText().toString())>16){
				 ToastUtils.showToast(this,getResources().getString(R.string.net_error_nickname_format_hint));
				 return;
			 }
			 parameters.add(new BasicNameValuePair("nickname",nicknameInput.getText().toString()));
			 parameters.add(new BasicNameValuePair("uid",AccountManager.getInstance().getUid()));
			 AccountManager.getInstance().modifyUserInfo(this, parameters);
		 }else{
			 ToastUtils.showToast(this,getResources().getString(R.string.personal_modify_nickname));
		 }
	}
}
