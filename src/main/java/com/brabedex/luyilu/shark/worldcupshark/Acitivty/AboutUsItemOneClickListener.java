package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;

/**
 * Header of the web site pair: opens the web site, as its content item does.
 */
class AboutUsItemOneClickListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsItemOneClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.about_us_office_website_content))));
	}
}
