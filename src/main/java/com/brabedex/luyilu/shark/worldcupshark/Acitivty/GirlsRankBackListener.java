/*
 * Back button on the girls ranking screen; finishes the activity.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;

class GirlsRankBackListener  implements View.OnClickListener {
	final GirlsRankActivity activity;
	
	GirlsRankBackListener(GirlsRankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
