package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * A strip of adapter items with the selected one in the middle. Dragging and flinging move the
 * items; when they stop, the item under the centre line is snapped into the middle and reported
 * as selected. Horizontal, or vertical when isOrientationVertical() says so. With scroll cycle on,
 * the last item is followed by the first again.
 */
public class TosGallery extends TosAdapterView implements GestureDetector.OnGestureListener {

	/** Duration of a snap or of a scroll to an item, in milliseconds. */
	int animationDuration = 400;
	boolean scrollingIntoSlot = false;
	boolean shouldStopFling = false;
	/** Set while dragging or flinging, so the listener hears only the item it settles on. */
	boolean suppressSelectionChanged = false;
	/** firstPosition plus the child index of the touched item, or AdapterView.INVALID_POSITION. */
	int downTouchPosition = AdapterView.INVALID_POSITION;
	View downTouchView;

	private final FlingRunnable flingRunnable = new FlingRunnable(this);
	private final DelayedLayoutRunnable delayedLayoutRunnable = new DelayedLayoutRunnable(this);
	private final ResetLayoutRunnable resetLayoutRunnable = new ResetLayoutRunnable(this);
	private final GestureDetector gestureDetector;
	/** Children taken off during a layout or scroll, by adapter position, for reuse. */
	private final SparseArray<View> recycler = new SparseArray<View>();
	private final Rect touchFrame = new Rect();

	private View selectedChild;
	private float unselectedAlpha = 1.0f;
	private boolean scrollCycle = false;
	private int widthMeasureSpec;
	private int heightMeasureSpec;

	public TosGallery(Context context) {
		this(context, null);
	}

	public TosGallery(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TosGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		gestureDetector = new GestureDetector(context, this);
		gestureDetector.setIsLongpressEnabled(false);
	}

	public boolean isOrientationVertical() {
		return false;
	}

	public void setUnselectedAlpha(float alpha) {
		unselectedAlpha = alpha;
		updateChildren();
	}

	public void setScrollCycle(boolean cycle) {
		scrollCycle = cycle;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return selectedChild;
	}

	/**
	 * Selects the item at position. With animate, an item already on screen is scrolled into the
	 * middle; otherwise the children are laid out again around it at once (or, during a layout,
	 * right after it).
	 */
	public void setSelection(int position, boolean animate) {
		View target = animate && isLaidOut() ? childAtPosition(position) : null;
		if (target != null) {
			scrollItemsBy(centerOfGallery() - centerOf(target));
			return;
		}
		setNextSelectedPositionInt(position);
		if (inLayout) {
			post(delayedLayoutRunnable);
		} else {
			onDelayedLayout();
		}
	}

	/**
	 * Lays the children out around the next selection now. Before the first real layout this
	 * still makes the selected child, so getSelectedView() works at once; the listener hears of
	 * the selection only once the view has been laid out.
	 */
	void onDelayedLayout() {
		layoutChildren();
		if (isLaidOut()) {
			checkSelectionChanged();
		} else {
			requestLayout();
		}
	}

	@Override
	void selectionChanged() {
		if (!suppressSelectionChanged) {
			super.selectionChanged();
		}
	}

	@Override
	void resetList() {
		super.resetList();
		selectedChild = null;
	}

