/*
 * Rates the photo a shake brings up by driving the rating dialog's wheel with synthetic touch
 * events. turnWheel is shared by both tests. The first test submits a score and checks the button
 * text, the toast and the backend's new score. The second maps wheel positions to scores and
 * checks that a fling leaves the score matching the shown value.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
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

/** The shaken photo is rated on the wheel, turned by a finger; the wheel's position-to-score mapping. */
public class RatingTest extends AppTest {

	/**
	 * A finger drags the open rating dialog's wheel down, slowly, by a full turn plus what brings
	 * position to the middle, and lets go below the dialog; the dialog stays and the value settles.
	 */
	static Dialog turnWheel(int position) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		WheelView wheel = dialog.findViewById(R.id.ratingbar);
		// Half an item's height per move, so two moves shift the wheel by one item.
		int step = wheel.getSelectedView().getHeight() / 2;
		// The wheel is taken to hold 12 items. Adding 12 before the modulo keeps it non-negative
		// when the current position is below the target, and the leading 12 adds a full turn.
		// Example: from position 0 to 3, (0 − 3 + 12) % 12 = 9, so steps = 2 × (12 + 9) = 42.
		int steps = 2 * (12 + ((wheel.getSelectedItemPosition() - position + 12) % 12));
		int[] at = new int[2];
		wheel.getLocationInWindow(at);
		// Events go to the dialog, so the point is the wheel's centre in window coordinates.
		float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		dialog.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= steps; i++) {
			// Moves spaced 100 ms apart keep the drag slow enough not to fling.
			dialog.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
		}
		// A 500 ms pause, then a move and release at the same point, leaves no speed at release,
		// so the wheel only settles.
		t += steps * 100 + 500;
		dialog.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + steps * step, 0));
		dialog.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + steps * step, 0));
		// The release lands below the dialog's window; the dialog must still be showing, so
		// letting go outside does not dismiss it.
		assertTrue(y + steps * step > dialog.getWindow().getDecorView().getHeight());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void rateShakenPhoto() {
		signIn("13800000001");
		MainActivity main = startMain();
		View panel = main.findViewById(R.id.shaked_content_layout);
		ShakeTest.shake();
		waitUntil("the photo", () -> panel.getVisibility() == View.VISIBLE);
		// Read before rating, so the later check compares the score from before and after this one
		// rating.
		int before = server.photoScore(1001); // the first photo a fresh backend hands out

		click(main, R.id.shaked_ratingbutton);
		// Position 3 gives score 2, one below the position, as the cases in the next test show.
		Dialog dialog = turnWheel(3);
		dialog.findViewById(R.id.btn_daiaobao_wishsubmit_submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Button rating = main.findViewById(R.id.shaked_ratingbutton);
		assertEquals("2分", rating.getText().toString());
		assertFalse(rating.isClickable());
		assertFalse(dialog.isShowing());
		waitUntil("the greeting", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("你打了2分"));
		assertEquals(8, before);
		// 8 before and 6 after fit an integer mean over three ratings: 16 + 2 = 18, and 18 / 3 =
		// 6.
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
		// Each pair is position then score; score is always position minus one, from 0 → −1 up to
		// 11 → 10.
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
		// The previous position gave 10, so a different score shows the fling moved the wheel.
		assertNotEquals("10", RatingDialog.score);
		assertEquals(RatingDialog.score, ((TextView) wheel.getSelectedView()).getText().toString());
	}
}
