/*
 * A base list adapter that reports no rows and builds no views; subclasses override the
 * BaseAdapter methods and can use the shared page sizes, caches and selection indexes declared
 * here.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class CachedBaseAdapter extends BaseAdapter {

	protected boolean loading = false;

	public void reset() {
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	public CachedBaseAdapter() {

	}

	public final int initialCount = 20;
	public final int pageSize = 20;
	/**
	 * Sparse-keyed cache sized for 30 entries up front; nothing in this class reads or fills it.
	 */
	public SparseArray viewCache = new SparseArray(30);
	public Map dataCache = new HashMap();
	public SparseArray positionCache = new SparseArray();
	protected boolean enabled = true;// 默认放开
	/**
	 * Starts at -1, which is below any valid adapter position.
	 */
	public int selectedPosition = -1;
	public int lastPosition = -1;
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
