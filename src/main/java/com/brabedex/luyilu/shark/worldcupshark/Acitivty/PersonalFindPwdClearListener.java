/*
 * Clear button for the find-password input; it empties the account field.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;

 class PersonalFindPwdClearListener implements View.OnClickListener {

	final PersonalFindPwdActivity activity;

	PersonalFindPwdClearListener(PersonalFindPwdActivity personalFindpwdActivity) {
		activity = personalFindpwdActivity;
	}

	@Override
	public void onClick(View v) {
		// Emptying the field also fires PersonalFindPwdTextWatcher, which then hides this button.
		activity.phoneInput.setText("");

	}

}
