/*
 * Drives the about-us screen through Robolectric. Each item is clicked and the intent it starts is
 * checked for action and data. Items that start nothing are checked through the clipboard or the
 * latest toast. The helpers click on the activity held in the shared field, so each test builds it
 * first.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.AboutUsActivity;

/** The about-us items open the web site, Weibo, the dialer and mail, or copy WeChat. */
public class AboutUsTest extends AppTest {

	private AboutUsActivity about;

	/** Clicks the item and gives the intent it started, or null. */
	private Intent tap(int id) {
		click(about, id);
		// getNextStartedActivity consumes the intent it returns, so each tap sees only what its
		// own click started; null means nothing was started.
		return shadowOf(about).getNextStartedActivity();
	}

	private void assertOpens(int id, String action, String data) {
		Intent intent = tap(id);
		assertEquals(action, intent.getAction());
		assertEquals(data, intent.getDataString());
	}

	@Test
	public void itemsAct() {
		about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		assertOpens(R.id.about_us_activity_item_one, Intent.ACTION_VIEW, "http://www.app.example");
		assertOpens(R.id.about_us_activity_item_five, Intent.ACTION_VIEW, "http://weibo.com/appexample");
		assertOpens(R.id.about_us_activity_item_seven, Intent.ACTION_DIAL, "tel:010-12345678");
		// Item eight starts no activity at all.
		assertNull(tap(R.id.about_us_activity_item_eight));
		assertOpens(R.id.about_us_activity_item_nice, Intent.ACTION_SENDTO, "mailto:contact@media.example");
		Intent mail = tap(R.id.about_us_activity_item_ten);
		// The expected address is read from the item's own text, so the test follows whatever the
		// layout shows.
		String shown = ((TextView) about.findViewById(R.id.about_us_activity_item_ten)).getText().toString();
		assertEquals("mailto:" + shown, mail.getDataString());
		assertEquals("意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
		// The WeChat item copies instead of starting anything: the clipboard gets the id and a
		// toast confirms it.
		assertNull(tap(R.id.about_us_activity_item_three));
		assertEquals("app_example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已复制微信号：app_example", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noMailAppShowsToast() {
		about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		// With checkActivities on, starting an intent that no installed activity resolves fails,
		// so both mail items must fall back to the no-mail toast.
		shadowOf(about.getApplication()).checkActivities(true);
		for (int id : new int[] { R.id.about_us_activity_item_nice, R.id.about_us_activity_item_ten }) {
			// Clearing first makes the toast read below come from this item's click only.
			ShadowToast.reset();
			assertNull(tap(id));
			assertEquals(about.getString(R.string.about_us_no_mail_server), ShadowToast.getTextOfLatestToast());
		}
	}
}
