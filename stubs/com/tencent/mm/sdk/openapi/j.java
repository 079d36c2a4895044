// Stand-in for the WeChat SDK's send-message request.
package com.tencent.mm.sdk.openapi;

public class j {
	/** Transaction. */
	public String a;
	public WXMediaMessage b;
	/** Scene: 0 chat, 1 timeline. */
	public int c_3;
}
