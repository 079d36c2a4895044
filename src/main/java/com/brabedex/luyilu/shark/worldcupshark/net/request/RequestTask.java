/*
 * Runs HttpHelper.requestJson for a bean's URL on a background thread. Back on the UI thread it
 * turns the JSON into a ResponseBean and hands it, with the bean's request type, to the bean's
 * listener. A null result, whether from a duplicate URL, a network error or an unparseable body,
 * is reported as status -500 after a toast.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import android.os.AsyncTask;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class RequestTask extends AsyncTask<Void, Void, JSONObject> {

    final RequestBean bean;

    RequestTask(RequestBean bean) {
        this.bean = bean;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        JSONObject json = null;
        try {
            System.out.println("requestURL::::::" + bean.getUrl());
            json = HttpHelper.requestJson(bean.getUrl());
        } catch (Exception e) {
            // Frees the URL if requestJson throws outside its own try block, for example during
            // cookie setup.
            HttpHelper.pendingUrls.remove(bean.getUrl());
            e.printStackTrace();
        }
        return json;
    }

    protected void handleResult(JSONObject json) {
        ResponseBean response = null;
        try {
            response = new ResponseBean();
            response.setPageIndex(bean.getPageIndex());
            response.setRequestType(bean.getRequestType());
            if (json == null) {
                ToastUtils.showToast(WordCupApplication.context, "请求超时或异常");
                response.setStatus(-500);
                if (bean.getCallback() != null) {
                    bean.getCallback().onItemChosen(response.getRequestType(), response);
                }
            } else {
                System.out.println("http_response::::::" + bean.getUrl());
                System.out.println("responseData:::::::" + json.toString(0));
                // The "data", "fail_code", "status", "time_begin" and "time_cost" keys must all be
                // present. If any is missing, the JSONException is caught and the listener is
                // never called, so the caller gets no answer. "meta" is read only when present.
                response.setData(json.get("data"));
                response.setFailCode(json.getInt("fail_code"));
                response.setStatus(json.getInt("status"));
                response.setTimeBegin(json.getString("time_begin"));
                response.setTimeCost(json.getString("time_cost"));
                response.setUserMsg(AppUtils.getJsonString(json, "user_msg"));
                if (json.has("meta")) {
                    response.setMeta(json.getString("meta"));
                }
                if (bean.getCallback() != null) {
                    bean.getCallback().onItemChosen(response.getRequestType(), response);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        handleResult(result);
    }

}
