/*
 * Callback that receives progress updates as an int value.
 */
package com.brabedex.luyilu.shark.worldcupshark.listener;

public interface ProgressListener {
	 void onProgress(int progress);
}
