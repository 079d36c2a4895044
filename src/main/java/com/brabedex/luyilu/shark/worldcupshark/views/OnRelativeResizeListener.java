/*
 * Callback for a relative layout's height change, reporting whether it got shorter.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

public interface OnRelativeResizeListener {

	void onResize(boolean isShrink);
}
