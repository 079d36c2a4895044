package com.brabedex.luyilu.shark.worldcupshark.net.request;

/**
 * 窗口加载错误响应
 * */
class WindowErrorRunnable implements Runnable {
	final ResponseBean response;
	final WindowRequestTask task;

	WindowErrorRunnable(WindowRequestTask task, ResponseBean response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		// Delivers the -500 response on the UI thread, tagged with the original request's type.
		task.requestInfo.getCallback().onItemChosen(
				task.requestInfo.getRequestType(), response);
	}
}
