package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.GirlsRankActivity;
import com.brabedex.luyilu.shark.worldcupshark.views.ArticleDialog;

/** The rank grid; and how the request tasks treat a failed request or a reply lacking a key. */
public class GirlsRankTest extends AppTest {

	static GridView openRank() {
		GirlsRankActivity rank = Robolectric.buildActivity(GirlsRankActivity.class).setup().get();
		return rank.findViewById(R.id.activity_girlsrank_gridview);
	}

	@Test
	public void rankShowsBestFirstAndOpensPhoto() {
		GridView grid = openRank();
		waitUntil("the top list", () -> grid.getAdapter() != null);
		// Ten photos, scores never rising down the grid, and a rank badge only on the first three.
		assertEquals(10, grid.getAdapter().getCount());
		int last = Integer.MAX_VALUE;
		for (int i = 0; i < 10; i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			String text = ((TextView) item.findViewById(R.id.desc)).getText().toString();
			int score = Integer.parseInt(text.replace("分", ""));
			// Each score is parsed after removing 分 and must not exceed the one before, starting
			// from Integer.MAX_VALUE.
			assertTrue(text + " after " + last, score <= last);
			last = score;
			assertEquals(i < 3 ? View.VISIBLE : View.GONE, item.findViewById(R.id.rank).getVisibility());
		}
		assertEquals("9分", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.desc))
				.getText().toString());

		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ArticleDialog);
		assertTrue(dialog.isShowing());
	}

	@Test
	public void failedRequestReportsTimeout() {
		server.stop();
		// the stopped server's port now refuses at once
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The app's HTTP requests follow these proxy properties, so they are sent to the closed
		// port and fail.
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		GridView grid = openRank();
		waitUntil("the failure", () -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
		// The failure shows two toasts, and both are checked.
		assertTrue(ShadowToast.showedToast("请求超时或异常"));
		// No data, so the grid never gets an adapter.
		assertNull(grid.getAdapter());
	}

	@Test
	public void replyLackingAKeyGetsNoCallback() throws Exception {
		String[] keys = { "data", "fail_code", "status", "time_begin", "time_cost" };
		// top-list requests in turn: one lacking keys[n], then a complete one
		int[] count = { 0 };
		HttpServer stub = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		stub.createContext("/", ex -> {
			try {
				// Only top-list requests advance the counter; any other path gets n = 1, which is
				// odd and so answered in full.
				int n = ex.getRequestURI().getPath().endsWith("get_topimg") ? count[0]++ : 1;
				JSONObject photo = new JSONObject().put("beauty_id", "7").put("beauty_score", "9")
						.put("beauty_path", "http://api.app.example/img/7.png").put("comment_num", "0");
				JSONObject reply = new JSONObject().put("data", new JSONArray().put(photo))
						.put("fail_code", 0).put("status", 0).put("time_begin", "1").put("time_cost", "1");
				// Even n removes keys[n / 2]; odd n removes a key the reply lacks, leaving it
				// whole. Requests 0, 2, 4, 6 and 8 lack data, fail_code, status, time_begin and
				// time_cost in turn, and 1, 3, 5, 7 and 9 are complete.
				reply.remove(n % 2 == 0 ? keys[n / 2] : "");
				byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
			} catch (Exception e) {
				// Any error while building or writing the reply answers 500 with no body.
				ex.sendResponseHeaders(500, -1);
			}
			ex.close();
		});
		stub.start();
		// Routes the app's requests to the stub by changing the proxy port.
		System.setProperty("http.proxyPort", String.valueOf(stub.getAddress().getPort()));
		try {
			// Five rounds, each one lacking screen and then one complete screen, matching the
			// counter's order.
			for (String key : keys) {
				GridView lacking = openRank();
				// tasks run one after another, so once this one is answered the one before was too
				GridView complete = openRank();
				waitUntil("the complete reply", () -> complete.getAdapter() != null);
				// A reply missing any one of the five keys leaves the grid without an adapter.
				assertNull("without " + key, lacking.getAdapter());
			}
			// No toast appeared either, unlike a failed request.
			assertEquals(0, ShadowToast.shownToastCount());
		} finally {
			stub.stop(0);
			// Restores the backend's port even when an assertion failed.
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
	}
}
