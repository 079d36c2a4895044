package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.view.ContextMenu;
import android.view.View;

/**
 * Extra menu information for a context menu brought up for an item of an
 * adapter view.
 */
public class AdapterContextMenuInfo implements ContextMenu.ContextMenuInfo {

	/**
	 * The child view for which the context menu is being displayed.
	 */
	public View view;

	/**
	 * The position in the adapter for which the context menu is being
	 * displayed.
	 */
	public int position;

	/**
	 * The row id of the item for which the context menu is being displayed.
	 */
	public long id;

	/**
	 * Constructs a new AdapterContextMenuInfo for the given list item.
	 * 
	 * @param targetView
	 *            {@link AdapterContextMenuInfo#view the child view}
	 * @param position
	 *            the position of the list item within the adapter
	 * @param id
	 *            the row id of the list item
	 */
	public AdapterContextMenuInfo(View targetView, int position, long id) {
		// Fields are public and mutable; the arguments are stored as given, with no checks.
		this.view = targetView;
		this.position = position;
		this.id = id;
	}
}