	// ---- layout

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		widthMeasureSpec = widthSpec;
		heightMeasureSpec = heightSpec;
		int width = 0;
		int height = 0;
		View sample = selectedChild;
		if (sample == null && itemCount > 0) {
			int position = Math.max(0, nextSelectedPosition);
			sample = adapter.getView(position, null, this);
			recycler.put(position, sample);
		}
		if (sample != null) {
			measureItem(sample);
			width = sample.getMeasuredWidth();
			height = sample.getMeasuredHeight();
		}
		width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
		height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
		setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		inLayout = true;
		layoutChildren();
		checkSelectionChanged();
		inLayout = false;
	}

	/** Puts the selected item in the middle and fills the space on both sides. */
	void layoutChildren() {
		if (dataChanged) {
			handleDataChanged();
		}
		if (itemCount == 0) {
			resetList();
			return;
		}
		if (nextSelectedPosition >= 0) {
			setSelectedPositionInt(nextSelectedPosition);
		}
		for (int i = 0; i < getChildCount(); i++) {
			recycler.put(positionOfChild(i), getChildAt(i));
		}
		detachAllViewsFromParent();

		firstPosition = selectedPosition;
		View selected = addItem(selectedPosition, true);
		placeItem(selected, centerOfGallery() - itemSize(selected) / 2);
		fillToGalleryStart();
		fillToGalleryEnd();
		clearRecycler();

		dataChanged = false;
		needSync = false;
		setNextSelectedPositionInt(selectedPosition);
		selectedChild = selected;
		updateChildren();
		invalidate();
	}

	private void fillToGalleryStart() {
		int edge = startOf(getChildAt(0));
		while (edge > galleryStart()) {
			int position = firstPosition - 1;
			if (position < 0) {
				if (!scrollCycle) {
					break;
				}
				position += itemCount;
			}
			View child = addItem(position, false);
			placeItem(child, edge - itemSize(child));
			edge = startOf(child);
			firstPosition = position;
		}
	}

	private void fillToGalleryEnd() {
		int count = getChildCount();
		int edge = endOf(getChildAt(count - 1));
		int position = firstPosition + count;
		while (edge < galleryEnd() && (scrollCycle || position < itemCount)) {
			View child = addItem(wrap(position), true);
			placeItem(child, edge);
			edge = endOf(child);
			position++;
		}
	}

	/** Adds the view of position at the end (or the front), reused when it was taken off. */
	private View addItem(int position, boolean atEnd) {
		View child = recycler.get(position);
		if (child != null) {
			recycler.remove(position);
			if (dataChanged) {
				child = adapter.getView(position, child, this);
			}
		} else {
			child = adapter.getView(position, null, this);
		}
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = generateDefaultLayoutParams();
		} else if (!checkLayoutParams(lp)) {
			lp = generateLayoutParams(lp);
		}
		addViewInLayout(child, atEnd ? -1 : 0, lp, true);
		measureItem(child);
		return child;
	}

	private void measureItem(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = generateDefaultLayoutParams();
			child.setLayoutParams(lp);
		}
		child.measure(
				getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
				getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
	}

	/** Lays a measured child out from start along the axis, centred across it. */
	private void placeItem(View child, int start) {
		int w = child.getMeasuredWidth();
		int h = child.getMeasuredHeight();
		if (isOrientationVertical()) {
			int left = getPaddingLeft()
					+ (getWidth() - getPaddingLeft() - getPaddingRight() - w) / 2;
			child.layout(left, start, left + w, start + h);
		} else {
			int top = getPaddingTop()
					+ (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
			child.layout(start, top, start + w, top + h);
		}
	}

	private void clearRecycler() {
		for (int i = 0; i < recycler.size(); i++) {
			View view = recycler.valueAt(i);
			if (view.getParent() == null) {
				removeDetachedView(view, false);
			}
		}
		recycler.clear();
	}

	/** Tags every child with its child index and dims all but the selected one. */
	private void updateChildren() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setTag(String.valueOf(i));
			child.setAlpha(child == selectedChild ? 1.0f : unselectedAlpha);
		}
	}

	// ---- scrolling

	void trackMotionScrollVertical(int delta) {
		trackMotionScroll(delta);
	}

	/** Moves the children by delta pixels along the axis and refills the gaps. */
	void trackMotionScroll(int delta) {
		if (getChildCount() == 0) {
			return;
		}
		boolean toStart = delta < 0;
		if (!scrollCycle) {
			int limited = limitedScrollAmount(toStart, delta);
			if (limited != delta) {
				shouldStopFling = true;
				delta = limited;
			}
		}
		for (int i = 0; i < getChildCount(); i++) {
			if (isOrientationVertical()) {
				getChildAt(i).offsetTopAndBottom(delta);
			} else {
				getChildAt(i).offsetLeftAndRight(delta);
			}
		}
		detachOffScreenChildren(toStart);
		if (toStart) {
			fillToGalleryEnd();
		} else {
			fillToGalleryStart();
		}
		clearRecycler();
		setSelectionToCenterChild();
		updateChildren();
		invalidate();
	}

	/** Without scroll cycle, the first and the last item stop at the centre line. */
	private int limitedScrollAmount(boolean toStart, int delta) {
		View extreme = getChildAt((toStart ? itemCount - 1 : 0) - firstPosition);
		if (extreme == null) {
			return delta;
		}
		int room = centerOfGallery() - centerOf(extreme);
		return toStart ? Math.max(Math.min(room, 0), delta) : Math.min(Math.max(room, 0), delta);
	}

	private void detachOffScreenChildren(boolean toStart) {
		int count = getChildCount();
		int start = 0;
		int number = 0;
		if (toStart) {
			for (int i = 0; i < count && endOf(getChildAt(i)) < galleryStart(); i++) {
				recycler.put(positionOfChild(i), getChildAt(i));
				number++;
			}
		} else {
			for (int i = count - 1; i >= 0 && startOf(getChildAt(i)) > galleryEnd(); i--) {
				recycler.put(positionOfChild(i), getChildAt(i));
				start = i;
				number++;
			}
		}
		detachViewsFromParent(start, number);
		if (toStart) {
			firstPosition = wrap(firstPosition + number);
		}
	}

	/** Makes the child under the centre line the selected one. */
	private void setSelectionToCenterChild() {
		int center = centerOfGallery();
		View selected = selectedChild;
		if (selected != null && selected.getParent() == this && startOf(selected) <= center
				&& endOf(selected) >= center) {
			return;
		}
		int index = 0;
		int best = Integer.MAX_VALUE;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (startOf(child) <= center && endOf(child) >= center) {
				index = i;
				break;
			}
			int distance = Math.min(Math.abs(startOf(child) - center), Math.abs(endOf(child) - center));
			if (distance < best) {
				best = distance;
				index = i;
			}
		}
		selectedChild = getChildAt(index);
		int position = positionOfChild(index);
		setSelectedPositionInt(position);
		setNextSelectedPositionInt(position);
		checkSelectionChanged();
	}

	/** Snaps the selected child into the middle; when it is there already, the move is over. */
	void scrollIntoSlots() {
		if (getChildCount() == 0 || selectedChild == null) {
			return;
		}
		int amount = centerOfGallery() - centerOf(selectedChild);
		if (amount != 0) {
			flingRunnable.startScroll(amount);
		} else {
			onFinishedMovement();
		}
	}

	private void onFinishedMovement() {
		if (suppressSelectionChanged) {
			post(resetLayoutRunnable);
		}
		invalidate();
	}

	/** A fling or scroll has ended. */
	void onEndFling() {
	}

	private void scrollItemsBy(int amount) {
		if (amount != 0) {
			suppressSelectionChanged = true;
			flingRunnable.startScroll(amount);
		}
	}

	/** FlingRunnable posts its frames with post(); they run on animation frames instead. */
	@Override
	public boolean post(Runnable action) {
		if (action == flingRunnable) {
			postOnAnimation(action);
			return true;
		}
		return super.post(action);
	}

	// ---- touch

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				&& flingRunnable.scroller.isFinished()) {
			scrollIntoSlots();
		}
		// The wheel keeps the whole gesture it started, finger-up included.
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		if (!flingRunnable.scroller.isFinished()) {
			flingRunnable.stopFling(false);
		}
		downTouchPosition = pointToPosition((int) e.getX(), (int) e.getY());
		downTouchView = downTouchPosition >= 0 ? getChildAt(downTouchPosition - firstPosition) : null;
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		suppressSelectionChanged = true;
		trackMotionScroll(-(int) (isOrientationVertical() ? distanceY : distanceX));
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		suppressSelectionChanged = true;
		flingRunnable.startFling((int) -(isOrientationVertical() ? velocityY : velocityX));
		return true;
	}

	/** A tap on an item scrolls it into the middle. */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (downTouchView == null) {
			return false;
		}
		scrollItemsBy(centerOfGallery() - centerOf(downTouchView));
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	/** firstPosition plus the index of the child at (x, y), or AdapterView.INVALID_POSITION. */
	int pointToPosition(int x, int y) {
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			child.getHitRect(touchFrame);
			if (touchFrame.contains(x, y)) {
				return firstPosition + i;
			}
		}
		return AdapterView.INVALID_POSITION;
	}

	// ---- geometry and positions along the scrolling axis

	private int wrap(int position) {
		return scrollCycle && itemCount > 0 ? ((position % itemCount) + itemCount) % itemCount
				: position;
	}

	private int positionOfChild(int index) {
		return wrap(firstPosition + index);
	}

	private View childAtPosition(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			if (positionOfChild(i) == position) {
				return getChildAt(i);
			}
		}
		return null;
	}

	private int startOf(View child) {
		return isOrientationVertical() ? child.getTop() : child.getLeft();
	}

	private int endOf(View child) {
		return isOrientationVertical() ? child.getBottom() : child.getRight();
	}

	private int itemSize(View child) {
		return isOrientationVertical() ? child.getMeasuredHeight() : child.getMeasuredWidth();
	}

	private int centerOf(View child) {
		return (startOf(child) + endOf(child)) / 2;
	}

	private int galleryStart() {
		return isOrientationVertical() ? getPaddingTop() : getPaddingLeft();
	}

	private int galleryEnd() {
		return isOrientationVertical() ? getHeight() - getPaddingBottom()
				: getWidth() - getPaddingRight();
	}

	private int centerOfGallery() {
		return (galleryStart() + galleryEnd()) / 2;
	}

	// ---- layout params

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/** Layout information of the items: width and height only. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(int w, int h) {
			super(w, h);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}
}
