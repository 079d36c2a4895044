// Stand-in for the Sina Weibo SDK's single message (one object: text or image).
package com.sina.weibo.sdk.api;

public class WeiboMessage {
	public BaseMediaObject mediaObject;
}
