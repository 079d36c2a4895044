/*
 * Result of one request as passed to listeners. RequestTask fills it from the response's data,
 * fail_code, status, time_begin, time_cost, user_msg and optional meta, and copies the request
 * type and page index from the RequestBean. ReplyCallback treats status 0 as success, and
 * RequestTask uses -500 when no JSON came back.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

public class ResponseBean {
	
	private Object data;
	
	private Object meta;
	
	private int failCode;
	
	private int status;
	
	private String timeBegin;
	
	private String timeCost;
	
	private int requestType;
	
	private int pageIndex;
	
	/**
	 * Stays empty on the -500 path, which never sets it.
	 */
	private String userMsg = "";


	private String extra;

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public Object getData() {
		return data;
	}

	public void setFailCode(int failCode) {
		this.failCode = failCode;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setUserMsg(String userMsg) {
		this.userMsg = userMsg;
	}

	public String getUserMsg() {
		return this.userMsg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setMeta(Object meta) {
		this.meta = meta;
	}

	public void setTimeCost(String timeCost) {
		this.timeCost = timeCost;
	}

	public int getStatus() {
		return status;
	}

	public void setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
}
