// Stand-in for the Sina Weibo SDK's multi message (text and image together).
package com.sina.weibo.sdk.api;

public class i {
	public TextObject a;
	public ImageObject b;
}
