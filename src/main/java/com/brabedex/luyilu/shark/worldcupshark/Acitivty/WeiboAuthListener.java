package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.weibo.sdk.android.api.util.Util;
import com.tencent.weibo.sdk.android.component.sso.OnAuthListener;

/**
 * 腾讯微博 SSO 回调. Signed in through the client: the token is stored and the post goes on. No
 * client: the web sign-in page opens for request code 1, whose result posts.
 */
class WeiboAuthListener implements OnAuthListener {
	final TecentWeiBoActivity activity;
	final Context context;

	WeiboAuthListener(TecentWeiBoActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onAuthPassed(String name, String accessToken, long expiresIn, String openId) {
		Util.saveSharePersistent(context, "ACCESS_TOKEN", accessToken);
		activity.WeiboShare(null);
	}

	@Override
	public void onAuthFail(int result, String error) {
		Toast.makeText(context, "授权失败：" + error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onWeiBoNotInstalled() {
		activity.startActivityForResult(new Intent(context, Authorize.class), 1);
	}
}
