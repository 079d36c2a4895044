/*
 * LinearLayout that reports each size change to a registered listener as a shrink flag.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ResizeLinearLayout extends LinearLayout
{

	private OnLinearResizeListener resizeListener;

	public ResizeLinearLayout(Context context)
	{
		super(context);
	}

	public ResizeLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		{
			if (resizeListener != null)
			{
				// True only when the height went down. Equal heights, or the first layout from 0,
				// give false.
				boolean isShrink = h < oldh;
				resizeListener.onResize(isShrink);
			}
		}

	}

	public void setOnLinearLayoutResizeListener(OnLinearResizeListener listener)
	{
		this.resizeListener = listener;
	}

}
