/*
 * Checks the My photos grid for a signed-in user before and after one gallery upload done through
 * UploadTest. openMyPhotos builds the activity and returns its grid once the adapter holds the
 * expected count. The single item is then inflated and tapped to reach the photo dialog.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MyPhotoActivity;
import com.brabedex.luyilu.shark.worldcupshark.views.ArticleDialog;

/** My photos lists the signed-in user's uploads; a tap opens the photo dialog. */
public class MyPhotoTest extends AppTest {

	/** Opens My photos and waits until it lists count photos. */
	static GridView openMyPhotos(int count) {
		MyPhotoActivity mine = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
		GridView grid = mine.findViewById(R.id.myphoto_gridview);
		// The count is read from the adapter, so the wait ends only once the backend's list has
		// been bound, not merely when the grid exists.
		waitUntil(count + " photos", () -> grid.getAdapter().getCount() == count);
		return grid;
	}

	@Test
	public void listsUploadsAndOpensPhoto() throws Exception {
		signIn("13800000018");
		MyPhotoActivity none = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
		// The first screen is built before any upload, so the visible note shows the empty case
		// for this account.
		waitUntil("the empty note", () -> none.findViewById(R.id.textView).getVisibility() == View.VISIBLE);

		UploadTest.sendFromGallery(startMain());
		GridView grid = openMyPhotos(1);
		View item = grid.getAdapter().getView(0, null, grid);
		assertEquals(View.VISIBLE, item.findViewById(R.id.biyushanzai).getVisibility());
		item.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ArticleDialog && dialog.isShowing());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_comment).getVisibility());
	}
}
