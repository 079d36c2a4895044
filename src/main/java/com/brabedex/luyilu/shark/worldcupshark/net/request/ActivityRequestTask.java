/*
 * Runs one POST request for an activity as an AsyncTask and hands the parsed result to the
 * request's callback. The background step may post a loading toast to the activity. It then calls
 * HttpHelper.postJson with the URL and parameters, and gives null on any failure. onPostExecute
 * runs handleResponse on the main thread, which turns the JSON into a ResponseBean.
 * HttpHelper.pendingUrls is static state shared with the other request tasks.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import android.app.Activity;
import android.os.AsyncTask;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面请求任务
 * */
final class ActivityRequestTask extends AsyncTask<Void, Void, JSONObject> {
	final RequestBean requestInfo;
	final Activity activity;

	ActivityRequestTask(RequestBean requestInfo, Activity activity) {
		this.requestInfo = requestInfo;
		this.activity = activity;
	}

	protected JSONObject requestInBackground(Void... params) {
		// The loading toast is skipped when this URL is already in the shared pending set.
		if (!HttpHelper.pendingUrls.contains(requestInfo.getUrl())) {
			activity.runOnUiThread(new ActivityLoadingRunnable(this));
		}
		JSONObject responseData = null;
		try {
			System.out.println("requestURL::::::" + requestInfo.getUrl());
			responseData = HttpHelper.postJson(requestInfo.getUrl(),
					requestInfo.getParams());
		} catch (Exception e) {
			// A failed request drops its URL from the pending set and returns null, which
			// handleResponse reports as status -500.
			HttpHelper.pendingUrls.remove(requestInfo.getUrl());
			e.printStackTrace();
		}
		return responseData;
	}

	@Override
	protected JSONObject doInBackground(Void... params) {
		return requestInBackground(params);
	}

	protected void handleResponse(JSONObject responseData) {
		try {
			final ResponseBean responseBean = new ResponseBean();
			// Clears the loading toast before any result toast is shown.
			ToastUtils.cancel();
			if (responseData == null) {
				ToastUtils.showToast(WordCupApplication.context,
						"请求超时或异常");
				responseBean.setStatus(-500);
				if (requestInfo.getCallback() != null)
					requestInfo.getCallback().onItemChosen(
							requestInfo.getRequestType(), responseBean);
			} else {
				System.out.println("http_response::::::"
						+ requestInfo.getUrl());
				System.out.println("responseData:::::::"
						+ responseData.toString(0));
				responseBean.setExtra(responseData.toString(0));
				responseBean.setData(responseData.get("data"));
				// getInt and getString throw JSONException when fail_code, status, time_begin or
				// time_cost is missing. The catch below only prints it, so the callback is never
				// invoked for that response.
				responseBean.setFailCode(responseData.getInt("fail_code"));
				responseBean.setStatus(responseData.getInt("status"));
				responseBean.setTimeBegin(responseData.getString("time_begin"));
				responseBean.setTimeCost(responseData.getString("time_cost"));
				responseBean.setUserMsg(AppUtils.getJsonString(responseData,
						"user_msg"));
				if (responseData.has("meta"))
					responseBean.setMeta(responseData.getString("meta"));
				responseBean.setRequestType(requestInfo.getRequestType());
				if (requestInfo.getCallback() != null)
					requestInfo.getCallback().onItemChosen(
							responseBean.getRequestType(), responseBean);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPostExecute(JSONObject responseData) {
		handleResponse(responseData);
	}
}
