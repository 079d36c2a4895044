package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.widget.Scroller;

class FlingRunnable implements Runnable {

	private int lastX;
	private int lastY;

	Scroller scroller;

	final TosGallery gallery;

	public FlingRunnable(TosGallery gallery) {
		this.gallery = gallery;
		scroller = new Scroller(gallery.getContext());
	}

	private void removeCallbacks() {
		gallery.removeCallbacks(this);
	}

	/**
	 * Ends the fling or scroll now. The snap into slots, if requested, runs before onEndFling, so
	 * the end callback sees the final position.
	 */
	private void endFling(boolean scrollIntoSlots) {
		gallery.scrollingIntoSlot = false;
		scroller.forceFinished(true);

		if (scrollIntoSlots)
			gallery.scrollIntoSlots();
		gallery.onEndFling();
	}

	public void continueFling() {
		// 空布局
		if (gallery.itemCount == 0) {
			endFling(true);
			return;
		}
		// Reset every frame; only a stop request during this frame's trackMotionScrollVertical
		// ends the fling early.
		gallery.shouldStopFling = false;
		Scroller scroller = this.scroller;
		boolean more = scroller.computeScrollOffset();
		int y = scroller.getCurrY();

		// Flip sign to convert finger direction to list items direction
		// (e.g. finger moving down means list is moving towards the top)
		int delta = lastY - y;

		// Pretend that each frame of a fling scroll is a touch scroll
		if (delta > 0) {
			// Moving towards the top. Use first view as the down touch position
			gallery.downTouchPosition = gallery.firstPosition;

			// Caps one frame's move at the inner height minus one. With height 500 and padding 10
			// + 10 the cap is 479, so one step never passes a whole visible area.
			delta = Math.min(gallery.getHeight() - gallery.getPaddingTop()
					- gallery.getPaddingBottom() - 1, delta);
		} else {
			// Moving towards the bottom. Use last view as the down touch position
			int offsetToLast = gallery.getChildCount() - 1;
			gallery.downTouchPosition = gallery.firstPosition + offsetToLast;
			delta = Math.max(-(gallery.getHeight() - gallery.getPaddingBottom()
					- gallery.getPaddingTop() - 1), delta);
		}

		gallery.trackMotionScrollVertical(delta);

		// Each frame posts the next one until the scroller is done or a stop is requested.
		if (more && !gallery.shouldStopFling) {
			lastY = y;
			gallery.post(this);
		} else {
			endFling(true);
		}
	}

	/**
	 * The single velocity argument drives both orientations; zero returns without cancelling a
	 * pending frame.
	 */
	public void startFling(int velocity) {
		if (velocity == 0)
			return;

		removeCallbacks();
		if (gallery.isOrientationVertical()) {
			if (velocity < 0) {
				// A negative velocity starts at Integer.MAX_VALUE so the scroller can move down
				// without reaching its lower bound of 0. A positive one starts at 0 and moves up.
				lastY = Integer.MAX_VALUE;
			} else {
				lastY = 0;
			}

			scroller.fling(0, lastY, 0, velocity, 0, Integer.MAX_VALUE, 0,
					Integer.MAX_VALUE);
			gallery.post(this);
		} else {
			if (velocity < 0) {
				lastX = Integer.MAX_VALUE;
			} else {
				lastX = 0;
			}

			scroller.fling(lastX, 0, velocity, 0, 0, Integer.MAX_VALUE, 0,
					Integer.MAX_VALUE);
			gallery.post(this);
		}
	}

	/**
	 * The pending frame is removed first so no frame runs after the fling has ended.
	 */
	public void stopFling(boolean scrollIntoSlots) {
		gallery.removeCallbacks(this);
		endFling(scrollIntoSlots);
	}

	/**
	 * Animates a total move of x over animationDuration. The scroller runs from 0 to -x and each
	 * frame passes lastY - y, so for x = 120 the deltas add up to 120. Zero does nothing, and no
	 * end callback fires.
	 */
	public void startScroll(int x) {
		if (x == 0)
			return;

		if (gallery.isOrientationVertical()) {
			removeCallbacks();
			gallery.scrollingIntoSlot = true;
			lastY = 0;
			scroller.startScroll(0, 0, 0, -x, gallery.animationDuration);
			gallery.post(this);
		} else {
			removeCallbacks();
			gallery.scrollingIntoSlot = true;
			lastX = 0;
			scroller.startScroll(0, 0, -x, 0, gallery.animationDuration);
			gallery.post(this);
		}
	}

	@Override
	public void run() {
		// Vertical work goes through continueFling; the horizontal branch does the same with X,
		// width and trackMotionScroll.
		if (gallery.isOrientationVertical()) {
			continueFling();
		} else {
			// 空布局
			if (gallery.itemCount == 0) {
				endFling(true);
				return;
			}
			gallery.shouldStopFling = false;
			Scroller scroller = this.scroller;
			boolean more = scroller.computeScrollOffset();
			int x = scroller.getCurrX();

			// Flip sign to convert finger direction to list items direction
			// (e.g. finger moving down means list is moving towards the top)
			int delta = lastX - x;

			// Pretend that each frame of a fling scroll is a touch scroll
			if (delta > 0) {
				// Moving towards the left. Use first view as the down touch position
				gallery.downTouchPosition = gallery.firstPosition;

				// Same cap as the vertical case, using width and left/right padding.
				delta = Math.min(gallery.getWidth() - gallery.getPaddingLeft()
						- gallery.getPaddingRight() - 1, delta);
			} else {
				// Moving towards the right. Use last view as the down touch position
				int offsetToLast = gallery.getChildCount() - 1;
				gallery.downTouchPosition = gallery.firstPosition + offsetToLast;

				delta = Math.max(-(gallery.getWidth()
						- gallery.getPaddingRight() - gallery.getPaddingLeft() - 1),
						delta);
			}

			gallery.trackMotionScroll(delta);

			if (more && !gallery.shouldStopFling) {
				lastX = x;
				gallery.post(this);
			} else {
				endFling(true);
			}
		}

	}
}
