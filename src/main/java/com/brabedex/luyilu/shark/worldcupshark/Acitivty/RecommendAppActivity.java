/*
 * Shows a pull-to-refresh list of recommended apps. onCreate sets up the header, binds a
 * RecommendAdapter and asks BeautyApi.loadRecommend for the page in pageIndex, with this activity
 * as listener. A reply with id 1002 and status 0 is parsed into RecommendInfo items. Its page
 * number is recorded, and only a page-1 result is pushed into the adapter.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.adapter.RecommendAdapter;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.beans.RecommendInfo;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.ConfirmDialog;
import com.brabedex.luyilu.shark.worldcupshark.views.PullToRefreshListView;

import java.util.List;

import org.json.JSONArray;

public class RecommendAppActivity extends Activity implements
		View.OnClickListener, ItemChooserListener {

	ConfirmDialog confirmDialog;
	RecommendAdapter adapter;
	private ImageView backButton;
	private TextView titleView;
	private PullToRefreshListView listView;
	private List recommendList;
	/**
	 * Page to request next. It starts at 1 and is overwritten by each reply's page index plus one.
	 */
	private int pageIndex = 1;
	String downloadUrl;
	Handler handler = new RecommendInstallHandler(this); 

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		 // FEATURE_NO_TITLE must be requested before setContentView, or
		 // the call throws.
		 getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		backButton = (ImageView) findViewById(R.id.header_back_button);
		backButton.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.header_title_text);
		titleView.setText(getResources().getString(R.string.hot_recommend_title));
		listView = (PullToRefreshListView) findViewById(R.id.recommend_list_view);
		adapter = new RecommendAdapter(this);
		listView.setAdapter(adapter);
		// Only the first page is requested here, and it is requested before the item click
		// listener is attached.
		BeautyApi.getInstance().loadRecommend(this, pageIndex);
		listView.setOnItemClickListener(new RecommendItemClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainScreen");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}

	@Override
	public void onItemChosen(int id, ResponseBean responseBean) {
		switch (id) {
		// Only request 1002 is handled. Other requests, and responses with a nonzero code, leave
		// the list untouched.
		case 1002:
			if (responseBean.getStatus() == 0) {
				JSONArray jsonArray = (JSONArray) responseBean.getData();
				recommendList = AppUtils.parseJsonList(
						RecommendInfo.class, jsonArray);
				// Example: a reply for page 1 calls refreshAdapter(1), which fills the adapter,
				// and pageIndex becomes 2. A later reply for page 2 replaces recommendList, but
				// refreshAdapter(2) leaves the adapter unchanged.
				pageIndex = responseBean.getPageIndex();
				refreshAdapter(pageIndex);
				pageIndex++;
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_back_button:
			finish();
			break;
		}
	}

	public void refreshAdapter(int page) {
		// Any page other than 1 leaves the adapter's list as it is.
		if (page == 1) {
				adapter.setRecommendList(recommendList);
		} 
	}
	
}
