/*
 * Builds the My comments screen twice. The first time no one is signed in. The second time comes
 * after the user has posted one comment through CommentTest and scored the same photo through
 * BeautyApi. Rows are inflated straight from the list's adapter to check which fields a score row
 * and a comment row show.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.CommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MyCommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;

/** My comments list what the signed-in user said about and scored photos. */
public class MyCommentTest extends AppTest {

	@Test
	public void listsMyCommentsAndScores() {
		// signed out: the refusal shows and the loading dialog closes
		Robolectric.buildActivity(MyCommentActivity.class).setup();
		waitUntil("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		// The refusal alone is not enough: the loading dialog opened for the request must also be
		// closed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		signIn("13800000001");
		CommentActivity comments = CommentTest.open(0);
		CommentTest.submit(comments, "真好看", true);
		// A one-slot array lets the callback lambda hand back the response, since a lambda may
		// only capture effectively final locals; status 0 is what the wait accepts as a stored
		// score.
		ResponseBean[] mark = new ResponseBean[1];
		BeautyApi.getInstance().addBeautyMark((type, response) -> mark[0] = response,
				CommentTest.PHOTO + "", "", "5");
		waitUntil("the score", () -> mark[0] != null && mark[0].getStatus() == 0);

		MyCommentActivity mine = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
		ListView list = mine.findViewById(R.id.listview);
		// Unwrapping the HeaderViewListAdapter makes count and positions cover only data rows, so
		// 2 means exactly the score and the comment.
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		waitUntil("my comments", () -> rows.getCount() == 2);
		assertEquals("我的评论", ((TextView) mine.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(View.GONE, mine.findViewById(R.id.textView).getVisibility());

		// The score row comes first and hides its content field; the comment row comes second and
		// shows the comment text.
		View scored = rows.getView(0, null, list), said = rows.getView(1, null, list);
		assertEquals("我打了5分", text(scored, R.id.user_info_detail_photo_score));
		assertEquals(View.GONE, scored.findViewById(R.id.user_info_detail_photo_content).getVisibility());
		assertEquals("我的点评", text(said, R.id.user_info_detail_photo_score));
		assertEquals("真好看", text(said, R.id.user_info_detail_photo_content));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
