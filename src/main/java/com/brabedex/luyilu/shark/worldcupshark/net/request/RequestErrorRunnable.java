package com.brabedex.luyilu.shark.worldcupshark.net.request;

class RequestErrorRunnable implements Runnable {
	/**
	 * Carries the error response to the UI thread for the callback of SimpleRequestTask, using the
	 * request's own type.
	 */
	final ResponseBean response;
	final SimpleRequestTask task;

	RequestErrorRunnable(SimpleRequestTask task, ResponseBean response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		task.requestInfo.getCallback().onItemChosen(
				task.requestInfo.getRequestType(), response);
	}
}
