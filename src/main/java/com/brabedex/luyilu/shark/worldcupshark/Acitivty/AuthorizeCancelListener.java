/*
 * Dialog button handler that finishes the authorization activity whichever button index it
 * receives.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.DialogInterface;

 class AuthorizeCancelListener  implements
		DialogInterface.OnClickListener {
	final Authorize activity;
	AuthorizeCancelListener(Authorize authorize) {
		activity = authorize;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
