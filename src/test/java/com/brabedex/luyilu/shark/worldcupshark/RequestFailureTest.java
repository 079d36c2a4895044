package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestLauncher;

/** A request that fails answers its callback once, on the main thread, with its own type; one without a callback only shows the toast. */
public class RequestFailureTest extends AppTest {

	/** A call the backend does not know: it answers 404, which is no JSON. */
	static RequestBean failing(int type) {
		RequestBean request = new RequestBean();
		request.setRequestType(type);
		request.setUrl("http://api.app.example/index.php/no/such/call");
		request.setParams(new ArrayList());
		return request;
	}

	static void sendAndWait(Consumer<RequestBean> launcher, RequestBean request) {
		ShadowToast.reset();
		launcher.accept(request);
		waitUntil("the failure", () -> "请求超时或异常".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void failuresReachTheCallbackWithTheirType() {
		PersonalDaiaobaoLoginActivity activity = Robolectric.buildActivity(PersonalDaiaobaoLoginActivity.class).setup().get();
		List<Consumer<RequestBean>> launchers = List.of(RequestLauncher::send, RequestLauncher::sendSilently,
				r -> RequestLauncher.sendWithActivity(r, activity), r -> RequestLauncher.sendWithWindow(r, activity));
		for (Consumer<RequestBean> launcher : launchers) {
			List<String> answers = new ArrayList<>();
			RequestBean request = failing(1302);
			request.setCallback((type, response) -> answers.add(type + " " + response.getStatus() + " "
					+ (Looper.myLooper() == Looper.getMainLooper())));
			sendAndWait(launcher, request);
			assertEquals(List.of("1302 -500 true"), answers);

			// no callback: nothing to answer, and nothing breaks
			sendAndWait(launcher, failing(1302));
		}
	}
}
