/*
 * RelativeLayout that tells a registered listener whenever its size changes, reporting whether the
 * height shrank. onLayout and onMeasure only pass through to RelativeLayout.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;

public class ResizeLayout extends RelativeLayout
{

	private OnRelativeResizeListener resizeListener;

	public ResizeLayout(Context context)
	{
		super(context);
	}

	public ResizeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		{
			if (resizeListener != null)
			{
				LogUtils.log("成功");
				// Shrink means the new height is below the old one. Example: 1200 to 700 gives
				// true; on first layout the old height is 0, so it gives false.
				boolean isShrink = h < oldh;
				resizeListener.onResize(isShrink);
			}
		}

	}

	public void setOnRelativeLayoutResizeListener(OnRelativeResizeListener relativelayoutResizeListener)
	{
		this.resizeListener = relativelayoutResizeListener;
	}
}
