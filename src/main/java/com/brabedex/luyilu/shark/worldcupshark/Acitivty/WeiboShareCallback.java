package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.widget.Toast;

class WeiboShareCallback implements com.tencent.weibo.sdk.android.network.HttpCallback {

	final TecentWeiBoActivity activity;
	WeiboShareCallback(TecentWeiBoActivity tecentWeiBoActivity) {
		activity = tecentWeiBoActivity;
	}

	@Override
	public void onResult(Object jsonData) {
		com.tencent.weibo.sdk.android.model.ModelResult resultMessage = (com.tencent.weibo.sdk.android.model.ModelResult) jsonData;
		// Both progress views are closed before the outcome is checked, so they go away on success
		// and failure alike.
		if (activity.loadingPopup != null && activity.loadingPopup.isShowing()) {
			activity.loadingPopup.dismiss();
		}
		if (activity.sendingDialog != null && activity.sendingDialog.isShowing()) {
			activity.sendingDialog.dismiss();
		}
		// A null result counts as failure. The activity finishes only on success and stays open
		// after a failure.
		if (resultMessage != null && resultMessage.isSuccess()) {
			// A duration of 0 equals Toast.LENGTH_SHORT.
			Toast.makeText(activity, "成功", 0).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "调用失败", 0).show();
		}
	}
}
