/*
 * Holds the image and text views of one inflated grid cell, so a recycled cell can be rebound
 * without looking its views up again.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GridItemHolder{
	ImageView imageView;
	TextView textView;
	final ImageGridAdapter adapter;
	GridItemHolder(ImageGridAdapter adapter){
		this.adapter = adapter;
	}
}
