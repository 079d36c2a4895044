// Stand-in for the Sina Weibo SDK's access token (uid, token, expiry time in ms).
package com.sina.weibo.sdk.a;

public class a_2 {
	public String uid;
	public String token;
	public long expiresTime;

	public a_2() {
	}

	public a_2(String uid, String token, long expiresTime) {
		this.uid = uid;
		this.token = token;
		this.expiresTime = expiresTime;
	}
}
