// Stand-in for the Tencent Weibo SDK's account, made from an access token.
package com.tencent.weibo.sdk.android.model;

public class AccountModel {
	public final String accessToken;

	public AccountModel(String accessToken) {
		this.accessToken = accessToken;
	}
}
