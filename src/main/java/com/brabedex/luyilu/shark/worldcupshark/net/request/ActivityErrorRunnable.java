package com.brabedex.luyilu.shark.worldcupshark.net.request;

class ActivityErrorRunnable implements Runnable {
	final ResponseBean response;
	final ActivityRequestTask task;

	ActivityErrorRunnable(ActivityRequestTask task, ResponseBean response) {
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
