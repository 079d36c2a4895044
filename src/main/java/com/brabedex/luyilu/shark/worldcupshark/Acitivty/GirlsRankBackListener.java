package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;

class GirlsRankBackListener  implements View.OnClickListener {
	final GirlsRankActivity activity;
	
	GirlsRankBackListener(GirlsRankActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View v) {
		// Closes the ranking page.
		activity.finish();

	}

}
