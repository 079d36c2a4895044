/*
 * Fetches one URL for a BaseWindowActivity through HttpHelper.requestJson, sending no request
 * parameters, and passes the outcome to the request's callback. The background step may post a
 * loading toast. onPostExecute then calls handleResponse on the main thread to build a
 * ResponseBean. Unlike the other request tasks, this bean also carries the request's page index
 * and gets no extra raw JSON string.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import android.os.AsyncTask;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.BaseWindowActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 窗口请求任务
 * */
final class WindowRequestTask extends AsyncTask<Void, Void, JSONObject> {
	final RequestBean requestInfo;
	final BaseWindowActivity activity;

	WindowRequestTask(RequestBean requestInfo, BaseWindowActivity activity) {
		this.requestInfo = requestInfo;
		this.activity = activity;
	}

	protected JSONObject requestInBackground(Void... params) {
		// Only a URL absent from the shared pending set gets a loading toast.
		if (!HttpHelper.pendingUrls.contains(requestInfo.getUrl())) {
			activity.runOnUiThread(new WindowLoadingRunnable(this));
		}
		JSONObject responseData = null;
		try {
			responseData = HttpHelper.requestJson(requestInfo.getUrl());
		} catch (Exception e) {
			// On failure the URL leaves the pending set and null is returned.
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
			ToastUtils.cancel();
			final ResponseBean responseBean = new ResponseBean();
			// Request type and page index are set before the null check, so both the error bean
			// and the success bean carry them.
			responseBean.setRequestType(requestInfo.getRequestType());
			responseBean.setPageIndex(requestInfo.getPageIndex());
			if (responseData == null) {
				ToastUtils.showToast(WordCupApplication.context, "请求超时或异常");
				responseBean.setStatus(-500);
				if (requestInfo.getCallback() != null)
					requestInfo.getCallback().onItemChosen(
							responseBean.getRequestType(), responseBean);
			} else {
				System.out.println("http_response::::::"
						+ requestInfo.getUrl());
				System.out.println("responseData:::::::"
						+ responseData.toString(0));
				responseBean.setData(responseData.get("data"));
				// getInt and getString throw JSONException on a missing key. The catch only prints
				// it, which leaves the callback uncalled.
				responseBean.setFailCode(responseData.getInt("fail_code"));
				responseBean.setStatus(responseData.getInt("status"));
				responseBean.setTimeBegin(responseData.getString("time_begin"));
				responseBean.setTimeCost(responseData.getString("time_cost"));
				responseBean.setUserMsg(AppUtils.getJsonString(responseData,
						"user_msg"));

				if (responseData.has("meta"))
					responseBean.setMeta(responseData.getString("meta"));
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
