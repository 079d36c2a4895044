/*
 * Base adapter around a raw List that subclasses cast in getView. Its add, prepend, append,
 * replace and clear helpers notify observers.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.view.LayoutInflater;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;

import java.util.List;
import java.util.WeakHashMap;

public abstract class ObjectListAdapter extends CachedBaseAdapter {
	private List items;
	public WeakHashMap bitmapCache = new WeakHashMap();
	/**
	 * Static, so every instance shares one inflater, built from the application context on first
	 * use.
	 */
	private static LayoutInflater inflater = null;

	public List getItems() {
		return items;
	}

	public void addItem(Object item) {
		if (items != null) {
			// New items go to the front. With no list yet, the item is dropped, but observers are
			// still notified.
			items.add(0, item);
		}
		notifyDataSetChanged();
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetInvalidated();
	}

	public LayoutInflater getInflater() {
		if (inflater == null) {
			inflater = LayoutInflater.from(WordCupApplication.context);
		}
		return inflater;
	}

	public void prependItems(List items) {
		if (this.items != null) {
			this.items.addAll(0, items);
		} else {
			// A first list is kept by reference, not copied, so later adds change the caller's
			// list.
			this.items = items;
		}
		notifyDataSetChanged();
	}

	@Override
	public void reset() {
		bitmapCache.clear();
		System.gc();
	}

	public void appendItems(List items) {
		if(this.items==null){
			this.items=items;
			notifyDataSetInvalidated();
		}else{
		this.items.addAll(items);
		notifyDataSetChanged();
		}
	}

	public void clearItems() {
		if (this.items != null) {
			this.items.clear();
			notifyDataSetChanged();
			reset();
		}
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
