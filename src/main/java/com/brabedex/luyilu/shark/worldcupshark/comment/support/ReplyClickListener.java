/*
 * Handles the reply popup's commit button. It passes the typed text to the callback and then
 * dismisses the popup.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.support;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

final class ReplyClickListener implements View.OnClickListener {
	final EditText input;
	final ReplyCallback callback;
	final PopupWindow popup;
	
	ReplyClickListener(EditText input, ReplyCallback callback, PopupWindow popup) {
		this.input = input;
		this.callback = callback;
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		String content = input.getText().toString();

		// Empty input does nothing, so the popup stays open and the callback is never called with
		// an empty string.
		if (content != null && !content.equals("")) {
			callback.onSubmit(content);
			popup.dismiss();
		}
	}
}
