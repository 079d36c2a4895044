package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;

/** A photo picked from the gallery or shot with the camera is sent from the right menu. */
public class UploadTest extends AppTest {

	static void writePng(File file) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.MAGENTA);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Picks a fresh PNG in the right menu's gallery and sends it; waits for the answer. */
	static void sendFromGallery(MainActivity main) throws IOException {
		click(main, R.id.send_post_photo);
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File png = File.createTempFile("pick", ".png");
		writePng(png);
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		assertEquals(View.VISIBLE, main.findViewById(R.id.preview_panel).getVisibility());
		click(main, R.id.send_post_button);
		waitUntil("the upload", () -> "成功了，萌萌哒".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void guestIsRefusedThenGalleryPhotoIsSent() throws IOException {
		MainActivity main = startMain();
		click(main, R.id.send_post_button);
		assertEquals("哥哥，快登录", ShadowToast.getTextOfLatestToast());

		signIn("13800000019");
		sendFromGallery(main);
		assertEquals(View.GONE, main.findViewById(R.id.preview_panel).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.send_post_panel).getVisibility());
		assertSendDoesNothing(main); // the sent photo is not sent again
		MyPhotoTest.openMyPhotos(1);
	}

	/** Pressing send starts no upload: no waiting dialog shows. */
	static void assertSendDoesNothing(MainActivity main) {
		int dialogs = ShadowDialog.getShownDialogs().size();
		click(main, R.id.send_post_button);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}

	/** Shoots a photo with the camera into the right menu's preview. */
	static void shoot(MainActivity main) throws IOException {
		click(main, R.id.send_post_camera);
		Intent shoot = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
		// the camera fills the file the intent names
		writePng(new File(((Uri) shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(main).receiveResult(shoot, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, main.findViewById(R.id.send_image_preview).getVisibility());
	}

	@Test
	public void cameraPhotoIsSentAndARemovedOneIsNot() throws IOException {
		signIn("13800000019");
		MainActivity main = startMain();
		shoot(main);
		click(main, R.id.send_post_button);
		waitUntil("the upload", () -> "成功了，萌萌哒".equals(ShadowToast.getTextOfLatestToast()));

		shoot(main);
		click(main, R.id.remove_media_button);
		assertEquals(View.GONE, main.findViewById(R.id.preview_panel).getVisibility());
		assertSendDoesNothing(main);
		MyPhotoTest.openMyPhotos(1);
	}
}
