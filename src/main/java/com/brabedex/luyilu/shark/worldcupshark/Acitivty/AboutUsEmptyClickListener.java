/*
 * Click handler whose onClick does nothing, so a view wired to it reacts to taps with no action.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;

class AboutUsEmptyClickListener implements View.OnClickListener {

	final AboutUsActivity activity;

	AboutUsEmptyClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		// 此处为空事件
	}
}
