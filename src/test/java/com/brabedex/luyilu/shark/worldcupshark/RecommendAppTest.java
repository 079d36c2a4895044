/*
 * Loads page 1 of the recommended apps into the pull-to-refresh list and opens the download dialog
 * from one row. Confirming it must start a view intent. The expected address comes from fetching
 * the same page from the backend and reading that app's entry, so the test carries no copy of it.
 * find locates the dialog's message and OK button by their text, with no view ids.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.RecommendAppActivity;
import com.brabedex.luyilu.shark.worldcupshark.views.PullToRefreshListView;

/** The recommended apps list; a tap asks to download and OK opens the download address. */
public class RecommendAppTest extends AppTest {

	/**
	 * Searches depth first, children in order, and gives the first TextView whose text matches, or
	 * null if none does.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The download address the backend gives for the app at this index of page 1. */
	private static String downUrl(int index) throws Exception {
		try (InputStream in = new URL("http://api.app.example/index.php/apk/recommand/index?page=1").openStream()) {
			JSONObject page = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			// The index counts entries in the data array, without the list's header row.
			return page.getJSONArray("data").getJSONObject(index).getString("down_url");
		}
	}

	@Test
	public void listThenDownload() throws Exception {
		RecommendAppActivity activity = Robolectric.buildActivity(RecommendAppActivity.class).setup().get();
		PullToRefreshListView list = activity.findViewById(R.id.recommend_list_view);
		ListAdapter adapter = list.getAdapter();
		// page 1: ten apps, below the pull header
		waitUntil("the first page", () -> adapter.getCount() == 1 + 10);
		// Adapter position 2 is the second app, data index 1, because the header sits at position
		// 0.
		View row = adapter.getView(2, null, list);
		assertEquals("记账本", ((TextView) row.findViewById(R.id.title_view)).getText().toString());
		assertEquals("一笔一笔记清楚", ((TextView) row.findViewById(R.id.intro_view)).getText().toString());

		list.performItemClick(row, 2, 2);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(View.VISIBLE, find(dialog.getWindow().getDecorView(), "是否下载记账本").getVisibility());
		((Button) find(dialog.getWindow().getDecorView(), "确定")).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The second app's address, index 1, matches the row clicked at position 2.
		assertEquals(downUrl(1), view.getDataString());
		assertTrue(!dialog.isShowing());
	}
}
