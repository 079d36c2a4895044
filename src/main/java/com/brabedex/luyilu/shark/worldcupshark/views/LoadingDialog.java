/*
 * Builds a modal waiting dialog entirely in code. The constructor stacks a spinner above a dark
 * message line in a centred vertical layout and sets that layout as the content view.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small waiting dialog: a spinner above the message.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme, String message) {
		super(context, theme);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		// 20 dp of padding converted to pixels: density 2.0 gives 40 px; the int cast truncates,
		// so density 1.5 gives 30.
		int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		TextView messageView = new TextView(context);
		messageView.setText(message);
		messageView.setTextColor(Color.parseColor("#212121"));
		layout.addView(messageView);
		setContentView(layout);
		// Only touches outside the dialog are switched off, so the back key can still cancel it.
		setCanceledOnTouchOutside(false);
	}
}
