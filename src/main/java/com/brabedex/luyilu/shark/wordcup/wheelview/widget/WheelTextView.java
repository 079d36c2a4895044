package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of one wheel item, as WheelNumberAdapter makes it.
 */
public class WheelTextView extends TextView {

	public WheelTextView(Context context) {
		super(context);
	}

	public WheelTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
