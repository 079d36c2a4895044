// Stand-in for the Tencent Weibo SDK's account, made from an access token.
package com.tencent.weibo.sdk.android.b;

public class a_2 {
	public final String a;

	public a_2(String accessToken) {
		a = accessToken;
	}
}
