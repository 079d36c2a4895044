/*
 * Hands out one eagerly created ShareManager and keeps a static Weibo access token, loaded from
 * storage the first time getInstance runs.
 */
package com.brabedex.luyilu.shark.worldcupshark.auth;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

public class ShareManager {

	private static ShareManager instance = new ShareManager();
	private static Oauth2AccessToken accessToken;

	public static ShareManager getInstance() {
		// This load is retried on every call for as long as the token is still null.
		if (accessToken == null) {
			accessToken = WeiboTokenStore.loadToken(WordCupApplication.context);
		}
		return instance;
	}

	private ShareManager() {
	}

	public SsoHandler weiboApi;
}
