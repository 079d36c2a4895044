package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.brabedex.luyilu.shark.worldcupshark.views.OnLoadAndRefreshListener;
import com.brabedex.luyilu.shark.worldcupshark.views.PullToRefreshListView;

/** PullToRefreshListView's pull / release / refreshing header and its load-more footer. */
public class PullToRefreshTest extends AppTest {

	PullToRefreshListView list;
	int refreshes, loads;
	long time = SystemClock.uptimeMillis();

	@Before
	public void showList() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new PullToRefreshListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
				new String[] { "a", "b", "c" }));
		list.setOnLoadAndRefreshListener(new OnLoadAndRefreshListener() {
			@Override
			public void onRefresh() {
				refreshes++;
			}

			@Override
			public void onLoadMore() {
				loads++;
			}
		});
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void touch(int action, int y) {
		time += 20;
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50, y, 0));
	}

	String tip() {
		return ((TextView) list.getHeadView().findViewById(
				R.id.tv_public_include_pulltorefreshlistview_foothead_tip)).getText().toString();
	}

	int headerTop() {
		return list.getHeadView().getPaddingTop();
	}

	@Test
	public void pullReleaseAndRefresh() {
		// hidden: a top padding of minus its height
		int height = -headerTop(), arm = height + list.getHeaderSpace();
		assertTrue(height > 0);

		// refresh off: a pull leaves the header hidden
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 30);
		touch(MotionEvent.ACTION_MOVE, 10 + arm + 20);
		assertEquals(-height, headerTop());
		touch(MotionEvent.ACTION_UP, 10 + arm + 20);

		list.setRefreshable(true);
		// pulling: the header follows the finger; released short of the threshold it hides
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 40);
		assertEquals(-height + 30, headerTop());
		assertEquals("下拉刷新", tip());
		touch(MotionEvent.ACTION_UP, 40);
		assertEquals(-height, headerTop());
		assertEquals(0, refreshes);

		// past the threshold while the list is being dragged: "release"; back under it: pulling
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 30);
		touch(MotionEvent.ACTION_MOVE, 10 + arm);
		assertEquals("松开立即刷新", tip());
		assertEquals(arm - height, headerTop());
		touch(MotionEvent.ACTION_MOVE, 20);
		assertEquals("下拉刷新", tip());
		touch(MotionEvent.ACTION_MOVE, 10 + arm + 5);
		assertEquals("松开立即刷新", tip());

		// released past it: refreshing, header in full with the spinner, listener told once
		touch(MotionEvent.ACTION_UP, 10 + arm + 5);
		assertEquals(1, refreshes);
		assertEquals("正在刷新…", tip());
		assertEquals(list.getHeadView().getPaddingBottom(), headerTop()); // its own padding again
		assertEquals(View.VISIBLE, list.getHeadView().findViewById(
				R.id.pb_public_include_pulltorefreshlistview_foothead_loading).getVisibility());
		assertEquals(View.GONE, list.getHeadView().findViewById(
				R.id.iv_public_include_pulltorefreshlistview_foothead_arraw).getVisibility());

		// while refreshing, further pulls change nothing
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 10 + arm * 2);
		touch(MotionEvent.ACTION_UP, 10 + arm * 2);
		assertEquals(1, refreshes);
		assertEquals("正在刷新…", tip());
	}

	@Test
	public void loadMoreFooter() {
		list.setLoadmoreable(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("加载更多", list.getFootMore().getText().toString());

		// the footer in view when the scrolling stops: load more
		list.onScrollStateChanged(list, 0);
		assertEquals(1, loads);
		assertEquals("Loading...", list.getFootMore().getText().toString());
		assertEquals(View.VISIBLE, list.getFootProgress().getVisibility());

		// finished with more to come: the footer goes until the next load
		list.finishLoadMore();
		assertEquals(View.GONE, list.getFootView().getVisibility());

		list.startLoadMore();
		assertEquals(2, loads);
		assertEquals(View.VISIBLE, list.getFootView().getVisibility());

		// finished with everything loaded: the end message stays, scrolling loads no more
		list.setFull(true);
		list.finishLoadMore();
		assertEquals("亲，已加载完了", list.getFootMore().getText().toString());
		assertEquals(View.GONE, list.getFootProgress().getVisibility());
		list.onScrollStateChanged(list, 0);
		assertEquals(2, loads);

		// load more turned off: no loads either, the footer stays
		list.setFull(false);
		list.setLoadmoreable(false);
		list.onScrollStateChanged(list, 0);
		assertEquals(2, loads);
	}
}
