/*
 * Closes the share popup whenever the view it is attached to is clicked.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final SharePopupWindow popup;

	DismissClickListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
