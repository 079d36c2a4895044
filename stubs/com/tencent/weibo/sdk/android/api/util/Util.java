// Stand-in for the Tencent Weibo SDK's utilities: network check, stored values (SharedPreferences)
// and the SDK settings (placeholder keys filled in code).
package com.tencent.weibo.sdk.android.api.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Properties;

public class Util {
	private static final String PREFS = "tencent_weibo_sdk";

	/** Whether a network connection is available. */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A stored value such as ACCESS_TOKEN, null when absent. */
	public static String getSharePersistent(Context context, String key) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
	}

	/** Stores a value that getSharePersistent reads back. */
	public static void saveSharePersistent(Context context, String key, String value) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	/** The SDK settings: APP_KEY (numeric), APP_KEY_SEC and REDIRECT_URI (placeholders). */
	public static Properties getConfig() {
		Properties properties = new Properties();
		properties.setProperty("APP_KEY", "801000000");
		properties.setProperty("APP_KEY_SEC", "TENCENT_WEIBO_APP_SECRET");
		properties.setProperty("REDIRECT_URI", "http://api.app.example/tencent_weibo_callback");
		return properties;
	}
}
