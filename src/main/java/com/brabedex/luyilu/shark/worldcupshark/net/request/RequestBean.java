/*
 * Describes one request for RequestLauncher. It carries the URL, which also serves as the
 * duplicate-suppression key, the form parameters, and a request type and page index that
 * RequestTask copies into the ResponseBean given to the listener.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;

import java.util.List;

public class RequestBean {
	
	/**
	 * May be null; RequestTask then skips the callback.
	 */
	private ItemChooserListener listener;

	private String url;

	private List params;

	private int requestType;

	private int pageIndex;

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public void setCallback(ItemChooserListener listener) {
		this.listener = listener;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setParams(List params) {
		this.params = params;
	}

	public String getUrl() {
		return url;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public ItemChooserListener getCallback() {
		return listener;
	}

	public List getParams() {
		return params;
	}

	public int getPageIndex() {
		return this.pageIndex;
	}
}
