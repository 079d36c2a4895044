/*
 * A login screen for a phone number or email address with a password. regist checks the input,
 * sets loginType to 3 for email or 0 for phone, and calls AccountApi.login. A status-0 answer with
 * id 1203 takes the first element of the array payload, stamps it with loginType and turns it into
 * a PersonalBaseAccount. That account is saved if its uid is new, then made the current account,
 * with login type, login state and counts loaded, and the activity leaves. Links open password
 * recovery, whose result is read in onActivityResult, and phone registration.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountApi;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.personalCenter.beans.PersonalBaseAccount;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDaiaobaoLoginActivity extends BaseWindowActivity implements ItemChooserListener {
    private EditText accountInput;
    private EditText passwordInput;
    private LinearLayout extraLayout;
    private boolean isPopup;
    /**
     * The extras "is_poup", "guideLogin" and "isregister" are read once in onCreate.
     */
    private boolean guideLogin;
    private boolean isRegister;
    /**
     * Set by regist before each request and read again when the answer arrives, so the response is
     * tagged with the type of the latest attempt.
     */
    private int loginType;

    private void initViews() {
        accountInput = (EditText) findViewById(R.id.login_et_account);
        passwordInput = (EditText) findViewById(R.id.login_et_pw);
        extraLayout = (LinearLayout) findViewById(R.id.layout_extra);
        // The extra section is visible only when the "isregister" extra is true.
        if (isRegister) {
            extraLayout.setVisibility(View.VISIBLE);
        } else {
            extraLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChosen(int id, ResponseBean response) {
        switch (id) {
            case 1203:
                try {
                    if (response.getStatus() == 0) {
                        // Only the first element of the payload array is used. An empty array
                        // throws JSONException, which is caught below.
                        JSONObject data = ((JSONArray) response.getData()).getJSONObject(0);
                        data.put("login_type", loginType);
                        PersonalBaseAccount account = new PersonalBaseAccount();
                        account.setJson(data);
                        // The uid check keeps the same account from being stored twice.
                        if (!AccountManager.getInstance().isAccountSaved(account.getUid())) {
                            AccountManager.getInstance().saveAccount(account);
                        }
                        AccountManager.getInstance().setPersonalAccount(account);
                        AccountManager.getInstance().setLoginType(loginType);
                        AccountManager.getInstance().setLoginState(account.getUid(), true);
                        AccountManager.getInstance().loadCounts();
                        // When opened as a popup the global login flag is left unchanged, but the
                        // account, type and state are still set.
                        if (!isPopup) {
                            AccountManager.getInstance().setLoginFlag(true);
                        }
                        onBackPressed();
                    } else {
                        ToastUtils.showToast(this, AppUtils.getErrorMessage(response));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 返回
     * @param v
     */
    public void back(View v) {
        onBackPressed();
    }

    public void findmypwd(View v) {
        Intent intent = new Intent(this, PersonalFindPwdActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is dropped entirely, and super.onActivityResult is not called for it
        // either.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    // A missing "status" extra defaults to 0 and counts as success. A null Intent
                    // shows nothing.
                    if (null != data && data.getIntExtra("status", 0) == 0) {
                        ToastUtils.showToast(this, "修改密码成功,新密码将以短信的形式发送到你的手机");
                    }
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPopup = getIntent().getBooleanExtra("is_poup", false);
        guideLogin = getIntent().getBooleanExtra("guideLogin", false);
        isRegister = getIntent().getBooleanExtra("isregister", false);
        setContentView(R.layout.activity_login);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void regist(View view) {
        String account = accountInput.getText().toString();
        String pwd = passwordInput.getText().toString();
        // For example, an email address passes through isEmail and sets loginType 3, while a phone
        // number sets 0. Input that is neither gets the account-format message.
        if (AppUtils.isPhoneNumber(account) || AppUtils.isEmail(account)) {
            if (pwd != null && !pwd.equals("")) {
                if (AppUtils.isEmail(account)) {
                    loginType = 3;
                } else {
                    loginType = 0;
                }
                AccountApi.getInstance().login(account, pwd, this);
            } else {
                Toast toast = Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(this, "帐号必须为手机号或邮箱", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void register(View v) {
        Intent intent = new Intent(PersonalDaiaobaoLoginActivity.this, PersonalCenterPhoneRegistActivity.class);
        startActivity(intent);
    }
}
