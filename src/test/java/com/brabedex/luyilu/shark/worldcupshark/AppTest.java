package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowView;

import backend.BackendServer;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.net.request.HttpHelper;

/** Starts a fresh backend stand-in for each test and leaves no account signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected BackendServer server;

	@Before
	public void startBackend() {
		// Robolectric's stand-in for view animations replays the home screen's endless bobbing
		// frame after frame without end; the real ones run only when drawn.
		ShadowView.setUseRealViewAnimations(true);
		server = BackendServer.start();
		HttpHelper.pendingUrls.clear();
		if (AccountManager.getInstance().isLoggedIn()) {
			AccountManager.getInstance().logout();
		}
	}

	@After
	public void stopBackend() {
		// Requests and image loads still on their way must not answer into the next test.
		waitUntil("the requests under way", () -> HttpHelper.pendingUrls.isEmpty());
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().stop();
		}
		server.stop();
	}

	protected static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper and its clock until the condition holds, for ten seconds at most. */
	protected static void waitUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The launcher screen, with the sensors a phone has so the shake detector listens. */
	protected static MainActivity startMain() {
		SensorManager sensors = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	protected static void click(Activity activity, int id) {
		View view = activity.getWindow().getDecorView().findViewById(id);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Signs in through the login screen with a new account on the backend; gives its uid. */
	protected int signIn(String mobile) {
		int uid = server.addUser(mobile, "secret1");
		PersonalDaiaobaoLoginActivity login = Robolectric.buildActivity(
				PersonalDaiaobaoLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_et_account)).setText(mobile);
		((EditText) login.findViewById(R.id.login_et_pw)).setText("secret1");
		login.regist(null);
		waitUntil("the login", () -> AccountManager.getInstance().isLoggedIn());
		return uid;
	}
}
