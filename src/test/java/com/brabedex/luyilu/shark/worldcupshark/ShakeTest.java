/*
 * Checks the shake flow on MainActivity end to end. shake() pushes readings through Robolectric's
 * sensor manager to whatever listeners the activity registered. The test then waits until the
 * photo panel shows an image and a comment count, and expects a later shake to swap the image.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;

/** Shaking the phone shows a photo with its comment count; the next shake the next one. */
public class ShakeTest extends AppTest {

	static void shake() {
		SensorManager manager = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// These four readings alternate between 8 and -8 on y, the pattern ShakeDetectorTest
		// counts as one shake.
		for (float y : new float[] {8, -8, 8, -8}) {
			shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(accelerometer).setValues(new float[] {0, y, 0})
					.setTimestamp(System.nanoTime()).build());
		}
	}

	@Test
	public void shakeShowsPhotoThenNext() {
		MainActivity main = startMain();
		View panel = main.findViewById(R.id.shaked_content_layout);
		TextView count = main.findViewById(R.id.shaked_photo_count);
		ImageView image = main.findViewById(R.id.shaked_photo_image);
		assertEquals(View.GONE, panel.getVisibility());

		shake();
		waitUntil("the first photo", () -> panel.getVisibility() == View.VISIBLE
				&& image.getDrawable() != null && count.getText().length() > 0);
		assertEquals(View.GONE, main.findViewById(R.id.shake_hint).getVisibility());
		// The drawable is kept by reference, so the next wait can tell a newly set drawable from
		// this one.
		Object first = image.getDrawable();

		waitUntil("the detector to listen again", () -> {
			// The condition shakes again on every check, since a shake right after the first one
			// may not be picked up yet.
			shake();
			return image.getDrawable() != first;
		});
		assertNotEquals(first, image.getDrawable());
	}
}
