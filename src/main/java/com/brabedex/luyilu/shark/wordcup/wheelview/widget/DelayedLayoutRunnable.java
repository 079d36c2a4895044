/*
 * Runnable that calls onDelayedLayout on the gallery given to its constructor.
 */
package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

class DelayedLayoutRunnable implements Runnable {
	final TosGallery gallery;

	DelayedLayoutRunnable(TosGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		gallery.onDelayedLayout();
	}
}
