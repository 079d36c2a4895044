/*
 * Runnable that a request task posts to its activity's UI thread to show a "正在加载" toast on that
 * activity.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

class ActivityLoadingRunnable implements Runnable {
	final ActivityRequestTask task;

	ActivityLoadingRunnable(ActivityRequestTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		ToastUtils.showToast(task.activity, "正在加载");
	}
}
