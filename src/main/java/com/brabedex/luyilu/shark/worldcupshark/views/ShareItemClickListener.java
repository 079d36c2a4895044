/*
 * Maps a tapped share-grid position to one share method of the popup, then reports the shared
 * item's id and a channel code to BeautyApi.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.view.View;
import android.widget.AdapterView;

import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
	final SharePopupWindow popup;

	ShareItemClickListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		popup.dismiss();
		String flag="100";
		switch (position) {
		case 0:
			popup.shareToWeibo();
			flag="100";
			break;
		case 1:
			popup.shareWeixinSession();
			flag="101";
			break;
		case 2:
			popup.shareWeixinTimeline();
			flag="102";
			break;
		case 3:
			popup.shareBySms();
			flag="104";
			break;
		case 4:
			popup.shareByEmail();
			flag="105";
			break;
		case 5:
			popup.shareToTencentWeibo();
			flag="103";
			break;
		case 6:
			popup.shareToQQ();
			flag="106";
			break;
		case 7:
		   popup.shareToQZone();
		   flag="107";
		   break;
		}
		// Runs after the switch for every tap; for example position 5 sends to Tencent Weibo and
		// reports flag "103", as the codes do not follow position order.
		BeautyApi.getInstance().share(popup.shareInfo.getId(),flag);	
	}

}
