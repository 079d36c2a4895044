package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;

/**
 * Opens activity.pageTitle with a VIEW intent once the download dialog reports back.
 */
class RecommendInstallHandler extends Handler {

	final RecommendAppActivity activity;

	RecommendInstallHandler(RecommendAppActivity recommendAppActivity) {
		activity = recommendAppActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The dialog is closed before the download starts, whatever the message holds.
		if (activity.footerView != null) {
			activity.footerView.dismiss();
		}
		Intent downAppIntent = new Intent();
		downAppIntent.setAction("android.intent.action.VIEW");
		LogUtils.log("recommendInfo.getApkUrl()"
				+ activity.pageTitle);
		// Relies on RecommendItemClickListener having set pageTitle before the dialog was shown.
		Uri downUri = Uri.parse(activity.pageTitle);
		downAppIntent.setData(downUri);
		activity.startActivity(downAppIntent);
	}

}
