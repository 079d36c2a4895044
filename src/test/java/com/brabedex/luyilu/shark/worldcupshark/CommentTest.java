package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.CommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.views.PullToRefreshListView;

/** Comments on a photo (CommentActivity), and the comment paging cursor. */
public class CommentTest extends AppTest {

	static final int PHOTO = 1001; // the first photo of the backend's seed

	/** The comment screen as HomeFragment opens it, with its first page loaded. */
	static CommentActivity open(int rows) {
		Intent intent = new Intent(context(), CommentActivity.class).putExtra("article_id", PHOTO);
		CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
		View empty = activity.findViewById(R.id.empty_text);
		waitUntil("the first page", () -> rows == 0 ? empty.getVisibility() == View.VISIBLE
				: items(activity).getCount() == rows);
		return activity;
	}

	static ListAdapter items(CommentActivity activity) {
		ListView list = activity.findViewById(R.id.comment_list);
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** The text the list shows in row i. */
	static String row(CommentActivity activity, int i, int id) {
		ListView list = activity.findViewById(R.id.comment_list);
		return ((TextView) items(activity).getView(i, null, list).findViewById(id)).getText().toString();
	}

	/** Types a comment and presses submit; gives what the toast then says, if any. */
	static String submit(CommentActivity activity, String text, boolean stored) {
		int toasts = ShadowToast.shownToastCount();
		((EditText) activity.findViewById(R.id.comment_input)).setText(text);
		click(activity, R.id.btnSubmit);
		if (stored) {
			waitUntil("the comment to be stored", () -> ShadowToast.shownToastCount() > toasts);
		}
		return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
	}

	/** A finger drags the list up to its end and lets go. */
	static void dragToEnd(PullToRefreshListView list) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		for (int i = 1; i <= 60; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 300 - i * 50, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 300 - 3000, 0));
		waitUntil("the list to settle", () -> list.getCurrentScrollState() == 0);
	}

	@Test
	public void commentOnPhoto() {
		CommentActivity guest = open(0);
		assertEquals("哥哥，快登录 ", submit(guest, "好看", false));
		assertEquals(0, items(guest).getCount());

		signIn("13800000001");
		CommentActivity activity = open(0);
		assertEquals("快撸个妹子点评吧！", submit(activity, "", false));
		assertEquals(0, items(activity).getCount());

		assertEquals("谢谢亲的点评，么么哒", submit(activity, "真好看", true));
		assertEquals(1, items(activity).getCount());
		assertEquals("真好看", row(activity, 0, R.id.detail_photo_content));
		assertEquals(View.GONE, activity.findViewById(R.id.empty_text).getVisibility());
		assertEquals("", ((EditText) activity.findViewById(R.id.comment_input)).getText().toString());

		CommentActivity reload = open(1);
		assertEquals("真好看", row(reload, 0, R.id.detail_photo_content));
		assertEquals("撸友0001", row(reload, 0, R.id.detail_photo_name));
	}

	/**
	 * First page with last "", the next with the answer's cursor; "1" ends the list. Ten comments
	 * fill one page exactly, and a comment posted before "load more" does not shift the next page.
	 */
	@Test
	public void pagesFollowTheCursor() {
		signIn("13800000001");
		CommentActivity poster = open(0);
		for (int i = 1; i <= 10; i++) {
			assertEquals("谢谢亲的点评，么么哒", submit(poster, "评论" + i, true));
		}
		CommentActivity ten = open(10);
		PullToRefreshListView tenList = ten.findViewById(R.id.comment_list);
		dragToEnd(tenList);
		waitUntil("the empty next page", () -> "亲，已加载完了".equals(tenList.getFootMore().getText().toString()));
		assertEquals(10, items(ten).getCount());

		for (int i = 11; i <= 12; i++) {
			assertEquals("谢谢亲的点评，么么哒", submit(poster, "评论" + i, true));
		}
		CommentActivity activity = open(10);
		assertEquals("评论12", row(activity, 0, R.id.detail_photo_content));
		assertEquals("评论3", row(activity, 9, R.id.detail_photo_content));
		assertEquals("谢谢亲的点评，么么哒", submit(activity, "评论13", true));
		PullToRefreshListView list = activity.findViewById(R.id.comment_list);

		dragToEnd(list);
		waitUntil("the next page", () -> items(activity).getCount() == 13);
		assertEquals("评论2", row(activity, 11, R.id.detail_photo_content));
		assertEquals("评论1", row(activity, 12, R.id.detail_photo_content));
		assertEquals("亲，已加载完了", list.getFootMore().getText().toString());
		assertEquals(View.GONE, list.getFootProgress().getVisibility());

		// no further request once the cursor is "1"
		dragToEnd(list);
		assertEquals("亲，已加载完了", list.getFootMore().getText().toString());
		assertEquals(13, items(activity).getCount());
	}
}
