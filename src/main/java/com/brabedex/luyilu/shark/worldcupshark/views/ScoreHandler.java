/*
 * Updates the dialog's score button from messages posted by the rating flow.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;

class ScoreHandler extends Handler {
	final ArticleDialog dialog;

	ScoreHandler(ArticleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message message) {
		// Code 6 locks the button, swaps its background and labels it with the static
		// RatingDialog.score plus a suffix. Any other code only shows a centred toast.
		if (message.what == 6) {
			dialog.scoreButton.setClickable(false);
			dialog.scoreButton.setBackgroundResource(R.drawable.score_ed_bg);
			dialog.scoreButton.setText(RatingDialog.score + "分");
		} else {
			Toast toast = Toast
					.makeText(dialog.context, "打分成功", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}

	}
}
