/*
 * Retry button for the authorization dialog. With a network connection it reloads activity.authUrl
 * in the web view. Without one it posts code 100 to the activity's handler, which shows the
 * no-network dialog again.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.DialogInterface;
import android.os.Message;
import com.tencent.weibo.sdk.android.api.util.Util;

class AuthorizeRetryListener  implements
		DialogInterface.OnClickListener {

	final Authorize activity;

	AuthorizeRetryListener(Authorize authorize) {
		activity = authorize;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		if (Util.isNetworkAvailable(activity)) {//检测当前是否有可用的网络连接
			activity.webView.loadUrl(activity.authUrl);
		} else {
			// Message.obtain reuses a pooled Message instead of allocating a new one.
			Message msg = Message.obtain();
			msg.what = 100;
			activity.handler.sendMessage(msg);
		}

	}
}
