/*
 * Performs blocking GET and form-POST requests and returns each response body parsed as a JSON
 * object. Every request shares one static HTTP context, and its cookie store carries the session
 * from one request to the next. A static list of in-flight URLs makes a repeated call for an
 * unfinished URL return null at once. Login, phone registration and social bind calls reset the
 * store first, then flatten the received cookies into a map and serialize it to a file named after
 * the uid. loadCookies restores that file on the first request made while logged in, and
 * clearCookies drops both the store and the file.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.StoragePaths;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;

public class HttpHelper {

	/**
	 * Shared by all requests so cookies set by one response go out with later ones; the store is
	 * installed lazily.
	 */
	private static HttpContext httpContext = new BasicHttpContext();

	/**
	 * Becomes true after a successful load or any save, and then stops both request methods from
	 * reading the cookie file again.
	 */
	private static boolean cookieLoaded;

	/**
	 * Synchronized because requests run on background threads while RequestLauncher checks it from
	 * the caller's thread.
	 */
	public static List<String> pendingUrls = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Returns null both for a duplicate in-flight URL and for any caught failure, such as a
	 * network error or a body that isn't a JSON object.
	 */
	public static JSONObject requestJson(String URL) {
		if (httpContext.getAttribute(ClientContext.COOKIE_STORE) == null) {
			httpContext.setAttribute(ClientContext.COOKIE_STORE,
					new AppCookieStore());
		}
		// A logged-in session swaps in the saved cookies once, replacing the identification-only
		// store.
		if (AccountManager.getInstance().isLoggedIn() && !cookieLoaded) {
			loadCookies();
		}
		// a URL that is still in flight is not requested again
		if (pendingUrls.contains(URL)) {
			LogUtils.log("repeat request URL::::::" + URL);
			return null;
		} else {
			pendingUrls.add(URL);
		}
		LogUtils.log("getJsonObjectFromServer", URL);
		// A new client per call, with a 10 s connect timeout and a 15 s read timeout (postJson
		// waits 60 s).
		DefaultHttpClient httpClient = new DefaultHttpClient();
		// The JVM proxy setting (http.proxyHost / http.proxyPort) routes the requests.
		httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
		httpClient.getParams().setParameter(
				CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
				15000);
		httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY,
				CookiePolicy.BEST_MATCH);
		StringBuilder baseRes = new StringBuilder();
		JSONObject json = null;
		try {
			HttpGet httpGetRequest = new HttpGet(URL);
			// Login and registration start from a fresh store, so only the identification cookies
			// go out and the store afterwards holds just those plus what this response sets.
			if (URL.contains("user_login")) {
				AppCookieStore cookieStore = new AppCookieStore();
				httpContext.setAttribute(ClientContext.COOKIE_STORE,
						cookieStore);
			} else if (URL.contains("phone_register")) {
				AppCookieStore cookieStore = new AppCookieStore();
				httpContext.setAttribute(ClientContext.COOKIE_STORE,
						cookieStore);
			}
			HttpResponse httpResponse = httpClient.execute(httpGetRequest,
					httpContext);
			if (httpContext != null) {
				String data = (String) httpContext.getAttribute("data");
				LogUtils.log("localCookies====" + data);
			}
			BufferedReader br = new BufferedReader(new InputStreamReader(
					httpResponse.getEntity().getContent()));
			String tempStr = br.readLine();
			while (tempStr != null) {
				baseRes.append(tempStr);
				tempStr = br.readLine();
			}
			LogUtils.log(URL + "========baseRes========" + baseRes.toString());
			// Removed before parsing, so a body that fails to parse has already freed the URL.
			pendingUrls.remove(URL);
			json = new JSONObject(baseRes.toString());
			if (URL.contains("user_login")) {
				BasicCookieStore cookieStore = (BasicCookieStore) httpContext
						.getAttribute(ClientContext.COOKIE_STORE);
				if (cookieStore != null) {
					// Each cookie name maps to its value, but "date" and "domain" are single keys
					// rewritten on every pass, so the map keeps the expiry and domain of the last
					// cookie iterated.
					HashMap<String, Object> map = new HashMap<String, Object>();
					List<Cookie> cookie = cookieStore.getCookies();
					if (cookie != null) {
						for (Cookie ck : cookie) {
							map.put(ck.getName(), ck.getValue());
							map.put("date", ck.getExpiryDate());
							map.put("domain", ck.getDomain());
						}
					}
					// The file's uid comes from meta.login.uid; if that is absent, nothing is
					// saved.
					if (json.has("meta")) {
						JSONObject meta = json.getJSONObject("meta");
						if (meta.has("login")) {
							String uid = AppUtils.getJsonString(
									meta.getJSONObject("login"), "uid");
							saveCookies(map, uid);
						}
					}

				}

			} else if (URL.contains("phone_register")) {
				BasicCookieStore cookieStore = (BasicCookieStore) httpContext
						.getAttribute(ClientContext.COOKIE_STORE);
				if (cookieStore != null) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					List<Cookie> cookie = cookieStore.getCookies();
					if (cookie != null) {
						for (Cookie ck : cookie) {
							map.put(ck.getName(), ck.getValue());
							map.put("date", ck.getExpiryDate());
							map.put("domain", ck.getDomain());
						}
					}
					if (json.has("meta")) {
						JSONObject meta = json.getJSONObject("meta");
						if (meta.has("login")) {
							String uid = AppUtils.getJsonString(
									meta.getJSONObject("login"), "uid");
							saveCookies(map, uid);
						}
					}

				}

			}
		} catch (Exception e) {
			pendingUrls.remove(URL);
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Follows the same flow as requestJson but sends params as a UTF-8 form body. Every element
	 * must be a NameValuePair; any other element throws in the logging loop, and the caught
	 * exception makes the method return null.
	 */
	public static JSONObject postJson(String URL, List params) {
		if (httpContext.getAttribute(ClientContext.COOKIE_STORE) == null) {
			httpContext.setAttribute(ClientContext.COOKIE_STORE,
					new AppCookieStore());
		}
		if (AccountManager.getInstance().isLoggedIn() && !cookieLoaded) {
			loadCookies();
		}
		if (pendingUrls.contains(URL)) {
			LogUtils.log("repeat request URL::::::" + URL);
			return null;
		} else {
			pendingUrls.add(URL);
		}

		DefaultHttpClient httpClient = new DefaultHttpClient();
		// The JVM proxy setting (http.proxyHost / http.proxyPort) routes the requests.
		httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
		httpClient.getParams().setParameter(
				CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
				60000);
		httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY,
				CookiePolicy.BEST_MATCH);
		StringBuilder baseRes = new StringBuilder();
		JSONObject json = null;
		try {
			HttpPost httpPostRequest = new HttpPost(URL);
			for (Object item : params) {
				NameValuePair param = (NameValuePair) item;
				LogUtils.log(param.getName() + ":::::" + param.getValue());
			}
			httpPostRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			// Only this endpoint resets the store before a POST.
			if (URL.equals("http://api.service.example/index.php/member/social_bind_register")) {
				AppCookieStore cookieStore = new AppCookieStore();
				httpContext.setAttribute(ClientContext.COOKIE_STORE,
						cookieStore);
			}
			HttpResponse httpResponse = httpClient.execute(httpPostRequest,
					httpContext);
			BufferedReader br = new BufferedReader(new InputStreamReader(
					httpResponse.getEntity().getContent()));
			String tempStr = br.readLine();
			while (tempStr != null) {
				baseRes.append(tempStr);
				tempStr = br.readLine();
			}
			LogUtils.log("base_response:" + baseRes.toString());
			pendingUrls.remove(URL);
			json = new JSONObject(baseRes.toString());
			if (URL.equals("http://api.service.example/index.php/member/social_bind_register")) {
				BasicCookieStore cookieStore = (BasicCookieStore) httpContext.getAttribute(ClientContext.COOKIE_STORE);
				if  (cookieStore != null) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					List<Cookie> cookie = cookieStore.getCookies();
					if (cookie != null) {
						for (Cookie ck : cookie) {
							map.put(ck.getName(), ck.getValue());
							map.put("date", ck.getExpiryDate());
							map.put("domain", ck.getDomain());
						}
					}
					// Here the uid is read from data.uid instead of meta.login.uid.
					if (json.has("data")) {
						JSONObject data = json.getJSONObject("data");
						String uid = AppUtils.getJsonString(data, "uid");
						saveCookies(map, uid);
					}
				}
			}
		} catch (Exception e) {
			pendingUrls.remove(URL);
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Rebuilds a store from the file saveCookies wrote for the current uid. Each key other than
	 * "date" and "domain" becomes a cookie with that value, all sharing the saved expiry and
	 * domain, added on top of the identification cookies. When the file is missing, both the
	 * context and the flag stay as they were.
	 */
	public static void loadCookies() {
		ObjectInputStream ois = null;
		FileInputStream fis = null;
		try {
			File file = new File(StoragePaths.dataPath + "/cookie"
					+ AccountManager.getInstance().getUid());
			if (file.exists()) {
				fis = new FileInputStream(file);
				 ois = new ObjectInputStream(fis);
				 // Expects the HashMap that saveCookies wrote; any other content throws and is
				 // only logged.
				 HashMap<String, Object> map =  (HashMap<String, Object>)ois.readObject();
				 Iterator<String> iterator = map.keySet().iterator();
				 AppCookieStore cookieStore = new AppCookieStore();
				 while (iterator.hasNext()) {
					 String key = iterator.next();
					 if (key.equals("domain") || key.equals("date")) {
						 continue;
					 }
					 BasicClientCookie cookie = new BasicClientCookie(key, (String)map.get(key));
					 cookie.setExpiryDate((Date)map.get("date"));
					 cookie.setDomain((String)map.get("domain"));
					 cookieStore.addCookie(cookie);
				 }

				httpContext
						.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
				cookieLoaded = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing the object stream also closes the file stream beneath it.
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Sets the flag before writing, so even a failed write stops later loads in this run. It then
	 * serializes the map to "cookie" plus the uid under the data path, creating the folder if
	 * needed.
	 */
	public static void saveCookies(HashMap map, String uid) {
		cookieLoaded = true;
		ObjectOutputStream oos = null;
		try {
			File folder = new File(StoragePaths.dataPath);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			File file = new File(StoragePaths.dataPath + "/cookie" + uid);
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(map);
			oos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (oos != null)
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * The next request then installs a new identification-only store. The file name uses the
	 * current uid, so this must run while that uid is still set.
	 */
	public static void clearCookies() {
		httpContext.removeAttribute(ClientContext.COOKIE_STORE);
		File file = new File(StoragePaths.dataPath + "/cookie"
				+ AccountManager.getInstance().getUid());
		if (file.exists()) {
			file.delete();
		}
	}
}
