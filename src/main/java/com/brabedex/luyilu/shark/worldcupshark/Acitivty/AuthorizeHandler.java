/*
 * Runs on the thread whose Looper it was created on and turns message code 100 into
 * activity.showDialog(4). AuthorizeRetryListener sends code 100 when no network is available.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.os.Handler;
import android.os.Message;

 class AuthorizeHandler extends Handler {
	final Authorize activity;
	
	AuthorizeHandler(Authorize authorize) {
		activity = authorize;
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);
		// Any code other than 100 is ignored.
		switch (msg.what) {
		case 100:
			activity.showDialog(4);
			break;

		}
	}
}
