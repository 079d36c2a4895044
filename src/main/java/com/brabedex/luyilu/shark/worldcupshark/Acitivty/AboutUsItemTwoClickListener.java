package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

/**
 * Content of the web site pair: acts as its header does, opening the web site.
 */
class AboutUsItemTwoClickListener extends AboutUsItemOneClickListener {

	AboutUsItemTwoClickListener(AboutUsActivity aboutUsActivity) {
		super(aboutUsActivity);
	}
}
