/*
 * Edits the account signature. save sends the text with the uid through
 * AccountManager.modifyUserInfo. On a success reply, onItemChosen stores the returned
 * user_signature in the shared account, sets infoChanged and closes the screen. Unlike the sibling
 * edit screens, it reports no page start or end to MobclickAgent.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
public class PersonalModifySignatrueActivity extends BaseWindowActivity implements ItemChooserListener{

	private EditText signatureInput;
	
	private void initViews(){
		signatureInput = (EditText) findViewById(R.id.personal_modify_signature_input);
		// The current signature is only a hint, so untouched input counts as empty.
		signatureInput.setHint(AccountManager.getInstance().getPersonalAccount().getUser_signature());
	}
	
	@Override
	public void onItemChosen(int id, ResponseBean responseBean) {
		try {
			try {
				if (responseBean.getStatus() == 0) {
					ToastUtils.showToast(this, "修改成功");
					JSONObject jsonObject = (JSONObject) responseBean.getData();
					// The reply carries the value under "user_signature", while the request sends
					// it under "signature".
					AccountManager.getInstance().getPersonalAccount().setUser_signature(AppUtils.getJsonString(jsonObject, "user_signature"));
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
		setContentView(R.layout.activity_personal_modify_signature);
		initViews();
	}
	
	public void save(View view){
		List<BasicNameValuePair> parameters = new LinkedList<BasicNameValuePair>();
		// Empty input is ignored without any toast.
		if(!TextUtils.isEmpty(signatureInput.getText())){
			parameters.add(new BasicNameValuePair("signature",signatureInput.getText().toString()));
			parameters.add(new BasicNameValuePair("uid",AccountManager.getInstance().getUid()));
			AccountManager.getInstance().modifyUserInfo(this, parameters);
		}
	}
}
