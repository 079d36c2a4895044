/*
 * ListView with a pull-down header that triggers a refresh and an optional footer that triggers
 * loading more rows. onTouchEvent measures the drag from the top of the list and moves
 * refreshState between 3 (header hidden), 0 (header partly pulled), 1 (pulled past the threshold)
 * and 2 (refreshing). applyState then redraws the header for the state just set. Releasing in
 * state 1 calls onRefresh, and the owner must call finishRefresh afterwards to hide the header
 * again. Loading more is driven by onScrollStateChanged once setLoadmoreable(true) has added the
 * footer; finishLoadMore and setFull end it.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;

@SuppressLint("Recycle")
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener
{
	/**
	 * Turns the arrow back from -180 to 0 degrees when a pull drops below the threshold.
	 */
	private RotateAnimation rotateDown;

	private RotateAnimation rotateUp;

	private ImageView arrowImage;

	/**
	 * Set when the arrow turns up on arming, so a later return to state 0 plays rotateDown once.
	 */
	private boolean flipping;

	/**
	 * Measured header height. A top padding equal to its negative hides the header above the first
	 * row.
	 */
	private int headHeight;

	private LinearLayout headView;

	private TextView headTip;

	private TextView headLastUpdate;
	private LinearLayout footView;

	private ProgressBar headProgress;

	private ProgressBar footProgress;

	private TextView footMore;

	private boolean loadMoreEnabled;
	private boolean refreshable;

	private LayoutInflater inflater;

	/**
	 * Y coordinate where the current pull began. Drag distance is measured from this point.
	 */
	private int startY;

	/**
	 * The header's original top padding, restored while refreshing so the header shows in full.
	 */
	private int headPaddingTop;

	/**
	 * Last scroll state from onScrollStateChanged or setCurrentScrollState. Arming needs
	 * SCROLL_STATE_TOUCH_SCROLL.
	 */
	private int scrollState;

	/**
	 * Starts at 0, the Java default, until the first touch or finishRefresh sets it.
	 */
	private int refreshState;

	private boolean pulling;

	/**
	 * When true, loading more stops triggering, and finishLoadMore keeps the footer with its end
	 * text.
	 */
	private boolean fullLoaded;

	/**
	 * Index of the first visible item, from onScroll. A pull may only begin when it is 0.
	 */
	private int scrollTop;

	/**
	 * Value of the XML progressType attribute; 1 changes the footer progress setup in
	 * setLoadmoreable.
	 */
	private int footStyle;

	/**
	 * Extra drag beyond the header height needed before a release starts a refresh.
	 */
	private int headerSpace = ScreenUtils.dpToPx(20.0F);

	private LinearLayout spaceHeader;

	/**
	 * Value of the XML pullType attribute; 1 adds a 202dp spacer header above the pull header.
	 */
	private int spaceHeaderStyle;

	public OnLoadAndRefreshListener loadRefreshListener;

	/**
	 * Shows the footer in its loading look and asks the listener for more rows. Nothing happens
	 * when no listener is set. Expects setLoadmoreable(true) to have created the footer views.
	 */
	public void startLoadMore()
	{
		if (this.loadRefreshListener != null)
		{
			this.footView.setVisibility(View.VISIBLE);
			this.footMore.setText("Loading...");
			this.footProgress.setVisibility(View.VISIBLE);
			this.loadRefreshListener.onLoadMore();
		}
	}

	/**
	 * Builds the arrow animations, inflates and measures the header, then hides it with a negative
	 * top padding before adding it to the list. Measuring must come before the padding change so
	 * headHeight reflects the header's full content. The attribute-reading constructors call this
	 * only after reading the XML attributes, because spaceHeaderStyle decides here whether a
	 * spacer header is added.
	 */
	private void initView(Context context)
	{
		// RELATIVE_TO_SELF with 0.5 pivots the arrow on its own centre. fillAfter keeps the end angle once
		// the 100 ms turn finishes.
		rotateUp = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		this.rotateUp.setInterpolator(new LinearInterpolator());
		this.rotateUp.setDuration(100L);
		this.rotateUp.setFillAfter(true);

		this.rotateDown = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		this.rotateDown.setInterpolator(new LinearInterpolator());
		this.rotateDown.setDuration(100L);
		this.rotateDown.setFillAfter(true);
		this.inflater = LayoutInflater.from(context);

		headView = ((LinearLayout) this.inflater.inflate(R.layout.public_include_pulltorefreshlistview_head, null));

		arrowImage = ((ImageView) this.headView
				.findViewById(R.id.iv_public_include_pulltorefreshlistview_foothead_arraw));
		this.arrowImage.setMinimumWidth(50);
		this.arrowImage.setMinimumHeight(50);

		headProgress = ((ProgressBar) this.headView
				.findViewById(R.id.pb_public_include_pulltorefreshlistview_foothead_loading));

		headTip = ((TextView) this.headView
				.findViewById(R.id.tv_public_include_pulltorefreshlistview_foothead_tip));

		headLastUpdate = ((TextView) this.headView
				.findViewById(R.id.tv_public_include_pulltorefreshlistview_foothead_lastupdate));

		headPaddingTop = headView.getPaddingTop();

		measureHeader(this.headView);

		headHeight = this.headView.getMeasuredHeight();

		headView.invalidate();

		// The spacer is added first, so it sits above the pull header. The one-argument
		// constructor never reads pullType, so it never adds the spacer.
		if (spaceHeaderStyle == 1)
		{
			spaceHeader = new LinearLayout(getContext());
			spaceHeader.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(202.0F)));
			spaceHeader.setAlpha(1.0F);
			spaceHeader.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			addHeaderView(spaceHeader);
		}

		this.headView.setPadding(headView.getPaddingLeft(),
				headHeight * -1,
				this.headView.getPaddingRight(),
				this.headView.getPaddingBottom());

		addHeaderView(this.headView);

		// The list listens to its own scroll events to keep scrollTop and scrollState current.
		setOnScrollListener(this);
	}

	/**
	 * Measures a header that has not been laid out yet. Width comes from a zero-sized spec and the
	 * child's width param. A positive fixed height is measured exactly; otherwise height is
	 * unspecified, so the view reports its content height. Missing params default to match-parent
	 * width and wrap-content height.
	 */
	private void measureHeader(View child)
	{
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null)
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

		int widthSpec = getChildMeasureSpec(0, 0, params.width);
		int childHeight = params.height;
		int heightSpec;
		if (childHeight > 0)
			heightSpec = View.MeasureSpec.makeMeasureSpec(childHeight,
					View.MeasureSpec.EXACTLY);
		else
			heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

		child.measure(widthSpec, heightSpec);
	}

	private void applyState()
	{
		// Each case sets the header's padding, arrow, progress and texts for one refreshState
		// value. Any value other than 0 to 3 leaves the header untouched.
		switch (this.refreshState)
		{
			// Collapsed: negative padding hides the header again, and the arrow goes back to its
			// plain image.
			case 3:
			{
				this.headView.setPadding(
						this.headView.getPaddingLeft(),
						this.headHeight * -1,
						this.headView.getPaddingRight(),
						this.headView.getPaddingBottom());
				this.headView.invalidate();
				this.headProgress.setVisibility(View.GONE);
				this.arrowImage.clearAnimation();
				this.arrowImage
						.setImageResource(R.drawable.iv_public_include_pulltorefreshlistview_foothead_arraw);
				this.headTip
						.setText(R.string.public_include_pulltorefreshlistview_foothead_tip_default);
				this.headLastUpdate.setVisibility(View.VISIBLE);
				break;
			}
			case 0:
			{

				this.headProgress.setVisibility(View.GONE);
				this.headTip.setVisibility(View.VISIBLE);
				this.headLastUpdate.setVisibility(View.VISIBLE);
				this.arrowImage.clearAnimation();
				this.arrowImage.setVisibility(View.VISIBLE);

				// The down turn plays only when coming back from state 1, not on every pull
				// update.
				if (this.flipping)
				{
					this.flipping = false;
					this.arrowImage.clearAnimation();
					this.arrowImage.startAnimation(this.rotateDown);
				}
				this.headTip
						.setText(R.string.public_include_pulltorefreshlistview_foothead_tip_default);
				break;
			}
			// Armed: the arrow turns up and the tip shows the pull text.
			case 1:
			{
				this.arrowImage.setVisibility(View.VISIBLE);
				this.headProgress.setVisibility(View.GONE);
				this.headTip.setVisibility(View.VISIBLE);
				this.headLastUpdate.setVisibility(View.VISIBLE);
				this.arrowImage.clearAnimation();
				this.arrowImage.startAnimation(this.rotateUp);
				this.headTip
						.setText(R.string.public_include_pulltorefreshlistview_foothead_tip_pull);

				break;
			}
			// Refreshing: the original top padding shows the whole header, and the progress bar
			// replaces the arrow.
			case 2:
			{
				this.headView.setPadding(
						this.headView.getPaddingLeft(),
						this.headPaddingTop,
						this.headView.getPaddingRight(),
						this.headView.getPaddingBottom());
				this.headView.invalidate();
				this.headProgress.setVisibility(View.VISIBLE);
				this.arrowImage.clearAnimation();
				this.arrowImage.setVisibility(View.GONE);
				this.headTip
						.setText(R.string.public_include_pulltorefreshlistview_foothead_tip_loadmore);
				this.headLastUpdate.setVisibility(View.GONE);
				break;
			}
		}
	}

	private void notifyRefresh()
	{
		if (this.loadRefreshListener != null)
		{
			this.loadRefreshListener.onRefresh();
		}
	}

	public PullToRefreshListView(Context context)
	{
		super(context);
		initView(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.PullToRefreshListView);
		// The footer style and the spacer style both default to 0.
		this.footStyle = typedArray.getInt(R.styleable.PullToRefreshListView_progressType, 0);
		this.spaceHeaderStyle = typedArray.getInt(R.styleable.PullToRefreshListView_pullType, 0);
		typedArray.recycle();
		initView(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.PullToRefreshListView);
		this.footStyle = typedArray.getInt(R.styleable.PullToRefreshListView_progressType, 0);
		this.spaceHeaderStyle = typedArray.getInt(R.styleable.PullToRefreshListView_pullType, 0);
		typedArray.recycle();
		initView(context);
	}

	/**
	 * Ends a refresh that onRefresh started and hides the header again.
	 */
	public void finishRefresh()
	{
		this.refreshState = 3;
		applyState();
	}

	/**
	 * When everything is loaded, the footer stays visible with its end text and no progress bar.
	 * Otherwise the footer is hidden until the next load starts. Expects the footer to exist.
	 */
	public void finishLoadMore()
	{
		if (this.fullLoaded)
		{
			this.footProgress.setVisibility(View.GONE);
			this.footMore.setText("亲，已加载完了");
		} else
		{
			this.footView.setVisibility(View.GONE);
		}

	}

	public int getCurrentScrollState()
	{
		return this.scrollState;
	}

	public TextView getFootMore()
	{
		return this.footMore;
	}

	public View getFootProgress()
	{
		return this.footProgress;
	}

	public View getFootView()
	{
		return this.footView;
	}

	public LinearLayout getHeadView()
	{
		return this.headView;
	}

	public int getHeaderSpace()
	{
		return this.headerSpace;
	}

	public LinearLayout getSpaceHeader()
	{
		return this.spaceHeader;
	}

	@Override
	protected void layoutChildren()
	{
		super.layoutChildren();
		// Each layout pass turns the list back on, undoing any setEnabled(false) made elsewhere.
		setEnabled(true);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
		// Stored for onTouchEvent, which only starts a pull at the first item.
		this.scrollTop = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView listView,
			int scrollState)
	{
		this.scrollState = scrollState;

		// Loads more on a scroll-state change while the footer is the last visible row and not
		// everything is loaded. A lookup exception leaves footerIsLast false.
		if (this.loadMoreEnabled)
		{
			boolean footerIsLast = false;
			try
			{
				if (listView.getPositionForView(this.footView) == listView
						.getLastVisiblePosition())
				{
					footerIsLast = true;
				}
			} catch (Exception e)
			{
			}
			if (footerIsLast && !this.fullLoaded)
			{
				startLoadMore();
			}
		}
	}

	/**
	 * Feeds pull gestures into the refresh state machine when refreshable is set. It then always
	 * passes the event to ListView so normal scrolling and clicks still work.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (refreshable)
		{
			switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
				{
					// A pull only starts at the top of the list and is not restarted while one is
					// under way.
					if (this.scrollTop == 0 && !this.pulling)
					{
						startY = (int) event.getY();
						pulling = true;
					}
					break;
				}

				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
				{
					// A running refresh ignores the release. State 0 collapses without refreshing.
					// State 1 shows the progress header first, then notifies the listener.
					if (this.refreshState == 2 || this.refreshState == 3)
					{
						// doNothing
					} else if (this.refreshState == 0)
					{
						this.refreshState = 3;
						applyState();
					} else if (this.refreshState == 1)
					{
						this.refreshState = 2;
						applyState();
						notifyRefresh();
					}
					// Clearing both flags means the next gesture records a new start point.
					pulling = false;
					flipping = false;
					break;
				}

				case MotionEvent.ACTION_MOVE:
				{
					int moveY = (int) event.getY();
					// Starts a pull partway through a gesture if the list reached the top after
					// the finger went down.
					if (!this.pulling && this.scrollTop == 0)
					{
						this.pulling = true;
						this.startY = moveY;
					}
					// Moves are ignored while a refresh runs, so the header stays put until
					// finishRefresh.
					if (this.refreshState != 2)
					{
						if (this.pulling)
						{
							// From the armed state, dragging back under the threshold disarms to
							// 0. Dragging back to or above the start point collapses to 3.
							if (this.refreshState == 1)
							{
								if ((moveY - this.startY < this.headHeight + this.headerSpace)
										&& (moveY - this.startY > 0))
								{
									this.refreshState = 0;
									applyState();
								} else if (moveY - this.startY <= 0)
								{
									this.refreshState = 3;
									applyState();
								}
							} else if (this.refreshState == 0)
							{
								// Arming needs the list in touch scroll. Example: 60px
								// header plus 40px headerSpace needs a 100px drag.
								if ((moveY - this.startY >= this.headHeight + this.headerSpace)
										&& (this.scrollState == SCROLL_STATE_TOUCH_SCROLL))
								{
									this.refreshState = 1;
									this.flipping = true;
									applyState();
								} else if (moveY - this.startY <= 0)
								{
									this.refreshState = 3;
									applyState();
								}
							}
							//松手回到原始位置
							else if (this.refreshState == 3)
							{
								// A downward drag while the first row is visible reopens the pull.
								if ((moveY - this.startY > 0)
										&& (getFirstVisiblePosition() == 0))
								{
									this.refreshState = 0;
									applyState();
								}
							}

							// The header follows the finger: its padding is -headHeight plus the
							// drag distance. Example: a 60px header dragged 30px gets padding -30,
							// so half of it shows.
							if (this.refreshState == 0)
							{
								int padding = this.headHeight * -1
										+ (moveY - this.startY);
								this.headView.setPadding(
										this.headView.getPaddingLeft(),
										padding,
										this.headView.getPaddingRight(),
										this.headView.getPaddingBottom());
								this.headView.invalidate();
							}

							// Past the threshold the same formula gives a positive padding, so the
							// header moves below its resting place. Example: 60px header, 40px
							// headerSpace, 110px drag gives padding 50.
							if (this.refreshState == 1)
							{
								int padding = moveY - this.startY
										- this.headHeight;
								this.headView.setPadding(
										this.headView.getPaddingLeft(),
										padding,
										this.headView.getPaddingRight(),
										this.headView.getPaddingBottom());
								this.headView.invalidate();
							}
						}
					}
					break;
				}

			}
		}
		return super.onTouchEvent(event);
	}

	public void setCurrentScrollState(int scrollState)
	{
		this.scrollState = scrollState;
	}

	/**
	 * Marks all rows as loaded; onScrollStateChanged then stops triggering a load.
	 */
	public void setFull(boolean full)
	{
		this.fullLoaded = full;
	}

	/**
	 * Only reassigns the field that applyState and onTouchEvent pad. It does not add the view to
	 * the list or rebind the arrow, tip and progress views.
	 */
	public void setHeadView(LinearLayout headView)
	{
		this.headView = headView;
	}

	/**
	 * Changes the arming threshold, which is headHeight plus this value.
	 */
	public void setHeaderSpace(int headerSpace)
	{
		this.headerSpace = headerSpace;
	}

	/**
	 * Inflates and adds the footer the first time loading more is enabled. Later calls only toggle
	 * loadMoreEnabled, so disabling leaves the footer in the list.
	 */
	public void setLoadmoreable(boolean enabled)
	{
		if (enabled && this.footView == null)
		{
			this.footView = ((LinearLayout) this.inflater.inflate(
					R.layout.public_include_pulltorefreshlistview_foot, null));

			this.footMore = ((TextView) this.footView
					.findViewById(R.id.tv_public_include_pulltorefreshlistview_foot_more));

			this.footProgress = ((ProgressBar) this.footView
					.findViewById(R.id.pb_public_include_pulltorefreshlistview_foot));

			if (this.footStyle == 1)
			{
				this.footProgress.setScrollBarStyle(R.style.ProgressBar_Large);

			}
			addFooterView(this.footView);
		}

		this.loadMoreEnabled = enabled;

	}

	public void setOnLoadAndRefreshListener(OnLoadAndRefreshListener listener)
	{
		this.loadRefreshListener = listener;
	}

	public void setRefreshable(boolean refreshable)
	{
		this.refreshable = refreshable;
	}

	public void setSpaceHeader(LinearLayout spaceHeader)
	{
		this.spaceHeader = spaceHeader;
	}
}
