/*
 * Stands in for the app's backend (http://api.app.example/index.php/... and, for the password
 * reset, http://api.service.example/index.php/...) and for its SMS gateway, as described in
 * shared/backend-api.md. It runs in-process on a free loopback port and is reached through the
 * JVM proxy properties http.proxyHost / http.proxyPort, which start() sets; proxied requests
 * carry absolute-form request lines, so the host is read from the request URI. State is kept in
 * memory; photos and recommended apps come from seed.json beside this file; images are served
 * by the same server under http://api.app.example/img/...
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer implements HttpHandler {

	static final String BASE = "http://api.app.example";

	static class User {
		int uid;
		String mobile, nickname, password, signature = "", headImg;
		long regtime, lastLogin;
		int logins;
	}

	static class Photo {
		int id, owner, total, times, width, height, shares;
		String path;
		long time;
	}

	static class App {
		int id, downloads;
		String title, intro, logo, rank, recommand;
	}

	/** One beauty/mark/add: a comment and/or a score by a user on a photo. */
	static class Mark {
		int id, uid;
		Photo photo;
		String content, score;
		long time;
	}

	static class Comment {
		int id, uid, likes;
		String article, content;
		long time;
		List<Reply> replies = new ArrayList<>();
	}

	static class Reply {
		int id, uid;
		Comment comment;
		User to;
		String content;
		long time;
	}

	private final HttpServer server;
	private final Map<String, byte[]> images = new HashMap<>();
	private final List<Photo> photos = new ArrayList<>();
	private final List<App> apps = new ArrayList<>();
	private final Map<Integer, User> users = new LinkedHashMap<>();
	private final Map<String, Integer> sessions = new HashMap<>();
	private final Map<String, String> codes = new HashMap<>();
	/**
	 * An SMS text is only appended here as {recipient, text}, oldest first, and no message reaches
	 * a phone as it would through an SMS gateway, so a register code or a reset password can be
	 * read back only through lastSms or outbox().
	 */
	private final List<String[]> outbox = new ArrayList<>();
	private final List<Mark> marks = new ArrayList<>();
	private final List<Comment> comments = new ArrayList<>();
	private final List<String[]> shares = new ArrayList<>();
	private final Random random = new Random();
	private int nextId = 1001;
	private int tenCursor;

	BackendServer(File seed) throws IOException, JSONException {
		System.setProperty("java.awt.headless", "true");
		images.put("/img/avatar.png", png(0x9e9e9e, 96, 96));
		JSONObject json = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
		JSONArray list = json.getJSONArray("photos");
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			Photo p = new Photo();
			p.id = nextId++;
			p.path = BASE + "/img/" + p.id + ".png";
			images.put("/img/" + p.id + ".png", png(Integer.parseInt(o.getString("color"), 16), 320, 480));
			p.width = 320;
			p.height = 480;
			p.total = o.getInt("total_score");
			p.times = o.getInt("score_times");
			p.time = System.currentTimeMillis() - (list.length() - i) * 3600000L;
			photos.add(p);
		}
		list = json.getJSONArray("apps");
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			App a = new App();
			a.id = nextId++;
			a.title = o.getString("title");
			a.intro = o.getString("intro");
			a.rank = o.getString("rank");
			a.recommand = o.getString("recommand");
			a.logo = BASE + "/img/" + a.id + ".png";
			images.put("/img/" + a.id + ".png", png(Integer.parseInt(o.getString("color"), 16), 72, 72));
			apps.add(a);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/**
	 * Starts a server with the seed beside this file (read from the project directory) and points
	 * the JVM proxy properties at it.
	 */
	public static BackendServer start() {
		try {
			BackendServer s = new BackendServer(new File(System.getProperty("user.dir"),
					"stubs/server/backend/seed.json"));
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(s.port()));
			return s;
		} catch (IOException | JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public void stop() {
		server.stop(0);
		if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The last SMS text (a register code or a reset password) sent to a mobile or account, or null. */
	public synchronized String lastSms(String to) {
		for (int i = outbox.size() - 1; i >= 0; i--) {
			if (outbox.get(i)[0].equals(to)) {
				return outbox.get(i)[1];
			}
		}
		return null;
	}

	/** Every SMS sent so far, oldest first, each as {to, text}. */
	public synchronized List<String[]> outbox() {
		return new ArrayList<>(outbox);
	}

	/** The rounded average score of a photo, or -1 for an unknown id. */
	public synchronized int photoScore(int id) {
		Photo p = photo(String.valueOf(id));
		return p == null ? -1 : avg(p);
	}

	/** Makes an account as a register does (tests sign in with it); returns its uid. */
	public synchronized int addUser(String mobile, String password) {
		return newUser(mobile, password).uid;
	}

	private User newUser(String mobile, String password) {
		User u = new User();
		u.uid = nextId++;
		u.mobile = mobile;
		u.nickname = "撸友" + mobile.substring(mobile.length() - 4);
		u.password = hash(password);
		u.headImg = BASE + "/img/avatar.png";
		u.regtime = System.currentTimeMillis();
		users.put(u.uid, u);
		return u;
	}

	@Override
	public synchronized void handle(HttpExchange ex) throws IOException {
		try {
			URI uri = ex.getRequestURI();
			String host = uri.getHost() != null ? uri.getHost()
					: String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
			String path = uri.getPath();
			Map<String, String> p = form(uri.getRawQuery());
			if ("POST".equals(ex.getRequestMethod())) {
				p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			}
			JSONObject answer = null;
			if (!host.equals("api.app.example") && !host.equals("api.service.example")) {
				answer = null;
			} else if (images.containsKey(path)) {
				byte[] b = images.get(path);
				send(ex, 200, b[0] == (byte) 0x89 ? "image/png" : b[0] == 'G' ? "image/gif" : "image/jpeg", b);
				return;
			} else if (path.startsWith("/index.php/")) {
				answer = route(path.substring("/index.php/".length()), p, ex);
			}
			if (answer == null) {
				send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private JSONObject route(String path, Map<String, String> p, HttpExchange ex) throws Exception {
		User me = sessionUser(ex);
		switch (path) {
		case "beauty/rusi/get_tenimg": {
			JSONArray a = new JSONArray();
			int n = Math.min(10, photos.size());
			for (int i = 0; i < n; i++) {
				a.put(shake(photos.get((tenCursor + i) % photos.size())));
			}
			tenCursor = photos.isEmpty() ? 0 : (tenCursor + n) % photos.size();
			return ok(a);
		}
		case "beauty/rusi/get_topimg": {
			List<Photo> sorted = new ArrayList<>(photos);
			sorted.sort(Comparator.comparingDouble(BackendServer::exactAvg).reversed());
			JSONArray a = new JSONArray();
			for (Photo ph : sorted.subList(0, Math.min(10, sorted.size()))) {
				a.put(shake(ph));
			}
			return ok(a);
		}
		case "apk/recommand/index": {
			int page = Math.max(1, num(p.get("page"), 1));
			JSONArray a = new JSONArray();
			for (int i = (page - 1) * 10; i < Math.min(page * 10, apps.size()); i++) {
				App app = apps.get(i);
				a.put(new JSONObject().put("apk_id", "" + app.id).put("apk_title", app.title)
						.put("apk_intro", app.intro).put("logo_url", app.logo).put("down_url", downUrl(app))
						.put("appRank", app.rank).put("is_recommand", app.recommand));
			}
			return ok(a);
		}
		case "apk/recommand/download": {
			for (App app : apps) {
				if (String.valueOf(app.id).equals(p.get("id"))) {
					app.downloads++;
					return ok(new JSONObject().put("down_url", downUrl(app)));
				}
			}
			return fail(-1, "应用不存在");
		}
		case "comment/get": {
			Photo ph = photo(p.get("target_id"));
			if (ph == null) {
				return fail(-1, "图片不存在");
			}
			// The cursor is the id of the last row sent, so comments added meanwhile do not shift
			// the next page; "" asks for the first page and "1" (no id is that low) for none.
			int before = num(p.get("last"), Integer.MAX_VALUE), size = num(p.get("size"), 10);
			List<Mark> list = new ArrayList<>();
			for (int i = marks.size() - 1; i >= 0; i--) {
				if (marks.get(i).photo == ph && !marks.get(i).content.isEmpty() && marks.get(i).id < before) {
					list.add(marks.get(i));
				}
			}
			JSONArray a = new JSONArray();
			for (int i = 0; i < Math.min(size, list.size()); i++) {
				a.put(markJson(list.get(i)));
			}
			String last = size < list.size() ? String.valueOf(list.get(size - 1).id) : "1";
			return ok(new JSONObject().put("last", last).put("main", a));
		}
		case "beauty/mark/add": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			Photo ph = photo(p.get("target_id"));
			String content = str(p.get("comment")), score = str(p.get("score"));
			if (ph == null) {
				return fail(-1, "图片不存在");
			}
			if (content.isEmpty() && score.isEmpty()) {
				return fail(-1, "点评不能为空");
			}
			if (!score.isEmpty() && (!score.matches("-?\\d+") || num(score, 0) < -1 || num(score, 0) > 10)) {
				return fail(-1, "评分无效");
			}
			Mark m = new Mark();
			m.id = nextId++;
			m.uid = me.uid;
			m.photo = ph;
			m.content = content;
			m.score = score;
			m.time = System.currentTimeMillis();
			marks.add(m);
			if (!score.isEmpty()) {
				ph.total += Integer.parseInt(score);
				ph.times++;
			}
			String greeting = score.isEmpty() ? "谢谢亲的点评" : "你打了" + score + "分，她现在平均" + avg(ph) + "分";
			return ok(new JSONObject().put("greeting", greeting));
		}
		case "beauty/user/mine": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			JSONObject beauty = new JSONObject().put("uid", "" + me.uid).put("add_time", "" + me.regtime)
					.put("mark_num", "" + mine(me).size()).put("upload_num", "" + uploads(me).size());
			return ok(new JSONObject().put("beauty", beauty).put("user", account(me)));
		}
		case "beauty/mark/mine": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			List<Mark> list = mine(me);
			JSONArray a = new JSONArray();
			int begin = num(p.get("begin"), 0), size = num(p.get("size"), 100);
			for (int i = begin; i < Math.min(begin + size, list.size()); i++) {
				Mark m = list.get(i);
				a.put(new JSONObject().put("comment", markJson(m)).put("beauty", beautyJson(m.photo)));
			}
			return ok(new JSONObject().put("main", a));
		}
		case "beauty/mark/mine_photo": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			List<Photo> list = uploads(me);
			JSONArray a = new JSONArray();
			int begin = num(p.get("begin"), 0), size = num(p.get("size"), 100);
			for (int i = begin; i < Math.min(begin + size, list.size()); i++) {
				Photo ph = list.get(i);
				a.put(new JSONObject().put("id", "" + ph.id).put("path", ph.path).put("status", "1")
						.put("avg_score", "" + avg(ph)).put("total_score", "" + ph.total)
						.put("score_times", "" + ph.times).put("insert_time", "" + ph.time)
						.put("width", "" + ph.width).put("height", "" + ph.height));
			}
			return ok(new JSONObject().put("main", a));
		}
		case "post/luyilu": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			byte[] data = decode(p.get("image"));
			BufferedImage img = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
			if (img == null) {
				return fail(-1, "图片无效");
			}
			Photo ph = new Photo();
			ph.id = nextId++;
			ph.owner = me.uid;
			ph.width = img.getWidth();
			ph.height = img.getHeight();
			ph.time = System.currentTimeMillis();
			String name = "/img/" + ph.id + (data[0] == (byte) 0x89 ? ".png" : data[0] == 'G' ? ".gif" : ".jpg");
			images.put(name, data);
			ph.path = BASE + name;
			photos.add(ph);
			return ok(new JSONObject().put("id", "" + ph.id).put("path", ph.path));
		}
		case "beauty/rusi/share": {
			// A share of the app itself names no photo.
			Photo ph = photo(p.get("id"));
			if (ph != null) {
				ph.shares++;
			}
			shares.add(new String[] { str(p.get("id")), str(p.get("uid")), str(p.get("share_social_type")) });
			return ok(new JSONObject());
		}
		case "comment/index": {
			JSONArray a = new JSONArray();
			int begin = num(p.get("begin"), 0), size = num(p.get("size"), 10), i = 0;
			for (Comment c : comments) {
				if (c.article.equals(str(p.get("article_id"))) && i++ >= begin && a.length() < size) {
					a.put(commentJson(c));
				}
			}
			return ok(a);
		}
		case "comment/post": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			if (str(p.get("comment")).isEmpty()) {
				return fail(-1, "评论不能为空");
			}
			Comment c = new Comment();
			c.id = nextId++;
			c.uid = me.uid;
			c.article = str(p.get("article_id"));
			c.content = p.get("comment");
			c.time = System.currentTimeMillis();
			comments.add(0, c);
			return ok(new JSONObject().put("comment", commentJson(c)));
		}
		case "comment/reply": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			Comment c = comment(p.get("comment_id"));
			if (c == null) {
				return fail(-1, "评论不存在");
			}
			if (str(p.get("content")).isEmpty()) {
				return fail(-1, "回复不能为空");
			}
			Reply r = new Reply();
			r.id = nextId++;
			r.uid = me.uid;
			r.comment = c;
			r.content = p.get("content");
			r.time = System.currentTimeMillis();
			// a reply to a reply names the user answered; a reply to the comment itself does not
			r.to = str(p.get("to_reply_id")).isEmpty() ? null : users.get(num(p.get("to_uid"), -1));
			c.replies.add(r);
			return ok(replyJson(r));
		}
		case "comment/mark": {
			Comment c = comment(p.get("comment_id"));
			if (c == null) {
				return fail(-1, "评论不存在");
			}
			c.likes++;
			return ok(new JSONObject().put("like_times", "" + c.likes));
		}
		case "member/send_code": {
			String mobile = str(p.get("mobile"));
			if (!mobile.matches("1\\d{10}")) {
				return fail(-1, "手机号无效");
			}
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(mobile, code);
			outbox.add(new String[] { mobile, code });
			return ok(new JSONObject());
		}
		case "member/phone_register": {
			String mobile = str(p.get("mobile"));
			if (byAccount(mobile) != null) {
				return fail(-2, "该手机号已经注册过了");
			}
			if (!str(p.get("code")).equals(codes.get(mobile))) {
				return fail(-4, "验证码错误");
			}
			codes.remove(mobile);
			User u = newUser(mobile, p.get("code"));
			return login(u, account(u), ex);
		}
		case "member/user_login": {
			User u = byAccount(str(p.get("account")));
			if (u == null) {
				return fail(-1, "帐号不存在");
			}
			if (!u.password.equals(hash(str(p.get("password"))))) {
				return fail(-3, "密码错误");
			}
			u.logins++;
			u.lastLogin = System.currentTimeMillis();
			return login(u, new JSONArray().put(account(u)), ex);
		}
		case "member/modify_info": {
			if (me == null) {
				return fail(-10, "请先登录");
			}
			if (p.containsKey("nickname")) {
				me.nickname = p.get("nickname");
				return ok(new JSONObject().put("nickname", me.nickname));
			} else if (p.containsKey("signature")) {
				me.signature = p.get("signature");
				return ok(new JSONObject().put("user_signature", me.signature));
			} else if (p.containsKey("avatar")) {
				byte[] data = decode(p.get("avatar"));
				if (data == null || ImageIO.read(new ByteArrayInputStream(data)) == null) {
					return fail(-1, "头像无效");
				}
				String name = "/img/avatar" + me.uid + "_" + nextId++ + ".png";
				images.put(name, data);
				me.headImg = BASE + name;
				return ok(new JSONObject().put("user_head_img", me.headImg));
			} else if (p.containsKey("new_password")) {
				if (!me.password.equals(p.get("old_password"))) {
					return fail(-3, "原密码错误");
				}
				me.password = p.get("new_password");
				return ok(new JSONObject().put("new_password", me.password));
			}
			return fail(-1, "没有要修改的内容");
		}
		case "member/reset_passwords": {
			User u = byAccount(str(p.get("account")));
			if (u == null) {
				return fail(-1, "该帐号不存在");
			}
			String pwd = String.format("%06d", random.nextInt(1000000));
			u.password = hash(pwd);
			outbox.add(new String[] { u.mobile, pwd });
			return ok(new JSONObject());
		}
		default:
			return null;
		}
	}

	private JSONObject login(User u, Object data, HttpExchange ex) throws JSONException {
		String sid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
		sessions.put(sid, u.uid);
		// no Domain attribute: the client keeps it for the request host, api.app.example
		ex.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/");
		JSONObject answer = ok(data);
		answer.put("meta", new JSONObject().put("login", new JSONObject().put("uid", "" + u.uid)));
		return answer;
	}

	private User sessionUser(HttpExchange ex) {
		List<String> headers = ex.getRequestHeaders().get("Cookie");
		if (headers != null) {
			for (String header : headers) {
				for (String part : header.split("[;,]")) {
					String[] kv = part.trim().split("=", 2);
					if (kv.length == 2 && kv[0].equals("sid")) {
						Integer uid = sessions.get(kv[1].replace("\"", ""));
						if (uid != null) {
							return users.get(uid);
						}
					}
				}
			}
		}
		return null;
	}

	private JSONObject account(User u) throws JSONException {
		int commentTimes = 0, replies = 0, shared = 0;
		for (Mark m : marks) {
			commentTimes += m.uid == u.uid && !m.content.isEmpty() ? 1 : 0;
		}
		for (Comment c : comments) {
			commentTimes += c.uid == u.uid ? 1 : 0;
			for (Reply r : c.replies) {
				replies += r.uid == u.uid ? 1 : 0;
			}
		}
		for (String[] s : shares) {
			shared += s[1].equals("" + u.uid) ? 1 : 0;
		}
		JSONObject o = new JSONObject().put("uid", "" + u.uid).put("userlevel", "1").put("user_account", u.mobile)
				.put("password", u.password).put("nickname", u.nickname).put("mobile", u.mobile)
				.put("regtime", "" + u.regtime).put("regtype", "0").put("status", "1").put("user_scores", "0")
				.put("user_points", "0").put("user_signature", u.signature).put("user_head_img", u.headImg)
				.put("comment_times", "" + commentTimes).put("reply_counts", "" + replies)
				.put("article_counts", "" + uploads(u).size()).put("share_times", "" + shared)
				.put("login_counts", "" + u.logins).put("last_logintime", "" + u.lastLogin);
		for (String zero : new String[] { "favorite_times", "collect_times", "collect_counts", "fans_counts",
				"attentions_counts", "activity_num", "unreceive_messages" }) {
			o.put(zero, "0");
		}
		return o;
	}

	private JSONObject shake(Photo p) throws JSONException {
		int n = 0;
		for (Mark m : marks) {
			n += m.photo == p && !m.content.isEmpty() ? 1 : 0;
		}
		return new JSONObject().put("beauty_id", "" + p.id).put("beauty_path", p.path)
				.put("beauty_score", "" + avg(p)).put("beauty_status", "1").put("comment_num", "" + n);
	}

	private JSONObject beautyJson(Photo p) throws JSONException {
		return new JSONObject().put("id", "" + p.id).put("path", p.path).put("status", "1")
				.put("comment_num", shake(p).getString("comment_num")).put("share_times", "" + p.shares)
				.put("insert_time", "" + p.time).put("width", "" + p.width).put("height", "" + p.height);
	}

	private JSONObject markJson(Mark m) throws JSONException {
		return new JSONObject().put("id", "" + m.id).put("comment_id", "" + m.id).put("comment_content", m.content)
				.put("comment_time", "" + m.time).put("score", m.score).put("score_time", "" + m.time)
				.put("target_id", "" + m.photo.id).put("beauty_id", "" + m.photo.id).put("status", "1")
				.put("like_times", "0").put("reply_times", "0").put("user", userJson(users.get(m.uid)));
	}

	private JSONObject commentJson(Comment c) throws JSONException {
		JSONArray replies = new JSONArray();
		for (Reply r : c.replies) {
			replies.put(replyJson(r));
		}
		return new JSONObject().put("comment_id", "" + c.id).put("article_id", c.article)
				.put("comment_content", c.content).put("comment_time", "" + c.time)
				.put("like_times", "" + c.likes).put("reply_times", "" + c.replies.size())
				.put("user", userJson(users.get(c.uid))).put("replies", replies);
	}

	private JSONObject replyJson(Reply r) throws JSONException {
		JSONObject o = new JSONObject().put("reply_id", "" + r.id).put("comment_id", "" + r.comment.id)
				.put("article_id", r.comment.article).put("content", r.content).put("add_time", "" + r.time)
				.put("status", "1").put("user", userJson(users.get(r.uid)));
		return r.to == null ? o : o.put("to_user", userJson(r.to));
	}

	private static JSONObject userJson(User u) throws JSONException {
		return new JSONObject().put("userId", "" + u.uid).put("name", u.nickname).put("icon", u.headImg)
				.put("user_head_img", u.headImg);
	}

	private List<Mark> mine(User u) {
		List<Mark> list = new ArrayList<>();
		for (int i = marks.size() - 1; i >= 0; i--) {
			if (marks.get(i).uid == u.uid) {
				list.add(marks.get(i));
			}
		}
		return list;
	}

	private List<Photo> uploads(User u) {
		List<Photo> list = new ArrayList<>();
		for (int i = photos.size() - 1; i >= 0; i--) {
			if (photos.get(i).owner == u.uid) {
				list.add(photos.get(i));
			}
		}
		return list;
	}

	private Photo photo(String id) {
		for (Photo p : photos) {
			if (String.valueOf(p.id).equals(id)) {
				return p;
			}
		}
		return null;
	}

	private Comment comment(String id) {
		for (Comment c : comments) {
			if (String.valueOf(c.id).equals(id)) {
				return c;
			}
		}
		return null;
	}

	private User byAccount(String account) {
		for (User u : users.values()) {
			if (u.mobile.equals(account)) {
				return u;
			}
		}
		return null;
	}

	private static String downUrl(App app) {
		return BASE + "/apk/" + app.id + ".apk";
	}

	private static double exactAvg(Photo p) {
		return p.times == 0 ? 0 : p.total / (double) p.times;
	}

	private static int avg(Photo p) {
		return (int) Math.round(exactAvg(p));
	}

	/**
	 * Passwords are kept as MD5 hex, the hash the client applies to old_password and
	 * new_password, so a plain login password and a hashed new password compare alike.
	 */
	static String hash(String plain) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] decode(String base64) {
		try {
			return base64 == null || base64.isEmpty() ? null : Base64.getMimeDecoder().decode(base64);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static byte[] png(int rgb, int w, int h) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		int[] pixels = new int[w * h];
		Arrays.fill(pixels, rgb);
		img.setRGB(0, 0, w, h, pixels, 0, w);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	private static Map<String, String> form(String raw) {
		Map<String, String> map = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				if (!kv[0].isEmpty()) {
					map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
							kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
				}
			}
		}
		return map;
	}

	private static String str(String s) {
		return s == null ? "" : s;
	}

	private static int num(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static JSONObject ok(Object data) throws JSONException {
		return answer(0, "", data);
	}

	private static JSONObject fail(int status, String msg) throws JSONException {
		return answer(status, msg, new JSONObject());
	}

	private static JSONObject answer(int status, String msg, Object data) throws JSONException {
		return new JSONObject().put("status", status).put("fail_code", status)
				.put("time_begin", "" + System.currentTimeMillis() / 1000).put("time_cost", "0.001")
				.put("user_msg", msg).put("data", data);
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
