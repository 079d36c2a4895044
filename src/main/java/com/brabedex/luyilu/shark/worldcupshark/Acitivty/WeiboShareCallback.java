/*
 * Receives the reply to a Weibo picture post. Loading indicators are closed first so they
 * disappear on both outcomes.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.widget.Toast;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

class WeiboShareCallback implements HttpCallback {

	final TecentWeiBoActivity activity;
	WeiboShareCallback(TecentWeiBoActivity tecentWeiBoActivity) {
		activity = tecentWeiBoActivity;
	}

	@Override
	public void onResult(Object jsonData) {
		// A payload that is not a ModelResult throws ClassCastException here; a null payload falls
		// through to the failure toast.
		ModelResult resultMessage = (ModelResult) jsonData;
		if (activity.loadingPopup != null && activity.loadingPopup.isShowing()) {
			activity.loadingPopup.dismiss();
		}
		if (activity.sendingDialog != null && activity.sendingDialog.isShowing()) {
			activity.sendingDialog.dismiss();
		}
		// Success finishes the share screen; failure leaves it open so the user can try again.
		if (resultMessage != null && resultMessage.isSuccess()) {
			Toast.makeText(activity, "成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "调用失败", Toast.LENGTH_SHORT).show();
		}
	}
}
