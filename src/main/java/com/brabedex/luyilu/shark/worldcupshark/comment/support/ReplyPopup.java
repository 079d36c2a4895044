/*
 * Shows a focusable, full-width popup at the bottom of the screen with a text field and a commit
 * button. When a user to reply to is given, the hint names that user. The button's
 * ReplyClickListener forwards non-empty text to the callback and closes the popup.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;

public class ReplyPopup {
	public static void show(Activity activity, UserBean replyTo,
			ReplyCallback callback) {
		final PopupWindow popup = new PopupWindow();
		popup.setFocusable(true);
		popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that touches outside the popup dismiss it, together with
		// setOutsideTouchable.
		popup.setBackgroundDrawable(new ColorDrawable());
		popup.setOutsideTouchable(true);
		View rootView = activity.getLayoutInflater().inflate(
				R.layout.mo_mo_win, null);

		final EditText input = (EditText) rootView.findViewById(R.id.mo_mo_input);
		// When replyTo is null, the hint from the layout stays in place.
		if( replyTo != null)
		input.setHint("回复" + replyTo.getName() + ":");
		

		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// This toggles the soft keyboard, so it opens if it is hidden and closes if it is already
		// showing.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		
		input.setFocusable(true);
		
		Button renwu_add = (Button) rootView.findViewById(R.id.mo_mo_commit);
		// The listener receives the popup so it can dismiss it after a successful submit.
		renwu_add.setOnClickListener(new ReplyClickListener(input, callback,popup));
		popup.setContentView(rootView);
		popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
	}
}
