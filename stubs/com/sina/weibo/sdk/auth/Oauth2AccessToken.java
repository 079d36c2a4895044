// Stand-in for the Sina Weibo SDK's access token (uid, token, expiry time in ms).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
	public String uid;
	public String token;
	public long expiresTime;

	public Oauth2AccessToken() {
	}

	public Oauth2AccessToken(String uid, String token, long expiresTime) {
		this.uid = uid;
		this.token = token;
		this.expiresTime = expiresTime;
	}
}
