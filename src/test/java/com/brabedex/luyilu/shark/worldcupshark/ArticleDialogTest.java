package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.CommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.GirlsRankActivity;
import com.brabedex.luyilu.shark.worldcupshark.views.SharePopupWindow;

/** The photo dialog opened from the rank grid scores, shares and leads to the comments. */
public class ArticleDialogTest extends AppTest {

	@Test
	public void scoreShareAndCommentFromPhotoDialog() {
		signIn("13800000007");
		GirlsRankActivity rank = Robolectric.buildActivity(GirlsRankActivity.class).setup().get();
		GridView grid = rank.findViewById(R.id.activity_girlsrank_gridview);
		waitUntil("the top list", () -> grid.getAdapter() != null);
		// Clicking the first cell opens the photo dialog, which is then the latest dialog
		// Robolectric recorded.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0); // photo 1002, 27 / 3
		Dialog photo = ShadowDialog.getLatestDialog();

		photo.findViewById(R.id.scoreButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// RatingTest.turnWheel(2) gives the view holding the submit button; the main looper is
		// idled after each click so the dialog updates before its text is read.
		RatingTest.turnWheel(2).findViewById(R.id.btn_daiaobao_wishsubmit_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Button score = photo.findViewById(R.id.scoreButton);
		// The button shows the new mark at once, but the server's score is read only after the
		// success toast, because the request answers later.
		assertEquals("1分", score.getText().toString());
		waitUntil("the answer", () -> "打分成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(7, server.photoScore(1002)); // (27 + 1) / 4

		photo.findViewById(R.id.shareButton).performClick();
		// The share popup is found through the application shadow, which records the latest popup
		// window shown.
		PopupWindow share = shadowOf(rank.getApplication()).getLatestPopupWindow();
		assertTrue(share instanceof SharePopupWindow && share.isShowing());

		photo.findViewById(R.id.ll_comment).performClick();
		// The comment entry starts CommentActivity from the rank activity, carrying the photo id
		// as article_id.
		Intent next = shadowOf(rank).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1002, next.getIntExtra("article_id", 0));
	}
}
