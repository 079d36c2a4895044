/*
 * Shows the clear button while the account field holds text and hides it when the field is empty.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PersonalFindPwdTextWatcher implements TextWatcher {

	final PersonalFindPwdActivity activity;

	PersonalFindPwdTextWatcher(PersonalFindPwdActivity personalFindpwdActivity) {
		activity = personalFindpwdActivity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.toString().length() == 0) {
			// The visibility checks keep setVisibility from running on every keystroke when
			// nothing changes.
			if (activity.clearButton.getVisibility() == View.VISIBLE) {
				activity.clearButton.setVisibility(View.GONE);
			}
		} else {
			if (activity.clearButton.getVisibility() != View.VISIBLE) {
				activity.clearButton.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * beforeTextChanged and onTextChanged are empty; only the final text matters here.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
