// Stand-in for the Tencent Weibo SDK's API. The web service is not reachable: a post is handed to
// the installed Tencent Weibo client with an Intent; without the client the call-back gets a
// failed result. The call-back is answered on the main looper, as after a network call.
package com.tencent.weibo.sdk.android.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class WeiboAPI {
	static final String CLIENT = "com.tencent.WBlog";
	private final AccountModel account;

	public WeiboAPI(AccountModel account) {
		this.account = account;
	}

	/** Posts text with a picture URL. */
	public void addPicUrl(Context context, String content, String format, double longitude, double latitude,
			String picUrl, int syncFlag, int compatibleFlag, HttpCallback callback,
			Class<?> targetClass, int resultType) {
		ModelResult result;
		try {
			context.getPackageManager().getPackageInfo(CLIENT, 0);
			Intent intent = new Intent(Intent.ACTION_SEND).setPackage(CLIENT).setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, content + (picUrl != null ? " " + picUrl : ""));
			intent.putExtra("access_token", account.accessToken);
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
			result = new ModelResult(true, "handed to " + CLIENT);
		} catch (PackageManager.NameNotFoundException | ActivityNotFoundException ex) {
			result = new ModelResult(false, "no Tencent Weibo client");
		}
		final ModelResult answer = result;
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(answer));
	}
}
