/*
 * A two-step screen that registers a new account by phone number or, when the "isBind" extra is
 * true, binds a phone number. In step one, nextStep checks the number, requests an SMS code,
 * animates to step two, clears canGoBack and starts a CountdownThread. In step two, regist sends
 * the number and the typed password to AccountApi.register. Both answers arrive in onItemChosen:
 * id 1202 reports the SMS request and id 1201 the registration or binding. The back key on step
 * two returns to step one instead of leaving.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountApi;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.personalCenter.beans.PersonalBaseAccount;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;

import org.json.JSONObject;

public class PersonalCenterPhoneRegistActivity extends BaseWindowActivity implements ItemChooserListener {

    private View stepOneView;
    private View stepTwoView;
    private TextView phoneText;
    Button nextButton;
    private TextView passwordText;
    private Button submitButton;
    private TextView titleText;
    /**
     * Read once from the intent in onCreate. It defaults to false, which means registration. It
     * decides both the title text and what is stored on success.
     */
    private boolean isBind;
    
    /**
     * Only the binding case changes the texts. In registration mode the layout's own title and
     * button text stay.
     */
    private void updateTitle() {
        if (isBind) {
            titleText.setText("手机号码绑定");
            submitButton.setText("绑定");
        }
    }
    
    /**
     * Reads the number at call time, so it sends whatever the field holds when nextStep passes
     * validation.
     */
    final void sendCode() {
        AccountApi.getInstance().requestSmsCode(phoneText.getText().toString(), this);
    }
    
    @Override
    public void onItemChosen(int id, ResponseBean response) {
        try {
            Toast toast = null;
            switch (id) {
                case 1201:
                    // Status 0 means success, -4 gets the wrong-code message and -2 the
                    // already-registered message. Any other status leaves toast null, so nothing
                    // is shown.
                    int status = response.getStatus();
                    if (status == 0) {
                        JSONObject data = (JSONObject) response.getData();
                        String uid = AppUtils.getJsonString(data, "uid");
                        // Binding stores only the mobile and uid pair as a type-0 social account.
                        // It does not create a PersonalBaseAccount or set the login flag.
                        if (isBind) {
                            toast = Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT);
                            JSONObject params = new JSONObject();
                            params.put("mobile", phoneText.getText().toString());
                            params.put("uid", uid);
                            AccountManager.getInstance().saveSocialAccount(params, 0);
                            onBackPressed();
                        } else {
                            toast = Toast.makeText(this, "注册成功", Toast.LENGTH_LONG);
                            PersonalBaseAccount account = new PersonalBaseAccount();
                            // login_type 0 is written into the server data before setJson, so the
                            // stored account carries it.
                            data.put("login_type", 0);
                            account.setJson(data);
                            // The account is saved and also made current before the social account
                            // is stored and the login flag is set.
                            AccountManager.getInstance().saveAccount(account);
                            AccountManager.getInstance().setPersonalAccount(account);
                            JSONObject params = new JSONObject();
                            params.put("mobile", phoneText.getText().toString());
                            params.put("uid", uid);
                            AccountManager.getInstance().saveSocialAccount(params, 0);
                            AccountManager.getInstance().setLoginFlag(true);
                            onBackPressed();
                        }

                    } else if (status == -4) {
                        toast = Toast.makeText(this, "验证码错误，请重新输入", Toast.LENGTH_SHORT);
                    } else if (status == -2) {
                        toast = Toast.makeText(this, "亲，该手机号已经注册过了~", Toast.LENGTH_SHORT);
                    }
                    break;
                // Answer to the SMS-code request. A non-zero status shows the server's message.
                case 1202:
                    if (response.getStatus() == 0) {
                        toast = Toast.makeText(this, "验证码申请发送成功", Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(this, AppUtils.getErrorMessage(response), Toast.LENGTH_SHORT);
                    }
                    break;
            }
            // Gravity is applied in one place for every message chosen above.
            if (null != toast) {
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回
     * @param v
     */
    public void back(View v) {
        onBackPressed();
    }

    public void nextStep(View v) {
        // An invalid number leaves the user on step one: no code is requested and no countdown
        // starts.
        if (AppUtils.isPhoneNumber(phoneText.getText().toString())) {
            sendCode();
            stepOneView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.push_out));
            stepOneView.setVisibility(View.GONE);
            stepTwoView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.push_in));
            stepTwoView.setVisibility(View.VISIBLE);
            // Stays false while step two is shown. pageTwoBack sets it back to true.
            canGoBack = false;
            countdownThread = new CountdownThread(this);
            countdownThread.start();
        } else {
            Toast toast = Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBind = getIntent().getBooleanExtra("isBind", false);
        setContentView(R.layout.activity_regist_tel);
        titleText = (TextView) findViewById(R.id.title_text);
        stepOneView = findViewById(R.id.step_one);
        stepTwoView = findViewById(R.id.step_two);
        phoneText = (TextView) findViewById(R.id.username_register);
        passwordText = (TextView) findViewById(R.id.password_register);
        nextButton = (Button) findViewById(R.id.regist_next);
        submitButton = (Button) findViewById(R.id.regist_submit);

        // 下一步
        nextButton.setOnClickListener(new NextClickListener(this));
        updateTitle();
    }

    /**
     * 页面二返回
     * @param v
     */
    public void pageTwoBack(View v) {
        // Passing null is fine because the view argument is never read.
        canGoBack = true;
        stepTwoView.setAnimation(AnimationUtils.loadAnimation(PersonalCenterPhoneRegistActivity.this, R.anim.slide_out_to_right));
        stepTwoView.setVisibility(View.GONE);
        stepOneView.setAnimation(AnimationUtils.loadAnimation(PersonalCenterPhoneRegistActivity.this, R.anim.slide_in_from_left));
        stepOneView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is only taken over while step two is visible. result true consumes the key.
            // Otherwise super handles it and the activity can close.
            if (stepTwoView.getVisibility() == View.VISIBLE) {
                pageTwoBack(null);
                result = true;
            }
            
        }
        return result || super.onKeyDown(keyCode, event);
    }
    
    public void regist(View v) {
        AccountApi.getInstance().register(phoneText.getText().toString(), passwordText.getText().toString(),this);
    }
        
    
    /**
     * Created at field initialisation and given this activity, so it exists before onCreate runs.
     */
    Handler countdownHandler = new CountdownHandler(this);
    private Thread countdownThread;
    
    boolean canGoBack;
    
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
}
