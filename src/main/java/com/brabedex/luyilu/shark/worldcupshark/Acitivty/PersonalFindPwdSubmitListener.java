/*
 * Checks the account entered for a password reset and starts the request. The trimmed input must
 * pass either the phone-number or the email check, and a network must be available. Each failure
 * shows its own short toast and stops. On success the keyboard is hidden, a loading dialog is
 * shown, and a ResetPasswordTask is started.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.NetworkUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.LoadingDialog;

class PersonalFindPwdSubmitListener implements View.OnClickListener {

	final PersonalFindPwdActivity activity;

	PersonalFindPwdSubmitListener(
			PersonalFindPwdActivity personalFindpwdActivity) {
		activity = personalFindpwdActivity;
	}

	@Override
	public void onClick(View v) {
		// The trimmed value is stored on the activity because ResetPasswordTask reads phoneNumber
		// from there to build its request.
		activity.phoneNumber = activity.phoneInput.getEditableText().toString()
				.trim();
		if (!AppUtils.isPhoneNumber(activity.phoneNumber)
				&& !AppUtils.isEmail(activity.phoneNumber)) {
			Toast.makeText(activity.getApplicationContext(),
					R.string.phone_error, Toast.LENGTH_SHORT).show();
		} else if (!NetworkUtils.isNetworkAvailable(activity
				.getApplicationContext())) {
			Toast.makeText(activity.getApplicationContext(),
					R.string.no_network, Toast.LENGTH_SHORT).show();
		} else {
			InputMethodManager inputMethodManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden only when a view holds focus, since the window token comes
			// from that view.
			if (inputMethodManager != null && activity.getCurrentFocus() != null) {
				inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
						0);
			}
			// Kept in activity.progressDialog so ResetPasswordTask.showResult can dismiss it when
			// the request ends.
			activity.progressDialog = new LoadingDialog(activity,
					R.style.loading_dialog, "正在发送..");
			activity.progressDialog.show();
			new ResetPasswordTask(activity).execute();

		}

	}

}
