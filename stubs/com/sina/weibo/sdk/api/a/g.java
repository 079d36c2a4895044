// Stand-in for the Sina Weibo SDK's request carrying a single message.
package com.sina.weibo.sdk.api.a;

public class g {
	/** Transaction. */
	public String a;
	public com.sina.weibo.sdk.api.h b;
}
