// Stand-in for the Tencent Weibo SDK's sign-in listener (what AuthHelper.register takes).
package com.tencent.weibo.sdk.android.component.sso;

public interface OnAuthListener {
	/** Signed in through the client: the account name and its token. */
	void onAuthPassed(String name, String accessToken, long expiresIn, String openId);

	/** The client answered with an error. */
	void onAuthFail(int result, String error);

	/** No Tencent Weibo client is installed. */
	void onWeiBoNotInstalled();
}
