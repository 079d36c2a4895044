package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;

/**
 * Content of the Weibo pair: opens the Weibo page.
 */
class AboutUsItemSixClickListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsItemSixClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.about_us_weibo_content))));
	}
}
