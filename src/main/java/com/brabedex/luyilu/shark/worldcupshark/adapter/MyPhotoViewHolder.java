/*
 * Holds one MyPhotoAdapter cell's photo, status marker and divider, kept in the view tag.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.view.View;
import android.widget.ImageView;

public class MyPhotoViewHolder {
	ImageView photoView;
	ImageView statusView;
	View dividerView;
	final MyPhotoAdapter adapter;

	public MyPhotoViewHolder(MyPhotoAdapter myPhotoAdapter) {
		this.adapter = myPhotoAdapter;
	}
}
