package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;

/** Log in with phone or e-mail and password; a wrong password and a bad account are refused. */
public class LoginTest extends AppTest {

	static PersonalDaiaobaoLoginActivity fill(String account, String password) {
		PersonalDaiaobaoLoginActivity login = Robolectric.buildActivity(
				PersonalDaiaobaoLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_et_account)).setText(account);
		((EditText) login.findViewById(R.id.login_et_pw)).setText(password);
		return login;
	}

	/** Presses the login button; gives the toast that follows (null when none). */
	static String press(PersonalDaiaobaoLoginActivity login) {
		ShadowToast.reset();
		login.regist(null);
		waitUntil("an answer", () -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void loginWithPassword() {
		server.addUser("13800000010", "secret1");

		PersonalDaiaobaoLoginActivity login = fill("13800000010", "wrong");
		assertEquals("密码错误", press(login));
		assertFalse(login.isFinishing());
		assertFalse(AccountManager.getInstance().isLoggedIn());

		login = fill("13800000010", "secret1");
		press(login);
		assertTrue(login.isFinishing());
		assertEquals("撸友0010", AccountManager.getInstance().getPersonalAccount().getNickname());
	}

	/** The account rule (phone number or e-mail; here for all screens) and the empty password. */
	@Test
	public void accountAndPasswordChecks() {
		String bad = "帐号必须为手机号或邮箱";
		assertEquals(bad, press(fill("1380000001", "secret1")));
		assertEquals(bad, press(fill("23800000010", "secret1")));
		assertEquals(bad, press(fill("138000000100", "secret1")));
		assertEquals(bad, press(fill("lu.you@mail", "secret1")));
		assertEquals(bad, press(fill("", "secret1")));
		assertEquals("密码不能为空", press(fill("13800000010", "")));
		// accepted forms go to the backend, which does not know them
		assertEquals("帐号不存在", press(fill("13800000010", "secret1")));
		assertEquals("帐号不存在", press(fill("lu_you+1@mail.example.cn", "secret1")));
		assertFalse(AccountManager.getInstance().isLoggedIn());
	}
}
