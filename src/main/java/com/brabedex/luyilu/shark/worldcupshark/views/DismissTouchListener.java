/*
 * Closes the share popup when a touch is lifted above the share grid's top edge.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.view.MotionEvent;
import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;

class DismissTouchListener implements View.OnTouchListener {
	final SharePopupWindow popup;

	DismissTouchListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int top = popup.contentView.findViewById(R.id.share_grid).getTop();
		final int y = (int) event.getY();
		// a tap above the share panel closes the popup
		if (event.getAction() == MotionEvent.ACTION_UP){
			if(y < top){
				popup.dismiss();
			}
		}
		// Returning true consumes every touch, including those below the grid that do not dismiss.
		return true;
	}
}
