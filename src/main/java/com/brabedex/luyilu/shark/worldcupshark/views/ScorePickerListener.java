/*
 * Wheel selection listener for RatingDialog. It enlarges and highlights the chosen item, dims the
 * items next to it, and stores the chosen score in RatingDialog.score.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.graphics.Color;
import android.view.View;

import com.brabedex.luyilu.shark.wordcup.wheelview.widget.OnItemSelectedListener;
import com.brabedex.luyilu.shark.wordcup.wheelview.widget.TosAdapterView;
import com.brabedex.luyilu.shark.wordcup.wheelview.widget.WheelTextView;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;

class ScorePickerListener implements OnItemSelectedListener {
	final RatingDialog dialog;

	@Override
	public void onNothingSelected(TosAdapterView arg0) {

	}

	@Override
	public void onItemSelected(TosAdapterView parent, final View view,
			int position, long id) {
		((WheelTextView) view).setTextSize(30);
		// Expects each item view's tag to hold its child index as text. Neighbours outside 0 to
		// childCount-1 are skipped.
		int pos = Integer.parseInt(view.getTag().toString());
		if (pos < parent.getChildCount() - 1) {
			((WheelTextView) parent.getChildAt(pos + 1))
					.setTextSize(25.0F);
			((WheelTextView) parent.getChildAt(pos + 1)).setTextColor(Color
					.parseColor("#cecece"));
		}
		if (pos > 0) {
			((WheelTextView) parent.getChildAt(pos - 1))
					.setTextSize(25.0F);
			((WheelTextView) parent.getChildAt(pos - 1)).setTextColor(Color
					.parseColor("#cecece"));
		}
		((WheelTextView) parent.getChildAt(pos)).setTextColor(Color
				.parseColor("#FF6347"));

		// The score is the selected position minus one, so position 0 gives -1 and position 6
		// gives 5.
		RatingDialog.score = (this.dialog.wheelView.getSelectedItemPosition() - 1)
				+ "";
		LogUtils.log("score====" + RatingDialog.score);

	}

	ScorePickerListener(final RatingDialog dialog) {
		this.dialog = dialog;
	}
}
