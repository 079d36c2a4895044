package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this view
 * has been touched.
 */
public interface OnItemTouchListener {

    /**
     * Callback method to be invoked when an item in this view has been touched.
     * 
     * @param parent
     *            The TosAdapterView where the touch happened.
     * @param view
     *            The view within the TosAdapterView that was touched
     * @param position
     *            The position of the view in the adapter.
     * @param id
     *            The row id of the item that was touched.
     * 
     * @return true if the callback consumed the touch, false otherwise.
     */
    boolean onItemTouch(TosAdapterView parent, View view, int position, long id);
}
