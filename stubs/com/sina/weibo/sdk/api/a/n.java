// Stand-in for the Sina Weibo SDK's factory of the share API.
package com.sina.weibo.sdk.api.a;

import android.content.Context;

public class n {
	public static f a(Context context, String appKey) {
		return new f(context, appKey);
	}
}
