package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;

/**
 * Header of the Weibo pair: opens the Weibo page, as its content item does.
 */
class AboutUsItemFiveClickListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsItemFiveClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.about_us_weibo_content))));
	}
}
