// Stand-in for the Tencent Weibo SDK's call result.
package com.tencent.weibo.sdk.android.model;

public class ModelResult {
	private final boolean success;
	private final String message;

	public ModelResult(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	/** Whether the call succeeded. */
	public boolean isSuccess() {
		return success;
	}

	@Override
	public String toString() {
		return message;
	}
}
