/*
 * Share screen that posts the text and image of a ShareBeansInfo to Tencent Weibo. initViews fills
 * the text box and preview from the intent's "shareInfo" extra. WeiboShare sends the post right
 * away if an access token is stored. If not, it starts SSO sign-in, and onActivityResult sends the
 * post after a successful login. WeiboShareCallback receives the reply, closes the sending dialog
 * and finishes the activity on success.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageViewHelper;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.LoadingDialog;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.api.util.Util;
import com.tencent.weibo.sdk.android.component.sso.AuthHelper;
import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;
import com.umeng.analytics.MobclickAgent;

/**
 * 腾讯微博分享页面
 */
@SuppressLint("NewApi")
public class TecentWeiBoActivity extends BaseWindowActivity {
	/**
	 * Read from the launching intent's "shareInfo" extra; initViews dereferences it at once, so
	 * the activity cannot start without that extra.
	 */
	private ShareBeansInfo shareInfo;
	/**
	 * Taken from the "flag" extra with default 0; the switch in initViews has only a default
	 * branch, so every value takes the same path.
	 */
	private int shareFlag;
	private EditText contentInput;
	private RelativeLayout photoLayout;
	private ImageView shareImage;
	// 腾讯微博
	private HttpCallback shareCallback;
	/**
	 * Rebuilt with the current token on every send, both in WeiboShare and after sign-in.
	 */
	WeiboAPI shareClient;
	private String format = "json";
	/**
	 * The format and a zero latitude and longitude are passed unchanged to every addPicUrl call.
	 */
	private double latitude = 0;
	private double longitude = 0;
	private String accessToken;
	/**
	 * Shown right after a post is sent; WeiboShareCallback dismisses it when the result arrives.
	 */
	LoadingDialog sendingDialog;
	ProgressBar progressBar;
	/**
	 * Built in initViews around a 100 by 100 progress bar; WeiboShareCallback dismisses it only if
	 * it is showing.
	 */
	PopupWindow loadingPopup = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_wemedia_layout);
		initViews();
	}

	public void initViews() {
		contentInput = (EditText) findViewById(R.id.contentInput);
		shareImage = (ImageView) findViewById(R.id.shareImage);
		photoLayout = (RelativeLayout) findViewById(R.id.photoLayout);
		progressBar = new ProgressBar(this);
		loadingPopup = new PopupWindow(progressBar, 100, 100);
		Intent intent = getIntent();
		shareFlag = intent.getIntExtra("flag", 0);
		shareInfo = (ShareBeansInfo) intent.getSerializableExtra("shareInfo");

		switch (shareFlag) {

		default:
			contentInput.setText(shareInfo.getShartText());
			shareCallback = new WeiboShareCallback(this);
			ImageViewHelper.displayImage(shareImage, shareInfo.getImagUrl());
			break;
		}

	}

	/**
	 * Send button handler: with a stored token the post goes out at once; otherwise sign-in starts
	 * and the post waits for onActivityResult.
	 */
	public void WeiboShare(View view) {

		this.accessToken = Util.getSharePersistent(
				getApplicationContext(), "ACCESS_TOKEN");
		if (accessToken != null && !"".equals(this.accessToken)) {
			AccountModel weiboAccess = new AccountModel(
					accessToken);
			shareClient = new WeiboAPI(weiboAccess);
			String imagUrl = shareInfo.getImagUrl();
			shareClient.addPicUrl(this, contentInput.getText().toString(), format,
					latitude, longitude, imagUrl, 0, 0, shareCallback, null, 4);
			sendingDialog = new LoadingDialog(this, R.style.loading_dialog,
					"正在发送...");
			sendingDialog.show();

		} else {
			// Long.valueOf throws NumberFormatException if APP_KEY is missing or not numeric.
			long appid = Long.valueOf(Util
					.getConfig().getProperty("APP_KEY"));
			String app_secket = Util
					.getConfig().getProperty("APP_KEY_SEC");
			LogUtils.log("appid===" + appid);
			loginWithSso(appid, app_secket);
		}
	}

	public void close(View view) {
		this.finish();
	}

	// 腾讯微博 SSO登陆
	private void loginWithSso(long appid, String app_secket) {
		Context context = this.getApplicationContext();

		// The listener is registered before auth starts so that it is in place when sign-in
		// reports back.
		AuthHelper.register(this, appid, app_secket,
				new WeiboAuthListener(this, context));
		AuthHelper.auth(this, "");
	}

	// 腾讯微博登陆sso回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.log("resultCode-------" + resultCode);
		// Only request code 1 is handled; other codes are ignored.
		switch (requestCode) {

		case 1:
			// A cancelled or failed sign-in sends nothing.
			if (resultCode != RESULT_OK) {
				break;
			}
			// Re-reads the token the sign-in stored, then repeats the same send that WeiboShare
			// performs.
			this.accessToken = Util.getSharePersistent(
					getApplicationContext(), "ACCESS_TOKEN");
			AccountModel weiboAccess = new AccountModel(
					accessToken);
			shareClient = new WeiboAPI(weiboAccess);
			String imagUrl = shareInfo.getImagUrl();
			shareClient.addPicUrl(this, contentInput.getText().toString(), format,
					latitude, longitude, imagUrl, 0, 0, shareCallback, null, 4);
			sendingDialog = new LoadingDialog(this, R.style.loading_dialog,
					"正在发送...");
			sendingDialog.show();
			break;

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page timing runs from resume to pause under the "MainScreen" label.
		MobclickAgent.onPageStart("MainScreen");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}
}
