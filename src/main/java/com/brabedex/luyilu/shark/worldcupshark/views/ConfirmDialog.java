/*
 * The layout is built in code: a centered message above a centered row holding 确定 then 取消, with
 * the style coming from the theme passed in. Each button gets its own listener that points back at
 * this dialog, so the result reaches the owner only as a message on its handler.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks a question with OK and cancel. OK sends what to the handler; both buttons close the
 * dialog.
 */
public class ConfirmDialog extends Dialog {

	/**
	 * The message code sent on OK; different codes let one handler serve several dialogs.
	 */
	final int what;
	final Handler handler;

	public ConfirmDialog(Context context, int theme, int what, String message, Handler handler) {
		super(context, theme);
		this.what = what;
		this.handler = handler;
		// 16dp converted by truncation, e.g. density 1.5 gives 24 pixels and 1.33 gives 21.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(padding, padding, padding, padding);
		TextView messageView = new TextView(context);
		messageView.setText(message);
		messageView.setGravity(Gravity.CENTER);
		layout.addView(messageView);
		LinearLayout buttons = new LinearLayout(context);
		buttons.setGravity(Gravity.CENTER);
		Button okButton = new Button(context);
		okButton.setText("确定");
		okButton.setOnClickListener(new ConfirmClickListener(this, true));
		Button cancelButton = new Button(context);
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(new ConfirmClickListener(this, false));
		buttons.addView(okButton);
		buttons.addView(cancelButton);
		layout.addView(buttons);
		setContentView(layout);
	}

	/** Closes the dialog; the OK button also sends what to the handler. */
	static class ConfirmClickListener implements View.OnClickListener {
		final ConfirmDialog dialog;
		final boolean confirm;

		ConfirmClickListener(ConfirmDialog dialog, boolean confirm) {
			this.dialog = dialog;
			this.confirm = confirm;
		}

		@Override
		public void onClick(View v) {
			// The dialog closes first; the message is queued on the handler, so its handling runs
			// after this click returns.
			dialog.dismiss();
			if (confirm) {
				dialog.handler.sendEmptyMessage(dialog.what);
			}
		}
	}
}
