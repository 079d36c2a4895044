// Stand-in for the Tencent Weibo SDK's single-sign-on helper. The sign-in service is not rebuilt:
// auth(Context, String) hands the sign-in to the installed Tencent Weibo client with an Intent and
// waits for the client's answer broadcast; without the client it tells the listener so.
package com.tencent.weibo.sdk.android.component.sso;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

public class AuthHelper {
	static final String CLIENT = "com.tencent.WBlog";
	/** The action of the client's answer: extras ACCESS_TOKEN, EXPIRES_IN, OPEN_ID, NAME or ERROR. */
	public static final String ACTION_RESULT = "com.tencent.sso.AUTH_RESULT";
	private static long appId;
	private static String appSecret;
	private static OnAuthListener listener;

	public static void register(Context context, long id, String secret, OnAuthListener authListener) {
		appId = id;
		appSecret = secret;
		listener = authListener;
	}

	/** Starts the sign-in; false when no client is installed. */
	public static boolean auth(Context context, String accountName) {
		try {
			context.getPackageManager().getPackageInfo(CLIENT, 0);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onWeiBoNotInstalled();
			return false;
		}
		final OnAuthListener current = listener;
		Context app = context.getApplicationContext();
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent data) {
				c.unregisterReceiver(this);
				String token = data.getStringExtra("ACCESS_TOKEN");
				if (token != null) {
					current.onAuthPassed(data.getStringExtra("NAME"), token,
							data.getLongExtra("EXPIRES_IN", 0), data.getStringExtra("OPEN_ID"));
				} else {
					current.onAuthFail(-1, data.getStringExtra("ERROR"));
				}
			}
		};
		IntentFilter filter = new IntentFilter(ACTION_RESULT);
		if (Build.VERSION.SDK_INT >= 33) {
			app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		} else {
			app.registerReceiver(receiver, filter);
		}
		Intent intent = new Intent("com.tencent.sso.AUTH").setPackage(CLIENT);
		intent.putExtra("appid", appId);
		intent.putExtra("appsecret", appSecret);
		intent.putExtra("account", accountName);
		intent.putExtra("packagename", context.getPackageName());
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		return true;
	}
}
