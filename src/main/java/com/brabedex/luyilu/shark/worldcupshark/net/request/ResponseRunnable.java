package com.brabedex.luyilu.shark.worldcupshark.net.request;

class ResponseRunnable implements Runnable {

    final RequestTask task;
    final ResponseBean response;

    ResponseRunnable(RequestTask task, ResponseBean response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        task.bean.getCallback().onItemChosen(task.bean.getRequestType(), response);
    }
}
