package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

/**
 * Content of the WeChat pair: acts as its header does, copying the WeChat id.
 */
class AboutUsItemFourClickListener extends AboutUsItemThreeClickListener {

	AboutUsItemFourClickListener(AboutUsActivity aboutUsActivity) {
		super(aboutUsActivity);
	}
}
