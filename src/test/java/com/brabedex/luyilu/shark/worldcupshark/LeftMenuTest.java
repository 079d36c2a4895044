package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.AboutUsActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.GirlsRankActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MyCommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MyPhotoActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalCenterPhoneRegistActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.RecommendAppActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.views.SharePopupWindow;

/** The left menu's guest and signed-in layouts, counts from the backend, its entries. */
public class LeftMenuTest extends AppTest {

	static void assertOpens(MainActivity main, int entry, Class<? extends Activity> screen) {
		click(main, entry);
		// click idles the main looper, so the intent read here is the one this click started.
		assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void guestThenSignedInMenu() {
		MainActivity guest = startMain();
		assertEquals(View.VISIBLE, guest.findViewById(R.id.center_guest_layout).getVisibility());
		assertEquals(View.GONE, guest.findViewById(R.id.center_user_layout).getVisibility());
		assertOpens(guest, R.id.center_rank, GirlsRankActivity.class);
		assertOpens(guest, R.id.center_about, AboutUsActivity.class);
		assertOpens(guest, R.id.center_recommend, RecommendAppActivity.class);
		assertOpens(guest, R.id.center_login_phone, PersonalCenterPhoneRegistActivity.class);
		assertOpens(guest, R.id.center_login_daioabao, PersonalDaiaobaoLoginActivity.class);
		click(guest, R.id.center_share_app);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup instanceof SharePopupWindow && popup.isShowing());

		// The guest screen is left as it was; the signed-in layout is checked only on a new
		// MainActivity started afterwards.
		signIn("13800000030");
		AtomicInteger answer = new AtomicInteger(-1);
		// The callback records the answer's status; the value stays -1 until it arrives.
		BeautyApi.getInstance().addBeautyMark((type, response) -> answer.set(response.getStatus()),
				"1001", "好看", "8");
		// Status 0 means the mark was stored; waiting here keeps the count below from racing the
		// request.
		waitUntil("the mark", () -> answer.get() == 0);

		MainActivity main = startMain();
		TextView marks = main.findViewById(R.id.center_my_comment_num);
		TextView uploads = main.findViewById(R.id.center_my_photo_num);
		assertEquals(View.GONE, main.findViewById(R.id.center_guest_layout).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.center_user_layout).getVisibility());
		assertEquals("撸友0030", ((TextView) main.findViewById(R.id.center_user_nickname)).getText().toString());
		// The counts arrive after the screen is built, so the test waits for non-empty text.
		waitUntil("the counts", () -> marks.getText().length() > 0);
		assertEquals("1", marks.getText().toString());
		// The account has uploaded nothing.
		assertEquals("0", uploads.getText().toString());
		assertOpens(main, R.id.center_my_comment, MyCommentActivity.class);
		assertOpens(main, R.id.center_my_photo, MyPhotoActivity.class);
	}
}
