/*
 * Callback that ShakeDetector invokes once enough rapid direction reversals along the y axis are
 * seen.
 */
package com.brabedex.luyilu.shark.worldcupshark.listener;

public interface ShakeListener {
	 void onShake();
}
