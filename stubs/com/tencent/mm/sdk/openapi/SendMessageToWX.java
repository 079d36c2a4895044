// Stand-in for the WeChat SDK's SendMessageToWX and its request.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
	public static class Req {
		public String transaction;
		public WXMediaMessage message;
		/** Scene: 0 chat, 1 timeline. */
		public int scene;
	}
}
