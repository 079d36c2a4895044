package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

/**
 * Content of the Weibo pair: acts as its header does, opening the Weibo page.
 */
class AboutUsItemSixClickListener extends AboutUsItemFiveClickListener {

	AboutUsItemSixClickListener(AboutUsActivity aboutUsActivity) {
		super(aboutUsActivity);
	}
}
