package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;

/**
 * Header of the phone pair: opens the dialer with the phone number.
 */
class AboutUsItemSevenClickListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsItemSevenClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + activity.getString(R.string.about_us_phone_content))));
	}
}
