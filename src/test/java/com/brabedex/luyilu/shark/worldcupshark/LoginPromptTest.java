/*
 * With no signIn call, a shaken-up photo's review button must raise the login prompt rather than
 * the review itself. The test then builds the login activity from the very intent the main screen
 * fired, so whatever that intent carries decides whether the register layout shows.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.views.LoginPromptDialog;

/** A guest's review opens the login prompt; its register opens the login screen in register mode. */
public class LoginPromptTest extends AppTest {

	@Test
	public void guestReviewPromptsAndRegisterOpensRegisterMode() {
		MainActivity main = startMain();
		View panel = main.findViewById(R.id.shaked_content_layout);
		ShakeTest.shake();
		waitUntil("a photo", () -> panel.getVisibility() == View.VISIBLE);

		click(main, R.id.shaked_photo_review);
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt instanceof LoginPromptDialog);
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.tv_newpopup_hint_register).performClick();
		// Idling the main looper runs the work the click queued, so the dismissal and the activity
		// start have both happened before they are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());

		// The started activity is taken from the main activity's shadow, not from a running stack,
		// which is why it is built by hand on the next line.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(PersonalDaiaobaoLoginActivity.class.getName(), next.getComponent().getClassName());
		PersonalDaiaobaoLoginActivity login = Robolectric.buildActivity(
				PersonalDaiaobaoLoginActivity.class, next).setup().get();
		assertEquals(View.VISIBLE, login.findViewById(R.id.layout_extra).getVisibility());
	}
}
