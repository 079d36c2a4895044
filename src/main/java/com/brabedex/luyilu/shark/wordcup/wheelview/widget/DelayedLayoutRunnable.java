package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

class DelayedLayoutRunnable implements Runnable {
	final TosGallery gallery;

	DelayedLayoutRunnable(TosGallery tableView) {
		this.gallery = tableView;
	}

	@Override
	public void run() {
		// Runs the gallery's deferred layout step when posted.
		gallery.onDelayedLayout();
	}
}
