package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.wordcup.wheelview.widget.WheelView;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;
import com.brabedex.luyilu.shark.worldcupshark.views.RatingDialog;

/** Job 3: the shaken photo is rated on the wheel; the wheel's position-to-score mapping. */
public class RatingTest extends AppTest {

	/** Turns the open rating dialog's wheel to position and lets the selection settle. */
	static Dialog turnWheel(int position) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		((WheelView) dialog.findViewById(R.id.ratingbar)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void rateShakenPhoto() {
		signIn("13800000001");
		MainActivity main = startMain();
		View panel = main.findViewById(R.id.shaked_content_layout);
		ShakeTest.shake();
		waitUntil("the photo", () -> panel.getVisibility() == View.VISIBLE);
		int before = server.photoScore(1001); // the first photo a fresh backend hands out

		click(main, R.id.shaked_ratingbutton);
		Dialog dialog = turnWheel(3);
		dialog.findViewById(R.id.btn_daiaobao_wishsubmit_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Button rating = main.findViewById(R.id.shaked_ratingbutton);
		assertEquals("2分", rating.getText().toString());
		assertFalse(rating.isClickable());
		assertFalse(dialog.isShowing());
		waitUntil("the greeting", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("你打了2分"));
		assertEquals(8, before);
		assertEquals(6, server.photoScore(1001)); // (16 + 2) / 3
	}

	@Test
	public void wheelPositionGivesScore() {
		MainActivity main = startMain();
		View panel = main.findViewById(R.id.shaked_content_layout);
		ShakeTest.shake();
		waitUntil("the photo", () -> panel.getVisibility() == View.VISIBLE);
		click(main, R.id.shaked_ratingbutton);
		WheelView wheel = turnWheel(6).findViewById(R.id.ratingbar);
		assertEquals("5", RatingDialog.score);
		assertEquals("5", ((TextView) wheel.getSelectedView()).getText().toString());
		int[][] cases = { { 0, -1 }, { 1, 0 }, { 11, 10 } };
		for (int[] c : cases) {
			turnWheel(c[0]);
			assertEquals(String.valueOf(c[1]), RatingDialog.score);
			assertEquals(RatingDialog.score, ((TextView) wheel.getSelectedView()).getText().toString());
		}
		// a quick upward swipe spins the wheel on; the value it stops on is the score
		float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 40, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y - 80, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNotEquals("10", RatingDialog.score);
		assertEquals(RatingDialog.score, ((TextView) wheel.getSelectedView()).getText().toString());
	}
}
