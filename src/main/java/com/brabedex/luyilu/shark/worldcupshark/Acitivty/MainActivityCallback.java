/*
 * Opens a side of the main screen's sliding menu based on a reported progress value.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import com.brabedex.luyilu.shark.worldcupshark.listener.ProgressListener;

class MainActivityCallback implements ProgressListener {

	private final MainActivity activity;

	MainActivityCallback(MainActivity mainActivity) {
		super();
		this.activity = mainActivity;
	}

	@Override
	public void onProgress(int progress) {
		// Only exactly 0 opens the main menu; every other value, negative ones included, opens the
		// secondary menu.
		if (0 == progress) {

			this.activity.slidingMenu.showMenu();
		} else {
			this.activity.slidingMenu.showSecondaryMenu(true);
		}
	}

}
