/*
 * Covers phone registration in two steps. stepOne requests an SMS code and reveals the second
 * step. submit sends the code and returns the toast that follows, clearing old toasts first so
 * each answer is read fresh. The activity runs in register or bind mode from its isBind extra. The
 * backend records each sent code, so the test can read it back.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalCenterPhoneRegistActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;

/** Register a phone with the SMS code (countdown, wrong code, number taken); bind mode. */
public class RegisterPhoneTest extends AppTest {

	static PersonalCenterPhoneRegistActivity open(boolean bind) {
		// isBind picks the mode; the title and submit button text change with it.
		return Robolectric.buildActivity(PersonalCenterPhoneRegistActivity.class,
				new Intent().putExtra("isBind", bind)).setup().get();
	}

	/** Types the number and presses 下一步; waits for the code to be sent. */
	static void stepOne(PersonalCenterPhoneRegistActivity activity, String mobile) {
		((EditText) activity.findViewById(R.id.username_register)).setText(mobile);
		ShadowToast.reset();
		activity.nextStep(null);
		waitUntil("the code request", () -> ShadowToast.getTextOfLatestToast() != null);
	}

	/** Types the code and presses 注册 (or 绑定); gives the toast that follows. */
	static String submit(PersonalCenterPhoneRegistActivity activity, String code) {
		((EditText) activity.findViewById(R.id.password_register)).setText(code);
		ShadowToast.reset();
		activity.findViewById(R.id.regist_submit).performClick();
		waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void registerWithSmsCode() {
		PersonalCenterPhoneRegistActivity activity = open(false);
		View stepTwo = activity.findViewById(R.id.step_two);
		Button resend = activity.findViewById(R.id.regist_next);
		assertEquals("手机号码注册", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());

		stepOne(activity, "13800000011");
		assertEquals("验证码申请发送成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, stepTwo.getVisibility());
		String code = server.lastSms("13800000011");
		assertNotNull(code);
		// 59 then 58 shows the resend button counting down once a second while it stays disabled.
		waitUntil("the countdown", () -> resend.getText().toString().equals("重新获取59秒"));
		assertFalse(resend.isEnabled());
		waitUntil("the next second", () -> resend.getText().toString().equals("重新获取58秒"));

		// The wrong code is picked to differ from the real one, so the refusal cannot be a chance
		// match.
		String wrong = code.equals("000000") ? "000001" : "000000";
		assertEquals("验证码错误，请重新输入", submit(activity, wrong));
		assertFalse(AccountManager.getInstance().isLoggedIn());
		assertEquals("注册成功", submit(activity, code));
		assertTrue(activity.isFinishing());
		assertEquals("撸友0011", AccountManager.getInstance().getPersonalAccount().getNickname());

		// the code is the first password
		AccountManager.getInstance().logout();
		// Logging in with the SMS code as password shows it became the account's first password.
		LoginTest.press(LoginTest.fill("13800000011", code));
		assertTrue(AccountManager.getInstance().isLoggedIn());

		PersonalCenterPhoneRegistActivity again = open(false);
		stepOne(again, "13800000011");
		// A fresh code for a number that is already registered is still refused.
		assertEquals("亲，该手机号已经注册过了~", submit(again, server.lastSms("13800000011")));
		assertFalse(again.isFinishing());
	}

	@Test
	public void bindModeKeepsAccount() {
		// The signed-in account is 0012 and the bound number 0013, so the unchanged nickname shows
		// binding keeps the current account.
		signIn("13800000012");
		PersonalCenterPhoneRegistActivity activity = open(true);
		assertEquals("手机号码绑定", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		assertEquals("绑定", ((Button) activity.findViewById(R.id.regist_submit)).getText().toString());

		stepOne(activity, "13800000013");
		assertEquals("绑定成功", submit(activity, server.lastSms("13800000013")));
		assertTrue(activity.isFinishing());
		assertTrue(AccountManager.getInstance().isLoggedIn());
		assertEquals("撸友0012", AccountManager.getInstance().getPersonalAccount().getNickname());
	}

	/** Only a phone number moves on (LoginTest checks the rule); an e-mail sends no code. */
	@Test
	public void phoneRule() {
		PersonalCenterPhoneRegistActivity activity = open(false);
		stepOne(activity, "lu.you@mail.example");
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.findViewById(R.id.step_two).getVisibility());
		// An empty backend outbox proves no SMS was sent for the e-mail input.
		assertTrue(server.outbox().isEmpty());
	}
}
