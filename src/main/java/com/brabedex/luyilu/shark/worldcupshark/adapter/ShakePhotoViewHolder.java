/*
 * Holds one ShakePhotoAdapter cell's photo, score text, rank badge, info row and divider, kept in
 * the view tag, along with the adapter passed in.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShakePhotoViewHolder {
	final ShakePhotoAdapter adapter;
	ImageView photoView;

	TextView scoreText;
	ImageView rankBadge;
	LinearLayout infoLayout;
	View divider;
	public ShakePhotoViewHolder(ShakePhotoAdapter shakePhotoAdapter) {
		this.adapter=shakePhotoAdapter;
	}
}
