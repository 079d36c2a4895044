/*
 * Sends the password-reset request on a worker thread and handles the reply on the UI thread. The
 * request passes the URL-encoded account from the activity. The reply's status and user_msg are
 * stored in fields for showResult to read. Status 0 finishes the activity with RESULT_OK; any
 * other status shows user_msg in a centered toast.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.net.request.HttpHelper;

import org.json.JSONException;
import org.json.JSONObject;

class ResetPasswordTask extends AsyncTask<Void, Void, String> {
	final PersonalFindPwdActivity pwdActivity;
	/**
	 * Written in the background and read in onPostExecute; only 0 counts as success.
	 */
	int status;
	String userMsg = "";

	ResetPasswordTask(PersonalFindPwdActivity personalFindpwdActivity) {
		super();
		pwdActivity = personalFindpwdActivity;
	}

	@Override
	protected void onPreExecute() {
		// Reset to a non-zero value so a request that never sets status is treated as a failure.
		status = -515;
	}

	protected String requestReset(Void... params) {
		JSONObject resultJsonObject = HttpHelper.requestJson("http://api.service.example/index.php/member/reset_passwords?account="
				+ Uri.encode(pwdActivity.phoneNumber));
		if (resultJsonObject == null) {
			status = -515;
		} else {
			// If getInt succeeds but user_msg is absent, status keeps its value. For example,
			// {"status":0} still succeeds and userMsg stays at its default.
			try {
				status = resultJsonObject
						.getInt("status");
				userMsg = resultJsonObject.getString("user_msg");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			// Adds a one-second pause after the request before onPostExecute runs.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The result string is always null; status and userMsg carry the outcome.
		return null;
	}

	@Override
	protected String doInBackground(Void... params) {

		return this.requestReset(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showResult(result);
	}

	/**
	 * 处理重置密码请求结果
	 * 
	 * @param result
	 *            结果
	 */
	protected void showResult(String result) {
		if (status == 0) {
			Intent intent = new Intent();
			// The caller receives the status in a "status" extra along with RESULT_OK.
			intent.putExtra("status", status);
			pwdActivity.setResult(Activity.RESULT_OK, intent);
			pwdActivity.finish();
		} else {
			Toast toast = Toast.makeText(
					pwdActivity.getApplicationContext(), userMsg,
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
		// Runs in both branches, so the loading dialog from the submit listener closes on success
		// and on failure.
		if (pwdActivity.progressDialog != null
				&& pwdActivity.progressDialog.isShowing()) {
			pwdActivity.progressDialog.dismiss();
		}
	}

}
