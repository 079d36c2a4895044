/*
 * Runs one POST request as an AsyncTask with no activity and no loading toast. It delivers the
 * parsed result to the request's callback on the main thread, through onPostExecute and
 * handleResponse. Any exception during the request removes the URL from the shared
 * HttpHelper.pendingUrls set and gives null. That null becomes a ResponseBean with status -500.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import android.os.AsyncTask;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通请求任务
 * */
final class SimpleRequestTask extends AsyncTask<Void, Void, JSONObject> {
	final RequestBean requestInfo;

	SimpleRequestTask(RequestBean requestInfo) {
		this.requestInfo = requestInfo;
	}

	protected JSONObject requestInBackground(Void... params) {
		JSONObject responseData = null;
		try {
			System.out.println("requestURL::::::" + requestInfo.getUrl());
			responseData = HttpHelper.postJson(requestInfo.getUrl(),
					requestInfo.getParams());
		} catch (Exception e) {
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
			// A null result means the request threw. The bean then carries only status -500, and
			// the request type reaches the callback as an argument, not on the bean.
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
				responseBean.setFailCode(responseData.getInt("fail_code"));
				responseBean.setStatus(responseData.getInt("status"));
				responseBean.setTimeBegin(responseData.getString("time_begin"));
				responseBean.setTimeCost(responseData.getString("time_cost"));
				responseBean.setUserMsg(AppUtils.getJsonString(responseData,
						"user_msg"));
				// meta is optional, so it is read only when present; the keys above are required.
				if (responseData.has("meta"))
					responseBean.setMeta(responseData.getString("meta"));
				responseBean.setRequestType(requestInfo.getRequestType());
				if (requestInfo.getCallback() != null)
					requestInfo.getCallback().onItemChosen(
							responseBean.getRequestType(), responseBean);
			}

		} catch (JSONException e) {
			// A missing required key ends here, so the callback is not called for that response.
			e.printStackTrace();
		}
	}

	@Override
	protected void onPostExecute(JSONObject responseData) {
		handleResponse(responseData);
	}
}
