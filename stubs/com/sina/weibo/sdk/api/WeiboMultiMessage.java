// Stand-in for the Sina Weibo SDK's multi message (text and image together).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
	public TextObject textObject;
	public ImageObject imageObject;
}
