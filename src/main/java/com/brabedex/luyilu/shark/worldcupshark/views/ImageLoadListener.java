/*
 * Drives the dialog's progress bar around the avatar load: it shows the bar when loading starts
 * and hides it on completion or failure.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
	final ArticleDialog dialog;

	ImageLoadListener(ArticleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		dialog.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		dialog.progressBar.setVisibility(View.GONE);
	}

	/**
	 * Failure also hides the bar, then shows a short toast in the dialog's context.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		dialog.progressBar.setVisibility(View.GONE);

		Toast.makeText(dialog.context, "加載失敗", Toast.LENGTH_SHORT).show();
	}
}
