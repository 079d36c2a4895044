// Stand-in for the Sina Weibo SDK's share API. The service is not rebuilt: it asks the
// PackageManager for the Weibo client and hands a share to it with an Intent; without the client a
// send fails.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;

public class IWeiboShareAPI {
	static final String CLIENT = "com.sina.weibo";
	private final Context context;
	private final String appKey;

	IWeiboShareAPI(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
	}

	/** Whether the Weibo client is installed. */
	public boolean isWeiboAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo(CLIENT, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** The API level the client declares in its meta-data, -1 without a client. */
	public int getWeiboAppSupportAPI() {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(CLIENT,
					PackageManager.GET_META_DATA);
			return info.metaData == null ? 0 : info.metaData.getInt("com.sina.weibo.sdk.ApiVersion", 0);
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	/** Registers the app with the client; false without a client. */
	public boolean registerApp() {
		return isWeiboAppInstalled();
	}

	public boolean sendRequest(SendMessageToWeiboRequest request) {
		WeiboMessage message = request.message;
		return send(request.transaction,
				message.mediaObject instanceof TextObject ? (TextObject) message.mediaObject : null,
				message.mediaObject instanceof ImageObject ? (ImageObject) message.mediaObject : null);
	}

	public boolean sendRequest(SendMultiMessageToWeiboRequest request) {
		return send(request.transaction, request.multiMessage.textObject, request.multiMessage.imageObject);
	}

	private boolean send(String transaction, TextObject text, ImageObject image) {
		if (!isWeiboAppInstalled()) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(CLIENT);
		intent.setType(image != null ? "image/jpeg" : "text/plain");
		if (text != null) {
			intent.putExtra(Intent.EXTRA_TEXT, text.text);
		}
		if (image != null) {
			intent.putExtra("image_data", image.imageData);
		}
		intent.putExtra("app_key", appKey);
		intent.putExtra("transaction", transaction);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
