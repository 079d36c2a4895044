// Stand-in for the Tencent Weibo SDK's call-back (answered with a b.e result).
package com.tencent.weibo.sdk.android.c;

public interface a_2 {
	void a(Object result);
}
