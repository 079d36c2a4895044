/*
 * Lists the current user's comments, each paired with the photo entry it belongs to. onCreate
 * shows a loading dialog, attaches a MyCommentAdapter to the pull-to-refresh list and asks
 * BeautyApi.loadMarkMine for the data, with this activity as the callback. onItemChosen takes the
 * "main" array from a status-0 response with id 1007 and passes it to showComments. showComments
 * splits each element into its "comment" and "beauty" objects, appends the pairs to the adapter
 * and shows emptyView when the adapter holds nothing. The loading dialog is shared by onCreate,
 * which shows it, and both handlers, which dismiss it.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.adapter.MyCommentAdapter;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.beans.CommentBeans;
import com.brabedex.luyilu.shark.worldcupshark.beans.MyCommentBean;
import com.brabedex.luyilu.shark.worldcupshark.beans.MyCommentBeautyBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.LoadingDialog;
import com.brabedex.luyilu.shark.worldcupshark.views.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCommentActivity extends BaseWindowActivity implements ItemChooserListener {

    PullToRefreshListView listView;
    MyCommentAdapter adapter;
    TextView emptyView;

    @Override
    public void onItemChosen(int id, ResponseBean response) {
        // Only a status-0 response with id 1007 reaches showComments. Any other status, or a
        // payload that fails to parse, shows the error and closes the loading dialog.
        try {
            if (response.getStatus() == 0) {
                switch (id) {
                    case 1007:
                        JSONArray data = ((JSONObject) response.getData()).getJSONArray("main");
                        showComments(data);
                        break;
                }
            } else {
                ToastUtils.showToast(this, AppUtils.getErrorMessage(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, AppUtils.getErrorMessage(response));
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showComments(JSONArray comments) {
        // Items are collected first and appended in one call, so the adapter changes once per
        // response.
        List<MyCommentBean> actual = new ArrayList();
            // A JSONException ends the loop at the failing element, but the items parsed before it
            // are still appended. For example, if the third of five elements lacks "beauty", only
            // the first two are shown.
            try {
                for (int i = 0; i < comments.length(); i++) {
                    MyCommentBean commentBean=new MyCommentBean();
                    CommentBeans commentBeans=new CommentBeans();
                    commentBeans.setJson(comments.getJSONObject(i).getJSONObject("comment"));
                    MyCommentBeautyBean beautyBean=new MyCommentBeautyBean();
                    beautyBean.setJson(comments.getJSONObject(i).getJSONObject("beauty"));
                    commentBean.setBeauty(beautyBean);
                    commentBean.setComment(commentBeans);
                    actual.add(commentBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        adapter.appendItems(actual);
        // The count covers everything the adapter holds after the append, not just this batch.
        if (adapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // onItemChosen dismisses again after this returns. The isShowing check makes that second
        // call do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Created in onCreate. Both handlers check it for null before dismissing.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycomment);
        // Shown before the request is sent and dismissed once its answer has arrived.
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialog, "正在加載...");
        loadingDialog.show();
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(getResources().getString(R.string.mycomment));
        emptyView = (TextView) findViewById(R.id.textView);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // The adapter starts empty and is filled only by appendItems in showComments.
        adapter = new MyCommentAdapter(this);
        listView.setAdapter(adapter);
        BeautyApi.getInstance().loadMarkMine(this);
        listView.setOnItemClickListener(new CommentItemClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
