// Stand-in for the WeChat SDK's API. The service is not rebuilt: it asks the PackageManager for the
// WeChat client and hands a share to it with an Intent; without the client a send fails.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class IWXAPI {
	static final String CLIENT = "com.tencent.mm";
	private final Context context;
	private final String appId;

	IWXAPI(Context context, String appId) {
		this.context = context;
		this.appId = appId;
	}

	/** The SDK level the client declares in its meta-data; 0 without a client. */
	public int getWXAppSupportAPI() {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(CLIENT,
					PackageManager.GET_META_DATA);
			return info.metaData == null ? 0
					: info.metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0);
		} catch (PackageManager.NameNotFoundException ex) {
			return 0;
		}
	}

	/** Registers the app id with the client; false without a client. */
	public boolean registerApp(String appId) {
		try {
			context.getPackageManager().getPackageInfo(CLIENT, 0);
			return true;
		} catch (PackageManager.NameNotFoundException ex) {
			return false;
		}
	}

	/** Sends the message to the client; false without one. Scene 0 is a chat, 1 the timeline. */
	public boolean sendReq(SendMessageToWX.Req request) {
		if (!registerApp(appId)) {
			return false;
		}
		WXMediaMessage message = request.message;
		String link = message.mediaObject instanceof WXImageObject
				? ((WXImageObject) message.mediaObject).imageUrl
				: message.mediaObject instanceof WXWebpageObject
						? ((WXWebpageObject) message.mediaObject).webpageUrl : null;
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(CLIENT).setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, message.title);
		intent.putExtra(Intent.EXTRA_TEXT, message.description + (link != null ? " " + link : ""));
		if (message.mediaObject instanceof WXImageObject) {
			intent.putExtra("image_path", ((WXImageObject) message.mediaObject).imagePath);
		}
		intent.putExtra("thumb_data", message.thumbData);
		intent.putExtra("scene", request.scene);
		intent.putExtra("transaction", request.transaction);
		intent.putExtra("app_id", appId);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException ex) {
			return false;
		}
	}
}
