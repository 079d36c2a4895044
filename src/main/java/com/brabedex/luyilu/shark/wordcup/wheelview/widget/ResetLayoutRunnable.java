/*
 * Turns selection-change reporting back on for the gallery, then calls selectionChanged on it.
 */
package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

class ResetLayoutRunnable implements Runnable {
	final TosGallery gallery;

	ResetLayoutRunnable(TosGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		gallery.suppressSelectionChanged = false;
		gallery.selectionChanged();
	}
}
