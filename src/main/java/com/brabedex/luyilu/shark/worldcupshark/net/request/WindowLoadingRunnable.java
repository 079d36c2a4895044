/*
 * Runnable posted by a window request task to its activity's UI thread to show the loading toast.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

/**
 * 窗口正在加载
 * */
class WindowLoadingRunnable implements Runnable {
	final WindowRequestTask task;

	WindowLoadingRunnable(WindowRequestTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		ToastUtils.showToast(task.activity, "正在加载");
	}
}
