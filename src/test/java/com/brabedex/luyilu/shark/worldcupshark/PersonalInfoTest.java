/*
 * Drives the personal info screen for one signed-in account through four stages in order. It shows
 * the stored nickname and avatar, changes the avatar from the gallery, changes it from the camera,
 * and logs out. The pick and camera results are fed back with receiveResult in place of real apps.
 * The test writes PNG files of distinct widths, so the width the backend then serves proves which
 * upload it stored. Each avatar change must pass through a crop request before the upload and its
 * success toast.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalInfoActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.utils.StoragePaths;

/** The personal info screen shows the account, changes the avatar, logs out. */
public class PersonalInfoTest extends AppTest {

	/** Writes a small PNG of the given colour to the file. */
	static void writePng(File file, int color, int size) throws Exception {
		// The parent folder may not exist yet, as for the camera file the app names, so it is
		// created first.
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect; try-with-resources closes
			// the stream even if compress fails.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Chooses a dialog button; the pick/camera screen the app starts answers with the result. */
	private IntentForResult choose(PersonalInfoActivity info, int button) {
		// Calling the row handler with a null view opens the choice dialog; the button's click
		// work runs only after the main looper idles.
		info.modifyPortrait(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(info).getNextStartedActivityForResult();
	}

	/** The crop screen the app opens on the picked file answers with the cropped bitmap. */
	private void crop(PersonalInfoActivity info, File file, ImageView avatar) {
		IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		assertEquals(Uri.fromFile(file), crop.intent.getData());
		Bitmap picked = BitmapFactory.decodeFile(file.getPath());
		// Clearing the toast first makes the wait below see only the toast from this upload, not
		// one left from the previous change.
		ShadowToast.reset();
		shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", picked));
		waitUntil("the avatar upload", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		// The avatar must show the very bitmap returned as the crop's data extra.
		assertEquals(picked, ((BitmapDrawable) avatar.getDrawable()).getBitmap());
	}

	/** The head image the backend now serves for the account. */
	private static Bitmap storedAvatar() throws Exception {
		String url = AccountManager.getInstance().getPersonalAccount().getUser_head_img();
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		}
	}

	@Test
	public void showsAccountChangesAvatarAndLogsOut() throws Exception {
		int uid = signIn("13800000013");
		PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
		ImageView avatar = info.findViewById(R.id.personal_info_avatar);
		assertEquals("撸友0013", ((TextView) info.findViewById(R.id.personal_info_nickname)).getText().toString());
		assertEquals("", ((TextView) info.findViewById(R.id.personal_info_signature)).getText().toString());
		waitUntil("the avatar from the backend", () -> avatar.getDrawable() instanceof BitmapDrawable);
		// 96 is the width of the avatar the backend serves for a fresh account, set apart from the
		// 40 and 24 used below.
		assertEquals(96, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());

		// gallery: the pick comes back with the picked file's Uri
		File picked = new File(context().getCacheDir(), "picked.png");
		writePng(picked, Color.RED, 40);
		// The negative button leads to the gallery (ACTION_PICK, request 1) and the positive one
		// to the camera (ACTION_IMAGE_CAPTURE, request 2).
		IntentForResult pick = choose(info, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(1, pick.requestCode);
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		crop(info, picked, avatar);
		String galleryUrl = AccountManager.getInstance().getPersonalAccount().getUser_head_img();
		assertEquals(40, storedAvatar().getWidth());

		// camera: the photo is taken into the file the app names
		IntentForResult camera = choose(info, DialogInterface.BUTTON_POSITIVE);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(2, camera.requestCode);
		// The camera writes into the EXTRA_OUTPUT file rather than returning data, so the test
		// creates that file itself and answers with null data.
		File photo = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		assertEquals("xiaoma.jpg", photo.getName());
		writePng(photo, Color.BLUE, 24);
		shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
		crop(info, photo, avatar);
		// A changed head image URL shows the camera upload replaced the gallery one rather than
		// reusing it.
		assertNotEquals(galleryUrl, AccountManager.getInstance().getPersonalAccount().getUser_head_img());
		assertEquals(24, storedAvatar().getWidth());

		// a cancelled camera crops nothing, not even the photo taken before
		IntentForResult cancelled = choose(info, DialogInterface.BUTTON_POSITIVE);
		shadowOf(info).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(info).getNextStartedActivityForResult());

		// log out: the account is forgotten and its saved cookies removed
		File cookies = new File(StoragePaths.dataPath + "/cookie" + uid);
		// The cookie file named by the uid from signIn must exist before logout, or its removal
		// would prove nothing.
		assertTrue(cookies.exists());
		info.exitLigin(null);
		assertFalse(AccountManager.getInstance().isLoggedIn());
		assertFalse(cookies.exists());
		assertTrue(info.isFinishing());
	}
}
