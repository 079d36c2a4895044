/*
 * Shows the current user's photos in a grid. onCreate attaches an empty MyPhotoAdapter and asks
 * BeautyApi.loadMinePhotos for the data, with this activity as the callback. onItemChosen hands
 * the "main" array of a status-0 response to showPhotos. showPhotos parses the array into
 * MyPhotoBeans, appends them and shows emptyView only while the adapter is empty.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.adapter.MyPhotoAdapter;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.beans.MyPhotoBeans;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPhotoActivity extends BaseWindowActivity implements ItemChooserListener {

    GridView gridView;
    MyPhotoAdapter adapter;
    /**
     * Holds only the last parsed batch, not everything the adapter shows.
     */
    List photos;
    TextView emptyView;

    /**
     * Parse errors are caught here and only logged, so onItemChosen's catch never sees them: no
     * toast is shown and emptyView keeps its previous state.
     */
    private void showPhotos(JSONArray data) {
        try {
            photos = AppUtils.parseJsonList(MyPhotoBeans.class, data);
            // Appends rather than replaces, so a second response adds its photos after the first.
            adapter.appendItems(photos);
            if (adapter.getCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChosen(int id, ResponseBean response) {
        // The response id is not checked, so any status-0 response carrying a "main" array is
        // treated as the photo list. Any other status, or a payload without it, shows the error.
        try {
            if (response.getStatus() == 0) {
                showPhotos(((JSONObject) response.getData()).getJSONArray("main"));
            } else {
                ToastUtils.showToast(this, AppUtils.getErrorMessage(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, AppUtils.getErrorMessage(response));
        }
    }

    public void mBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usermain_my_photo);
        gridView = (GridView) findViewById(R.id.myphoto_gridview);
        adapter = new MyPhotoAdapter(this);
        gridView.setAdapter(adapter);
        emptyView = (TextView) findViewById(R.id.textView);
        BeautyApi.getInstance().loadMinePhotos(this);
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
