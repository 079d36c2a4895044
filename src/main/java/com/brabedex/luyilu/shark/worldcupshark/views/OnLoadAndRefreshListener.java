/*
 * Callbacks the pull-to-refresh list fires to refresh and to load more rows.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

public interface OnLoadAndRefreshListener {

	public abstract void onRefresh();

	public abstract void onLoadMore();

}
