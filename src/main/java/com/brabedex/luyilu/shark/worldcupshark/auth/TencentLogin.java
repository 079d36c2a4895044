package com.brabedex.luyilu.shark.worldcupshark.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Shares to QQ and QZone through the QQ client: when it is installed the share Bundle goes to it
 * by Intent, otherwise the listener hears an error.
 */
public class TencentLogin {

	private static final String QQ_PACKAGE = "com.tencent.mobileqq";

	private static TencentLogin instance = new TencentLogin();

	public static TencentLogin getInstance() {
		return instance;
	}

	/**
	 * Shares to QZone.
	 */
	public void loginWithOAuth(Activity activity, Bundle params, IUiListener listener) {
		send(activity, params, listener);
	}

	/**
	 * Shares to QQ.
	 */
	public void login(Activity activity, Bundle params, IUiListener listener) {
		send(activity, params, listener);
	}

	private void send(Activity activity, Bundle params, IUiListener listener) {
		try {
			activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setPackage(QQ_PACKAGE);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, params.getString("summary") + " " + params.getString("targetUrl"));
			intent.putExtras(params);
			activity.startActivity(intent);
			listener.onComplete(params);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onError(new UiError(-1, "QQ未安装", QQ_PACKAGE));
		} catch (ActivityNotFoundException e) {
			listener.onError(new UiError(-2, e.toString(), null));
		}
	}
}
