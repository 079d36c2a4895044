package com.brabedex.luyilu.shark.worldcupshark.utils;

import android.widget.TextView;

public class ScoreTextUtils {

	/** The score line of a comment row, e.g. who "我" and 8 give "我打了8分". */
	public static void setScoreText(int score, TextView view, String who) {
		view.setText(who + "打了" + score + "分");
	}
}
