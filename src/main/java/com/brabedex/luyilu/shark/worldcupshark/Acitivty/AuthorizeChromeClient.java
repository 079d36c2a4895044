/*
 * WebChromeClient for the authorization web view. It keeps the default progress handling and logs
 * each load-progress value, which WebView reports from 0 to 100.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

 class AuthorizeChromeClient extends WebChromeClient {

	final Authorize activity;

	AuthorizeChromeClient(Authorize authorize) {
		activity = authorize;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {

		super.onProgressChanged(view, newProgress);
		Log.d("newProgress", newProgress + "..");
	}

}
