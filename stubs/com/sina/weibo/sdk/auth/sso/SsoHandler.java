// Stand-in for the Sina Weibo SDK's single-sign-on handler: the sign-in itself is not rebuilt; it
// only takes the activity result that the Weibo client would send back.
package com.sina.weibo.sdk.auth.sso;

import android.content.Intent;
import android.util.Log;

public class SsoHandler {
	/** The activity result of a sign-in through the client. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		Log.d("WeiboSso", "sign-in result " + requestCode + "/" + resultCode + ", no sign-in service here");
	}
}
