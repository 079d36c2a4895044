/*
 * Each account action builds a RequestBean from a request type code (1202 for the SMS code, 1201
 * for registration, 1203 for login), a URL whose query values pass through encode, and the
 * caller's listener, then hands it to RequestLauncher.send. It keeps no state, so the single
 * shared instance serves all callers.
 */
package com.brabedex.luyilu.shark.worldcupshark.auth;

import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestLauncher;

import java.net.URLEncoder;

/**
 * Sign-up and sign-in requests. The register and login URLs contain "phone_register" and
 * "user_login", so HttpHelper keeps the session cookies they set.
 */
public class AccountApi {

	/**
	 * Created once when the class loads; getInstance always returns this same object.
	 */
	private static AccountApi instance = new AccountApi();

	public static AccountApi getInstance() {
		return instance;
	}

	/**
	 * URL-encodes as UTF-8, e.g. "a b+c" becomes "a+b%2Bc"; if encoding throws, the raw text goes
	 * into the URL unchanged.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (Exception e) {
			return value;
		}
	}

	public void requestSmsCode(String mobile, ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1202);
		request.setUrl("http://api.app.example/index.php/member/send_code?mobile=" + encode(mobile));
		request.setCallback(callback);
		RequestLauncher.send(request);
	}

	public void register(String mobile, String code, ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1201);
		request.setUrl("http://api.app.example/index.php/member/phone_register?mobile=" + encode(mobile)
				+ "&code=" + encode(code));
		request.setCallback(callback);
		RequestLauncher.send(request);
	}

	public void login(String account, String password, ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1203);
		// Encoding keeps an '&' or '=' inside the password from splitting the query.
		request.setUrl("http://api.app.example/index.php/member/user_login?account=" + encode(account)
				+ "&password=" + encode(password));
		request.setCallback(callback);
		RequestLauncher.send(request);
	}
}
