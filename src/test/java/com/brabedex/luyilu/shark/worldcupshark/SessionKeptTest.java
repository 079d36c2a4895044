package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.apache.http.protocol.BasicHttpContext;
import org.junit.Test;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.net.request.HttpHelper;

/** After a login, a new start restores the account and its cookies. */
public class SessionKeptTest extends AppTest {

	/**
	 * What a new process sees: the preferences and files stay, the memory is new. The app has no
	 * way of its own to drop only the memory, so this sets the two static holders anew by reflection:
	 * a fresh AccountManager singleton, and HttpHelper's cookie context with its "loaded" flag.
	 */
	static void newProcess() throws Exception {
		Constructor<AccountManager> constructor = AccountManager.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		setStatic(AccountManager.class, "instance", constructor.newInstance());
		setStatic(HttpHelper.class, "httpContext", new BasicHttpContext());
		setStatic(HttpHelper.class, "cookieLoaded", false);
	}

	static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@Test
	public void newStartRestoresSession() throws Exception {
		signIn("13800000040");
		newProcess();
		assertFalse(AccountManager.getInstance().isLoggedIn());

		MainActivity main = startMain();
		assertEquals(View.VISIBLE, main.findViewById(R.id.center_user_layout).getVisibility());
		assertEquals("撸友0040", ((TextView) main.findViewById(R.id.center_user_nickname)).getText().toString());
		// the counts come from beauty/user/mine, which answers only a request with the session cookie
		TextView marks = main.findViewById(R.id.center_my_comment_num);
		waitUntil("the counts", () -> marks.getText().length() > 0);
		assertEquals("0", marks.getText().toString());
	}
}
