package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;

/**
 * Content of the WeChat pair: copies the WeChat id to the clipboard.
 */
class AboutUsItemFourClickListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsItemFourClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		String wechat = activity.getString(R.string.about_us_wechat_content);
		ClipboardManager clipboard = (ClipboardManager) activity
				.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("wechat", wechat));
		Toast.makeText(activity, "已复制微信号：" + wechat, Toast.LENGTH_SHORT).show();
	}
}
