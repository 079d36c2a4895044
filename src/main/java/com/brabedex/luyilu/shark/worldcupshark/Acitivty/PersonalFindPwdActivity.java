/*
 * Password recovery screen where the user enters a phone number. onCreate removes the title bar,
 * sets the layout, and passes this activity to the phone-field text watcher, the clear-button
 * listener and the next-button listener. dispatchTouchEvent and onKeyDown only defer to the
 * superclass.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.views.LoadingDialog;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PersonalFindPwdActivity extends Activity {

	private Button nextButton;
	
	public void back(View v){
        onBackPressed();
	}
	/**
	 * These fields are package-private, so the listener classes in this package can reach them.
	 */
	EditText phoneInput;
	ImageView clearButton;
	String phoneNumber;
	LoadingDialog progressDialog;

	
	
	
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or Android throws when the
		// content is set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_getcode);

		phoneInput = (EditText) findViewById(R.id.getcode_phone_num);
		phoneInput.addTextChangedListener(new PersonalFindPwdTextWatcher(this));

		clearButton = (ImageView) findViewById(R.id.getcode_clear);
		clearButton.setOnClickListener(new PersonalFindPwdClearListener(this));

		nextButton = (Button) findViewById(R.id.lw_next);
		nextButton.setOnClickListener(new PersonalFindPwdSubmitListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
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

}
