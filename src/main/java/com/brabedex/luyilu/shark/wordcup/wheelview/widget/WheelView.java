package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A vertical TosGallery: the picker wheel of the rating dialog (R.id.ratingbar).
 */
public class WheelView extends TosGallery {

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isOrientationVertical() {
		return true;
	}
}
