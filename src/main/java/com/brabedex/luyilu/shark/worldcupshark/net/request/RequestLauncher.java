/*
 * Starts a request on one of four task types, unless its URL is already in HttpHelper.pendingUrls.
 * In that case no task is created and no callback fires. HttpHelper repeats the check itself and
 * returns null for a URL added in between.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import android.app.Activity;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.BaseWindowActivity;

public class RequestLauncher {

    public static void send(RequestBean requestBean) {
        if (!HttpHelper.pendingUrls.contains(requestBean.getUrl())) {
            new RequestTask(requestBean).execute();
        }

    }

    public static void sendWithActivity(RequestBean requestBean, Activity activity) {
        if (!HttpHelper.pendingUrls.contains(requestBean.getUrl())) {
            new ActivityRequestTask(requestBean, activity).execute();
        }
    }

    public static void sendWithWindow(RequestBean requestBean, BaseWindowActivity activity) {
        if (!HttpHelper.pendingUrls.contains(requestBean.getUrl())) {
            new WindowRequestTask(requestBean, activity).execute();
        }
    }

    public static void sendSilently(RequestBean requestBean) {
        if (!HttpHelper.pendingUrls.contains(requestBean.getUrl())) {
            new SimpleRequestTask(requestBean).execute();
        }

    }
}
