package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

/**
 * Interface definition for a callback to be invoked when scrolling of a
 * TosGallery has finished.
 */
public interface OnGalleryScrollListener {

	/**
	 * The gallery is passed in, so one listener can serve several galleries.
	 */
	public void onScrollFinished(TosGallery tosGallery);
}
