/*
 * Opens an ArticleDialog for the tapped ranking row. The row position indexes activity.photos
 * directly, with no offset.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;
import android.widget.AdapterView;

import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.ArticleDialog;

/**
 * 排名列表的ITEM点击监听器
 */
 class GirlsRankItemClickListener  implements
		AdapterView.OnItemClickListener {
	final GirlsRankActivity activity;
	
	GirlsRankItemClickListener(GirlsRankActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long arg3) {
		// The photo's beauty_id is converted to an int with AppUtils.parseIntSafe, and its
		// beauty_path is used as the dialog's URL.
		int id = AppUtils.parseIntSafe(activity.photos.get(position)
				.getBeauty_id());
		String url = activity.photos.get(position)
				.getBeauty_path(); 
		// The new dialog replaces any reference held in activity.tipDialog.
		activity. tipDialog = new ArticleDialog(activity, id,
				url, false);
		
		activity. tipDialog.show();

	}
}
