// Stand-in for the Sina Weibo SDK's request carrying a multi message.
package com.sina.weibo.sdk.api.a;

public class h {
	/** Transaction. */
	public String a;
	public com.sina.weibo.sdk.api.i b;
}
