// Stand-in for the Tencent Weibo SDK's call result.
package com.tencent.weibo.sdk.android.b;

public class e {
	private final boolean success;
	private final String message;

	public e(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	/** Whether the call succeeded. */
	public boolean c() {
		return success;
	}

	@Override
	public String toString() {
		return message;
	}
}
