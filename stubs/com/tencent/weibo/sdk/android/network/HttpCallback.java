// Stand-in for the Tencent Weibo SDK's call-back (answered with a ModelResult).
package com.tencent.weibo.sdk.android.network;

public interface HttpCallback {
	void onResult(Object result);
}
