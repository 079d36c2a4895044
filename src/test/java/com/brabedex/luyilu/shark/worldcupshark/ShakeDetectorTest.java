/*
 * Feeds ShakeDetector synthetic accelerometer readings and counts how often its shake listener
 * fires. Every detector made here increments the same shakes field, so each assertion checks a
 * running total across detectors.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import com.brabedex.luyilu.shark.worldcupshark.listener.ShakeDetector;

/** The shake rule: four reversing y swings within a second make a shake; three don't; a pause resets. */
public class ShakeDetectorTest extends AppTest {

	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private int shakes;

	/**
	 * Each y value becomes one event with x and z at zero, passed straight to onSensorChanged, so
	 * no sensor manager is involved.
	 */
	private void feed(ShakeDetector detector, float... ys) {
		for (float y : ys) {
			detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { 0, y, 0 }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		}
	}

	private ShakeDetector detector() {
		ShakeDetector detector = new ShakeDetector(context());
		detector.setShakeListener(() -> shakes++);
		detector.setCountListener(count -> { });
		return detector;
	}

	@Test
	public void reversalsWithinASecondMakeAShake() throws InterruptedException {
		feed(detector(), 8, -8, 8, -8);
		assertEquals("four reversals", 1, shakes);

		// The total stays 1 because this fresh detector saw only three swings.
		feed(detector(), 8, -8, 8);
		assertEquals("three reversals", 1, shakes);

		ShakeDetector paused = detector();
		feed(paused, 8, -8, 8);
		Thread.sleep(1001); // the detector reads the wall clock
		feed(paused, 8); // a still reading after the pause
		// Without a reset this would be the fifth swing, so the total staying 1 shows counting
		// began again after the pause.
		feed(paused, -8);
		assertEquals("the pause started a new count", 1, shakes);
		feed(paused, 8, -8, 8);
		assertEquals("four reversals after the pause", 2, shakes);
	}
}
