/*
 * Exercises the share popup from the shaken-photo button and from the left menu's share-app
 * button. share() opens the popup, checks its eight labels against TARGETS, taps one entry by
 * index and returns the intent that tap started, or null. Targets 3, 4 and 5 start the SMS and
 * mail composers and the Tencent Weibo screen. Targets 0, 1, 2, 6 and 7 depend on client apps
 * registered with install(). shareTimes() reads the user's share_times from the backend, so each
 * test can wait for the reported count.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.TecentWeiBoActivity;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;

/** The share popup's eight targets for a shaken photo and for the app; each share is reported. */
public class ShareTest extends AppTest {

	/**
	 * The labels are in grid order, and a target index passed to share() is a position here; for
	 * example, 3 is the SMS entry.
	 */
	static final String[] TARGETS = { "新浪微博", "微信好友", "微信朋友圈", "短信", "邮件", "腾讯微博", "QQ", "QQ空间" };
	/**
	 * The same account signs in and reads back the share count, so both refer to one user.
	 */
	static final String MOBILE = "13800000002";

	/** Registers a client app, with an int meta-data entry when key is not null. */
	static void install(String pkg, String key, int value) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.metaData = new Bundle();
		// With a null key the metaData bundle stays empty, as for the QQ and Tencent Weibo
		// clients.
		if (key != null) {
			info.applicationInfo.metaData.putInt(key, value);
		}
		shadowOf(context().getPackageManager()).installPackage(info);
	}

	/**
	 * Signs in before MainActivity starts, then shakes and waits for the photo panel, so
	 * shaked_share has a photo to share.
	 */
	private MainActivity shakenHome() {
		signIn(MOBILE);
		MainActivity main = startMain();
		View panel = main.findViewById(R.id.shaked_content_layout);
		ShakeTest.shake();
		waitUntil("a photo", () -> panel.getVisibility() == View.VISIBLE);
		return main;
	}

	/** Opens the share popup with the button and taps the target; gives what it started. */
	private static Intent share(Activity activity, int button, int target) {
		click(activity, button);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		GridView grid = popup.getContentView().findViewById(R.id.sharename_grid);
		assertEquals(TARGETS.length, grid.getAdapter().getCount());
		for (int i = 0; i < TARGETS.length; i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			assertEquals(TARGETS[i], ((TextView) item.findViewById(R.id.money_view)).getText().toString());
		}
		grid.performItemClick(grid.getAdapter().getView(target, null, grid), target, 0);
		// Runs the work the click posted to the main looper before the popup and the started
		// activity are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(popup.isShowing());
		// Takes the intent off Robolectric's queue of started activities, so a later call sees
		// only newer starts. Null means the tap started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The user's share count, from the account the backend's login answers. */
	private int shareTimes() {
		try {
			URL url = new URL("http://api.app.example/index.php/member/user_login?account=" + MOBILE
					+ "&password=secret1");
			// The request goes through an HTTP proxy on the test server's local port.
			HttpURLConnection c = (HttpURLConnection) url.openConnection(
					new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port())));
			try (InputStream in = c.getInputStream()) {
				return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
						.getJSONArray("data").getJSONObject(0).getInt("share_times");
			}
		} catch (Exception e) {
			// The exception is wrapped unchecked so the method can sit inside waitUntil
			// conditions.
			throw new RuntimeException(e);
		}
	}

	@Test
	public void composersAndTencentWeiboScreen() {
		MainActivity main = shakenHome();
		Intent sms = share(main, R.id.shaked_share, 3);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").startsWith("最近发现了一个可以免费撸一撸的应用，这是我刚撸出来的妹子"));

		Intent mail = share(main, R.id.shaked_share, 4);
		assertEquals("mailto:", mail.getDataString());
		assertEquals("最近发现了一个可以免费撸一撸的应用", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		Intent weibo = share(main, R.id.shaked_share, 5);
		assertEquals(TecentWeiBoActivity.class.getName(), weibo.getComponent().getClassName());
		ShareBeansInfo info = (ShareBeansInfo) weibo.getSerializableExtra("shareInfo");
		assertTrue(info.getShartText().startsWith("推荐一个可以免费#撸一撸#的应用，这是我刚撸出来的妹子"));
		// SMS, mail and Tencent Weibo were each reported once, for a total of three.
		waitUntil("three reported shares", () -> shareTimes() == 3);

		// the left menu's "share app" shares the app itself
		Intent app = share(main, R.id.center_share_app, 3);
		assertTrue(app.getStringExtra("sms_body").contains("萝莉、御姐、宅女、胸器、腐女"));

		// a device without an SMS app (a tablet) says so
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		share(main, R.id.shaked_share, 3);
		assertEquals("无法启动短信应用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sdkTargetsWithoutAndWithClients() {
		MainActivity main = shakenHome();
		// With no client installed, none of these five targets starts an activity; the Sina Weibo
		// and WeChat Moments entries also show a toast.
		for (int target : new int[] { 0, 1, 2, 6, 7 }) {
			ShadowToast.reset();
			assertNull(TARGETS[target], share(main, R.id.shaked_share, target));
			if (target == 0) {
				assertEquals("失败", ShadowToast.getTextOfLatestToast());
			} else if (target == 2) {
				assertEquals("微信版本过低，无法分享到朋友圈", ShadowToast.getTextOfLatestToast());
			}
		}
		// Each of the five attempts is reported even though nothing started.
		waitUntil("five reported shares", () -> shareTimes() == 5);

		install("com.sina.weibo", "com.sina.weibo.sdk.ApiVersion", 10351);
		install("com.tencent.mm", "com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 553779201);
		install("com.tencent.mobileqq", null, 0);
		Intent weibo = share(main, R.id.shaked_share, 0);
		assertEquals("com.sina.weibo", weibo.getPackage());
		assertTrue(weibo.getStringExtra(Intent.EXTRA_TEXT).startsWith("推荐一个可以免费#撸一撸#的应用"));
		assertNotNull(weibo.getByteArrayExtra("image_data"));
		// Target 1 sends scene 0 and target 2 sends scene 1. Both carry the share link in their
		// text.
		for (int scene = 0; scene < 2; scene++) {
			Intent wx = share(main, R.id.shaked_share, 1 + scene);
			assertEquals("com.tencent.mm", wx.getPackage());
			assertEquals(scene, wx.getIntExtra("scene", -1));
			assertTrue(wx.getStringExtra(Intent.EXTRA_TEXT).contains("shareManage?&source=1&s="));
		}
		for (int target : new int[] { 6, 7 }) {
			Intent qq = share(main, R.id.shaked_share, target);
			assertEquals("com.tencent.mobileqq", qq.getPackage());
			assertTrue(qq.getStringExtra(Intent.EXTRA_TEXT).startsWith("这是我刚撸出来的，大家觉得怎么样？"));
		}
		// Five more shares through the clients bring the total from five to ten.
		waitUntil("ten reported shares", () -> shareTimes() == 10);
	}
}
