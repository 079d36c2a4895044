/*
 * Callback reporting the chosen index together with the response that goes with it.
 */
package com.brabedex.luyilu.shark.worldcupshark.listener;

import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;

public interface ItemChooserListener {
	 void onItemChosen(int which,ResponseBean responseBean);
}
