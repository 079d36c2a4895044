// Stand-in for the SlidingMenu library's SlidingMenu: a small view with the content above and a
// left menu and a right (secondary) menu behind it. Showing a menu moves the content aside, leaving
// behindOffset pixels of it in view; touching the content while a menu shows returns to it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;

	private final FrameLayout menuFrame;
	private final FrameLayout secondaryMenuFrame;
	private final FrameLayout contentFrame;
	private int mode = LEFT;
	private int behindOffset;
	private float fadeDegree;
	private boolean fadeEnabled;
	private int touchModeAbove;
	private Drawable shadowDrawable;
	private float behindScrollScale;
	/** -1 content, LEFT or RIGHT: which menu shows. */
	private int showing = -1;

	public SlidingMenu(Context context) {
		super(context);
		menuFrame = new FrameLayout(context);
		secondaryMenuFrame = new FrameLayout(context);
		contentFrame = new FrameLayout(context);
		menuFrame.setVisibility(GONE);
		secondaryMenuFrame.setVisibility(GONE);
		addView(menuFrame, new LayoutParams(-1, -1));
		addView(secondaryMenuFrame, new LayoutParams(-1, -1));
		addView(contentFrame, new LayoutParams(-1, -1));
	}

	private static void inflateInto(FrameLayout frame, int layoutResID) {
		frame.removeAllViews();
		LayoutInflater.from(frame.getContext()).inflate(layoutResID, frame, true);
	}

	public void setContent(int layoutResID) {
		inflateInto(contentFrame, layoutResID);
	}

	public void setMenu(int layoutResID) {
		inflateInto(menuFrame, layoutResID);
	}

	public void setSecondaryMenu(int layoutResID) {
		inflateInto(secondaryMenuFrame, layoutResID);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/** Pixels of the content that stay in view while a menu shows. */
	public void setBehindOffset(int offset) {
		behindOffset = offset;
		((LayoutParams) menuFrame.getLayoutParams()).rightMargin = offset;
		((LayoutParams) secondaryMenuFrame.getLayoutParams()).leftMargin = offset;
		requestLayout();
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	public void setShadowDrawable(int resId) {
		shadowDrawable = getContext().getResources().getDrawable(resId, null);
	}

	public void setFadeEnabled(boolean enabled) {
		fadeEnabled = enabled;
	}

	public void setBehindScrollScale(float scale) {
		behindScrollScale = scale;
	}

	/** Shows the left menu. */
	public void showMenu() {
		if (mode != RIGHT) {
			show(LEFT);
		}
	}

	/** Shows the right (secondary) menu; the change is immediate either way. */
	public void showSecondaryMenu(boolean animate) {
		if (mode != LEFT) {
			show(RIGHT);
		}
	}

	/** Returns to the content. */
	public void showContent() {
		show(-1);
	}

	private void show(int which) {
		showing = which;
		menuFrame.setVisibility(which == LEFT ? VISIBLE : GONE);
		secondaryMenuFrame.setVisibility(which == RIGHT ? VISIBLE : GONE);
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		int shift = width - behindOffset;
		contentFrame.setTranslationX(which == LEFT ? shift : which == RIGHT ? -shift : 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (showing != -1 && ev.getActionMasked() == MotionEvent.ACTION_DOWN
				&& ev.getX() >= contentFrame.getX()
				&& ev.getX() < contentFrame.getX() + contentFrame.getWidth()) {
			showContent();
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
