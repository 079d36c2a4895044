package com.brabedex.luyilu.shark.worldcupshark.auth;

import android.content.Context;
import android.content.SharedPreferences;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * The stored Sina Weibo token: keys "uid", "access_token" and "expires_time" (ms) in the
 * SharedPreferences "sina_weibo_token".
 */
public class WeiboTokenStore {

	/**
	 * The stored token, or null when none is stored.
	 */
	public static Oauth2AccessToken loadToken(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("sina_weibo_token", Context.MODE_PRIVATE);
		String token = prefs.getString("access_token", null);
		if (token == null) {
			return null;
		}
		return new Oauth2AccessToken(prefs.getString("uid", null), token,
				prefs.getLong("expires_time", 0));
	}
}
