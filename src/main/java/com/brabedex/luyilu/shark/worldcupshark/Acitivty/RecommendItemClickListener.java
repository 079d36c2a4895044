/*
 * Handles taps on the recommended-apps list. It looks up the tapped app, calls the API's
 * downloadApp with the app's id, and saves the app's download URL on the activity. When the URL is
 * present it asks for confirmation in a ConfirmDialog wired to activity.handler; otherwise it
 * shows a failure toast.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.beans.RecommendInfo;
import com.brabedex.luyilu.shark.worldcupshark.views.ConfirmDialog;

/**
 * ITEM 点击监听器
 */
 class RecommendItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendAppActivity activity;

	RecommendItemClickListener(RecommendAppActivity recommendAppActivity) {
		activity = recommendAppActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int location,
			long arg3) {
		// The adapter is asked for position minus one, so list row 1 maps to recommendation 0; a
		// null result ends the click with nothing done.
		RecommendInfo recommendInfo = activity.adapter.getRecommend(location - 1);
		if (recommendInfo != null) {
			// downloadApp is called before the URL check, so it runs even when the download URL
			// then turns out to be empty.
			BeautyApi.getInstance().downloadApp(activity,
					recommendInfo.getApk_id());
			// RecommendInstallHandler opens it when the dialog confirms.
			activity.downloadUrl = recommendInfo.getDown_url();
			if (activity.downloadUrl != null && !"".equals(activity.downloadUrl)) {
				activity.confirmDialog = new ConfirmDialog(
						activity, R.style.loading_dialog, 1, "是否下载"
								+ recommendInfo.getApk_title(),
						activity.handler);
				activity.confirmDialog.show();
			} else {
				Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
			}

		}

	}

}
