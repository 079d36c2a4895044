package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this view
 * has been clicked and held.
 */
public interface OnItemLongClickListener {

    /**
     * Callback method to be invoked when an item in this view has been clicked
     * and held.
     * 
     * @param parent
     *            The TosAdapterView where the click happened.
     * @param view
     *            The view within the TosAdapterView that was clicked (this will
     *            be a view provided by the adapter)
     * @param position
     *            The position of the view in the adapter.
     * @param id
     *            The row id of the item that was clicked.
     * 
     * @return true if the callback consumed the long click, false otherwise.
     */
    boolean onItemLongClick(TosAdapterView parent, View view, int position, long id);
}
