/*
 * Callback for shake counts; ShakeDetector calls it with 0 just before it reports a completed
 * shake.
 */
package com.brabedex.luyilu.shark.worldcupshark.listener;

public interface ShakeCountListener {
	 void onShakeCount(int count);
}
