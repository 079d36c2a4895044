/*
 * Runs the Tencent Weibo OAuth2 implicit-grant sign-in inside a WebView and stores the returned
 * token. onCreate builds the authorize URL from the SDK config and lays out a close button above
 * the WebView. When the network is available, it loads the URL behind a progress dialog; when
 * offline, it sends message 100 to AuthorizeHandler. handleAccessToken splits the redirect's
 * parameters, saves each one, marks tokenHandled and finishes with RESULT_OK.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import com.tencent.weibo.sdk.android.api.util.Util;

/**
 * 腾讯微博授权页面. The redirect's access_token and its companions are stored, key upper-cased
 * (ACCESS_TOKEN, EXPIRES_IN, OPENID, OPENKEY, REFRESH_TOKEN, NAME, NICK), with the SDK's
 * com.tencent.weibo.sdk.android.api.util.Util, where getSharePersistent reads them.
 */
public class Authorize extends Activity {

	WebView webView;
	String authUrl;
	Handler handler;
	ProgressDialog progressDialog;
	boolean tokenHandled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new AuthorizeHandler(this);
		java.util.Properties config = Util.getConfig();
		// response_type=token asks for the token in the redirect itself, so no code exchange
		// follows; the redirect URI is encoded because it is a query value.
		authUrl = "https://open.t.qq.com/cgi-bin/oauth2/authorize?client_id="
				+ config.getProperty("APP_KEY") + "&response_type=token&redirect_uri="
				+ Uri.encode(config.getProperty("REDIRECT_URI"));

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button closeButton = new Button(this);
		closeButton.setText("关闭");
		closeButton.setOnClickListener(new AuthorizeCloseListener(this));
		layout.addView(closeButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new AuthorizeWebViewClient(this));
		webView.setWebChromeClient(new AuthorizeChromeClient(this));
		layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		setContentView(layout);

		if (Util.isNetworkAvailable(this)) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("请稍候...");
			progressDialog.show();
			webView.loadUrl(authUrl);
		} else {
			Message msg = Message.obtain();
			// When offline, the page is not loaded; message 100 goes to the handler instead.
			msg.what = 100;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Reads the token and its companions from the redirect URL, stores them and returns RESULT_OK.
	 */
	void handleAccessToken(String url) {
		tokenHandled = true;
		// The URL must contain access_token, and parsing starts there, so earlier parameters are
		// skipped; e.g. a redirect ending in #access_token=ab&expires_in=3600 stores
		// ACCESS_TOKEN=ab and EXPIRES_IN=3600.
		String params = url.substring(url.indexOf("access_token"));
		for (String pair : params.split("&")) {
			int eq = pair.indexOf('=');
			// Pairs with no '=' or an empty key are skipped; values are URL-decoded before saving.
			if (eq > 0) {
				Util.saveSharePersistent(this, pair.substring(0, eq).toUpperCase(),
						Uri.decode(pair.substring(eq + 1)));
			}
		}
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog id 4 is the network-unavailable prompt, offering retry or cancel through their
		// listeners.
		if (id == 4) {
			return new AlertDialog.Builder(this).setTitle("网络不可用")
					.setMessage("请检查网络连接后重试")
					.setPositiveButton("重试", new AuthorizeRetryListener(this))
					.setNegativeButton("取消", new AuthorizeCancelListener(this)).create();
		}
		return super.onCreateDialog(id);
	}
}
