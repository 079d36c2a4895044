/*
 * Finds the launcher activity as the home screen would, by querying the package manager for
 * MAIN/LAUNCHER in the app's package. It then starts that activity and checks the shake screen's
 * title. The header's left and right buttons must each reveal their own side menu and hide the
 * other. When the start.print system property is true, the test also prints the visible texts and
 * saves the screen as a PNG.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The launcher opens the shake screen with both side menus. Also what ./start runs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

	@Test
	public void launcherOpensShakeScreen() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.brabedex.luyilu");
		String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo.name;
		Activity activity = Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(name)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		TextView title = root.findViewById(R.id.header_title);
		assertEquals("摇一摇", title.getText().toString());
		if (Boolean.getBoolean("start.print")) {
			printTexts(root);
			// The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode
			// lets draw() produce real pixels.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}

		click(activity, R.id.header_left);
		// isShown is true only when the view and every ancestor are visible, so it tells which
		// menu is on screen.
		assertTrue(root.findViewById(R.id.center_rank).isShown());
		assertFalse(root.findViewById(R.id.send_post_button).isShown());
		click(activity, R.id.header_right);
		assertTrue(root.findViewById(R.id.send_post_button).isShown());
		assertFalse(root.findViewById(R.id.center_rank).isShown());
	}

	private static void printTexts(View view) {
		// A hidden view is skipped together with its whole subtree, so no text inside a gone menu
		// is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("screen: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
