package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;

/**
 * Opens activity.downloadUrl with a VIEW intent once the download dialog reports back.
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
		if (activity.confirmDialog != null) {
			activity.confirmDialog.dismiss();
		}
		Intent downAppIntent = new Intent();
		downAppIntent.setAction(Intent.ACTION_VIEW);
		LogUtils.log("recommendInfo.getApkUrl()"
				+ activity.downloadUrl);
		// Relies on RecommendItemClickListener having set downloadUrl before the dialog was shown.
		Uri downUri = Uri.parse(activity.downloadUrl);
		downAppIntent.setData(downUri);
		activity.startActivity(downAppIntent);
	}

}
