/*
 * Callback for a linear layout's height change, reporting whether it got shorter.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

public interface OnLinearResizeListener {

	public void onResize(boolean isShrink);

}
