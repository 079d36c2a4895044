/*
 * Follows the Tencent Weibo share through its sign-in. With no stored token, the screen starts
 * Authorize for a result. The test feeds Authorize's web view a callback URL that carries an
 * access token and hands the OK result back. That first post fails because no client is
 * registered. After the client is installed, the next share reuses the token and posts through the
 * client.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.Authorize;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.TecentWeiBoActivity;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;

/** Without a token the Tencent Weibo screen signs in through Authorize, then posts with the token. */
public class TencentWeiboShareTest extends AppTest {

	@Test
	public void signsInThenPostsWithStoredToken() {
		ShareBeansInfo info = new ShareBeansInfo("1001", "http://api.app.example/img/1001.png", 1);
		info.setShartText("腾讯微博分享");
		TecentWeiBoActivity screen = Robolectric.buildActivity(TecentWeiBoActivity.class,
				new Intent(context(), TecentWeiBoActivity.class).putExtra("shareInfo", info)).setup().get();
		assertEquals("腾讯微博分享", ((EditText) screen.findViewById(R.id.contentInput)).getText().toString());

		// no token and no client: the web sign-in page opens for request code 1
		screen.WeiboShare(null);
		ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Authorize.class.getName(), signIn.intent.getComponent().getClassName());
		assertEquals(1, signIn.requestCode);
		Authorize page = Robolectric.buildActivity(Authorize.class, signIn.intent).setup().get();
		// The activity's own layout is the first child of the content view, and the sign-in
		// WebView is that layout's second child.
		ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		WebView web = (WebView) layout.getChildAt(1);
		// Calling the client's onPageStarted directly simulates the page reaching the redirect;
		// the token, expiry and openid are in the URL fragment.
		shadowOf(web).getWebViewClient().onPageStarted(web,
				"http://api.app.example/tencent_weibo_callback#access_token=T0K&expires_in=604800&openid=OID", null);
		assertTrue(page.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

		// the result posts; with no client the post fails and the screen stays
		shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("调用失败", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());

		// the stored token posts through the client
		ShareTest.install("com.tencent.WBlog", null, 0);
		// No sign-in starts this time, and the intent carries T0K from the callback URL, so the
		// token was kept from the sign-in.
		screen.WeiboShare(null);
		Intent post = shadowOf(screen).getNextStartedActivity();
		assertEquals("com.tencent.WBlog", post.getPackage());
		assertEquals("T0K", post.getStringExtra("access_token"));
		assertTrue(post.getStringExtra(Intent.EXTRA_TEXT).startsWith("腾讯微博分享"));
		// Idling first lets any work the send posted run before the toast and the finishing state
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("成功", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}
}
