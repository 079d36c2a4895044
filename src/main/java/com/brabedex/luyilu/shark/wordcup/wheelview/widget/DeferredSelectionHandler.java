package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.os.Handler;

/**
 * Reports the selection, retrying while the adapter data is still changing.
 */
class DeferredSelectionHandler extends Handler implements Runnable {

	final TosAdapterView owner;

	DeferredSelectionHandler(TosAdapterView adapterView) {
		super();
		this.owner = adapterView;
	}

	@Override
	public void run() {
		// Keeps reposting itself until the data change is handled, so the selection is reported
		// only against settled data.
		if (owner.dataChanged) {
			post(this);
		} else {
			owner.fireOnSelected();
		}
	}
}
