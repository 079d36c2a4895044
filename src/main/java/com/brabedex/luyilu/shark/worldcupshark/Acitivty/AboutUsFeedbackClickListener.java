/*
 * Opens the device mail composer with a fixed mailto recipient and a subject taken from the
 * about_us_email_title string. ACTION_SENDTO with a mailto URI matches only apps that handle mail.
 * If no such app is installed, startActivity throws ActivityNotFoundException, and a long toast
 * with about_us_no_mail_server is shown instead.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;

 class AboutUsFeedbackClickListener implements View.OnClickListener {

	final AboutUsActivity activity;

	AboutUsFeedbackClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
			mailIntent.setData(Uri.parse("mailto:contact@media.example"));
			mailIntent.putExtra(Intent.EXTRA_SUBJECT,
					activity.getString(R.string.about_us_email_title));
			activity.startActivity(mailIntent);
		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(activity.getApplicationContext(),
					R.string.about_us_no_mail_server, Toast.LENGTH_LONG).show();
		}
	}
}
