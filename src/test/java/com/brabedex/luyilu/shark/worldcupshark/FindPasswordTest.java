package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalFindPwdActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;

/** A reset for a known account closes with success; an unknown account shows why. */
public class FindPasswordTest extends AppTest {

	/** Types the account and presses 下一步; waits until the page closes or a toast shows. */
	static void reset(PersonalFindPwdActivity page, String account) {
		((EditText) page.findViewById(R.id.getcode_phone_num)).setText(account);
		// Clearing the toasts makes the wait end only on a toast from this press.
		ShadowToast.reset();
		click(page, R.id.lw_next);
		// Either outcome ends the wait: the page finishing on success, or a toast on failure.
		waitUntil("the reset", () -> page.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
	}

	@Test
	public void resetKnownAccount() {
		server.addUser("13800000020", "secret1");
		// LoginTest.fill gives a login screen with the account typed in; its forgot-password
		// handler is then called directly.
		PersonalDaiaobaoLoginActivity login = LoginTest.fill("13800000020", "");
		login.findmypwd(null);
		ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(PersonalFindPwdActivity.class.getName(), started.intent.getComponent().getClassName());
		PersonalFindPwdActivity page = Robolectric.buildActivity(PersonalFindPwdActivity.class,
				started.intent).setup().get();

		reset(page, "13800000021");
		assertEquals("该帐号不存在", ShadowToast.getTextOfLatestToast());
		assertFalse(page.isFinishing());
		// No SMS is recorded for an account that does not exist.
		assertNull(server.lastSms("13800000021"));

		reset(page, "13800000020");
		assertTrue(page.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		Intent result = shadowOf(page).getResultIntent();
		// Robolectric does not pass results between activities on its own, so the result is
		// delivered to the login screen here.
		shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, result);
		assertEquals("修改密码成功,新密码将以短信的形式发送到你的手机", ShadowToast.getTextOfLatestToast());

		String password = server.lastSms("13800000020");
		// LoginTest.press gives the toast; after the reset the old password is refused.
		assertEquals("密码错误", LoginTest.press(LoginTest.fill("13800000020", "secret1")));
		LoginTest.press(LoginTest.fill("13800000020", password));
		assertTrue(AccountManager.getInstance().isLoggedIn());
	}

	/** The account is trimmed and checked before sending (LoginTest checks the rule's cases). */
	@Test
	public void accountRule() {
		PersonalFindPwdActivity page = Robolectric.buildActivity(PersonalFindPwdActivity.class).setup().get();
		// A string that is not a phone number fails the local check with the format toast, before
		// any request.
		reset(page, "lu.you@mail");
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		// Surrounding spaces are trimmed, so the number reaches the server and is reported
		// unknown, not malformed.
		reset(page, " 13800000021 ");
		assertEquals("该帐号不存在", ShadowToast.getTextOfLatestToast());
	}
}
