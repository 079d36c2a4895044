// Stand-in for the Tencent Weibo SDK's API. The web service is not reachable: a post is handed to
// the installed Tencent Weibo client with an Intent; without the client the call-back gets a
// failed result. The call-back is answered on the main looper, as after a network call.
package com.tencent.weibo.sdk.android.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.weibo.sdk.android.b.e;

public class h {
	static final String CLIENT = "com.tencent.WBlog";
	private final com.tencent.weibo.sdk.android.b.a_2 account;

	public h(com.tencent.weibo.sdk.android.b.a_2 account) {
		this.account = account;
	}

	/** Posts text with a picture URL. */
	public void a(Context context, String content, String format, double longitude, double latitude,
			String picUrl, int syncFlag, int compatibleFlag, com.tencent.weibo.sdk.android.c.a_2 callback,
			Class<?> targetClass, int resultType) {
		e result;
		try {
			context.getPackageManager().getPackageInfo(CLIENT, 0);
			Intent intent = new Intent(Intent.ACTION_SEND).setPackage(CLIENT).setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, content + (picUrl != null ? " " + picUrl : ""));
			intent.putExtra("access_token", account.a);
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
			result = new e(true, "handed to " + CLIENT);
		} catch (PackageManager.NameNotFoundException | ActivityNotFoundException ex) {
			result = new e(false, "no Tencent Weibo client");
		}
		final e answer = result;
		new Handler(Looper.getMainLooper()).post(() -> callback.a(answer));
	}
}
