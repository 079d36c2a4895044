/*
 * Opens the Sina Weibo share screen with a ShareBeansInfo extra and checks that its text box and
 * image are filled from it. While no Weibo client is registered, sending only shows a toast. Once
 * the client is installed, sending starts an intent to it with the edited text and the image
 * bytes.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.SinaWeiboActivity;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;

/** The Sina Weibo share screen shows the share and sends it through the Weibo client. */
public class SinaWeiboShareTest extends AppTest {

	@Test
	public void showsShareAndSendsThroughWeibo() {
		ShareBeansInfo info = new ShareBeansInfo("1001", "http://api.app.example/img/1001.png", 1);
		info.setShartText("看看这张");
		SinaWeiboActivity screen = Robolectric.buildActivity(SinaWeiboActivity.class,
				new Intent(context(), SinaWeiboActivity.class).putExtra("shareInfo", info)).setup().get();
		assertEquals("看看这张", ((EditText) screen.findViewById(R.id.sina_eidt_content)).getText().toString());
		assertNotNull(((ImageView) screen.findViewById(R.id.sina_eidt_image)).getDrawable());

		// The view argument is null; the share runs without one.
		screen.WeiboShare(null);
		assertEquals("失败", ShadowToast.getTextOfLatestToast());
		// Nothing was started, so the failure toast is the only effect.
		assertNull(shadowOf(screen).getNextStartedActivity());

		ShareTest.install("com.sina.weibo", "com.sina.weibo.sdk.ApiVersion", 10351);
		((EditText) screen.findViewById(R.id.sina_eidt_content)).setText("改成我自己的话");
		screen.WeiboShare(null);
		Intent sent = shadowOf(screen).getNextStartedActivity();
		assertEquals("com.sina.weibo", sent.getPackage());
		// The sent text is what the box holds at send time, not the setShartText value the screen
		// opened with.
		assertEquals("改成我自己的话", sent.getStringExtra(Intent.EXTRA_TEXT));
		assertNotNull(sent.getByteArrayExtra("image_data"));
	}
}
