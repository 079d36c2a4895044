/*
 * Watches every page the authorization web view loads and passes any URL containing "access_token"
 * to activity.handleAccessToken. It runs the same check at three points: override, start and
 * finish. The activity.tokenHandled flag stops repeat calls once it is true. On page start or
 * finish, an open progress dialog is cancelled.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

 class AuthorizeWebViewClient extends WebViewClient {
	final Authorize activity;
	AuthorizeWebViewClient(Authorize authorize) {
		activity = authorize;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		if (url.indexOf("access_token") != -1 && !activity.tokenHandled) {
			activity.handleAccessToken(url);
		}

		// Returning false lets the WebView load the URL itself, so redirects keep going after the
		// token check.
		return false; // 返回false
	}

	@Override
	public void onPageFinished(WebView view, String url) {

		Log.d("backurl", "page finished:" + url);
		if (url.indexOf("access_token") != -1 && !activity.tokenHandled) {
			activity.handleAccessToken(url);
		}
		// Checking for null and isShowing first keeps cancel from running on a dialog that was
		// never created or is already closed.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.cancel();
		}

	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {

		Log.d("backurl", "page start:" + url);
		if (url.indexOf("access_token") != -1 && !activity.tokenHandled) {

			activity.handleAccessToken(url);
		}
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.cancel();
		}

	}

}
