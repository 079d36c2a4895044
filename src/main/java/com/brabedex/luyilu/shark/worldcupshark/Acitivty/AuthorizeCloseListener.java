/*
 * Click handler that finishes the authorization activity, ending the web sign-in screen.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;

class AuthorizeCloseListener implements View.OnClickListener {
	final Authorize activity;
	AuthorizeCloseListener(Authorize authorize) {
		activity = authorize;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
