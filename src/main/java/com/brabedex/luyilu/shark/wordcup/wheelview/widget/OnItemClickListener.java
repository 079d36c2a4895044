package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this
 * TosAdapterView has been clicked.
 * 
 */
public interface OnItemClickListener {

    /**
     * Callback method to be invoked when an item in this TosAdapterView has
     * been clicked.
     * 
     * @param parent
     *            The TosAdapterView where the click happened
     * @param view
     *            The view within the TosAdapterView that was clicked
     * @param position
     *            The position of the view in the adapter
     * @param id
     *            The row id of the item that was clicked
     */
    void onItemClick(TosAdapterView parent, View view, int position, long id);
}
