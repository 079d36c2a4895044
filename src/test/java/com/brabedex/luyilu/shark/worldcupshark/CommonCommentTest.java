package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.comment.views.CommonCommentActivity;

/** The threaded comments page: list, publish, reply (inline and ReplyPopup), like. */
public class CommonCommentTest extends AppTest {

	/**
	 * Always opens article 1001.
	 */
	static CommonCommentActivity open() {
		Intent intent = new Intent(context(), CommonCommentActivity.class).putExtra("article_id", 1001);
		// the page loads once its window has the focus
		return Robolectric.buildActivity(CommonCommentActivity.class, intent).setup()
				.windowFocusChanged(true).get();
	}

	/** Does what the user does, then waits for the toast that answers it. */
	static void act(String toast, Runnable action) {
		// The count is taken before the action, so an earlier toast with the same text cannot end
		// the wait.
		int shown = ShadowToast.shownToastCount();
		action.run();
		waitUntil(toast, () -> ShadowToast.shownToastCount() > shown
				&& toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Sends whatever the shared input holds; in reply mode this posts a reply, not a new comment.
	 */
	static void send(CommonCommentActivity activity, String text, String toast) {
		act(toast, () -> {
			((EditText) activity.findViewById(R.id.comment_reply_edit)).setText(text);
			click(activity, R.id.reply_button);
		});
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void publishReplyAndLike() {
		signIn("13800000001");
		CommonCommentActivity activity = open();
		ListView list = activity.findViewById(R.id.comment_reply_list);
		// A new article has no comments, so the empty view appears once the first load answers.
		waitUntil("the empty list", () -> activity.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
		assertTrue(activity.findViewById(R.id.comment_reply_edit).isShown());

		send(activity, "沙发", "发表评论成功");
		waitUntil("the new comment", () -> list.getChildCount() == 1);
		View row = list.getChildAt(0);
		assertEquals("沙发", text(row, R.id.username_txt));
		// In a row, username_txt shows the comment text and time_txt the author's nickname.
		assertEquals("撸友0001", text(row, R.id.time_txt));
		assertEquals("0", text(row, R.id.like_count_text));

		// The like count goes from 0 to 1 once the server confirms.
		act("点赞成功", () -> row.findViewById(R.id.like_count_text).performClick());
		assertEquals("1", text(row, R.id.like_count_text));

		// reply to the comment inline, then to that reply
		row.findViewById(R.id.reply_txt).performClick();
		EditText input = activity.findViewById(R.id.comment_reply_edit);
		// Tapping reply on a row switches the shared input to reply mode, naming the author in its
		// hint.
		assertEquals("回复撸友0001", input.getHint().toString());
		send(activity, "回一句", "回复成功");
		waitUntil("the reply", () -> replies(list).getChildCount() == 1);
		assertEquals("回一句", text(replies(list).getChildAt(0), R.id.username_txt));
		// Tapping a reply row targets that reply, so the next send answers it. That row then reads
		// author, 回复, the answered name and a colon.
		replies(list).getChildAt(0).performClick();
		send(activity, "回两句", "回复成功");
		waitUntil("the reply to the reply", () -> replies(list).getChildCount() == 2);
		TextView names = replies(list).getChildAt(1).findViewById(R.id.time_txt);
		assertEquals("撸友0001回复撸友0001:", names.getText().toString());

		// the colon after the answered name opens the reply popup
		ClickableSpan[] spans = ((Spanned) names.getText()).getSpans(0, names.length(), ClickableSpan.class);
		// The last clickable span on the names line is used: the one on the colon after the
		// answered name.
		spans[spans.length - 1].onClick(names);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		act("回复成功", () -> {
			((EditText) popup.getContentView().findViewById(R.id.mo_mo_input)).setText("第三句");
			popup.getContentView().findViewById(R.id.mo_mo_commit).performClick();
		});
		// A successful send from the popup closes it.
		assertFalse(popup.isShowing());

		// back leaves reply mode; the send button stays
		list.getChildAt(0).findViewById(R.id.reply_txt).performClick();
		// onKeyDown is called directly; the hint returns to the default prompt.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("说点什么吧", input.getHint().toString());
		assertTrue(activity.findViewById(R.id.reply_button).isShown());

		// all of it is on the server: a new visit shows it
		CommonCommentActivity again = open();
		ListView reloaded = again.findViewById(R.id.comment_reply_list);
		// Children are counted, not adapter items, so the lists must be laid out. replies() looks
		// only at the first row.
		waitUntil("the stored comment", () -> reloaded.getChildCount() == 1 && replies(reloaded).getChildCount() == 3);
		assertEquals("1", text(reloaded.getChildAt(0), R.id.like_count_text));
		assertEquals("第三句", text(replies(reloaded).getChildAt(2), R.id.username_txt));
	}

	/**
	 * Reads the nested reply list of the first row, the only comment these tests create.
	 */
	static ListView replies(ListView list) {
		return list.getChildAt(0).findViewById(R.id.reply_list);
	}
}
