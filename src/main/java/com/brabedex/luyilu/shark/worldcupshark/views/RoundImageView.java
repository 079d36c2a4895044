/*
 * ImageView drawn clipped to a rounded rectangle. onLayout keeps bounds equal to the view size.
 * draw paints a white rounded mask in one layer, then composites the image over it so only pixels
 * inside the mask remain.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

	private final RectF bounds = new RectF();
	/**
	 * Starts at 90 and is multiplied by screen density in initPaints, for example 180px at density
	 * 2.
	 */
	private float radius = 90;
	/**
	 * SRC_IN keeps image pixels only where the mask layer already has coverage.
	 */
	private final Paint imagePaint = new Paint();
	private final Paint maskPaint = new Paint();

	public RoundImageView(Context context) {
		super(context);
		initPaints();
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	private void initPaints() {
		imagePaint.setAntiAlias(true);
		imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		maskPaint.setAntiAlias(true);
		maskPaint.setColor(Color.WHITE);
		radius *= getResources().getDisplayMetrics().density;
	}

	@Override
	public void draw(Canvas canvas) {
		// The first layer holds the mask. The second layer, drawn with imagePaint's SRC_IN mode,
		// is merged into it on the first restore.
		canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
		canvas.drawRoundRect(bounds, radius, radius, maskPaint);
		canvas.saveLayer(bounds, imagePaint, Canvas.ALL_SAVE_FLAG);
		super.draw(canvas);
		canvas.restore();
		canvas.restore();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		final int width = getWidth();
		final int height = getHeight();
		bounds.set(0, 0, width, height);
	}

	/**
	 * Takes the radius in pixels as given, without the density scaling applied to the default.
	 */
	public void setRectAdius(float rectAdius) {
		this.radius = rectAdius;
		invalidate();
	}

}
