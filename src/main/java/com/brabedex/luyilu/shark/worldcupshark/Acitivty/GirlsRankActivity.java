/*
 * Shows a ranked grid of photos loaded from the server. onCreate builds the screen, wires the back
 * button and grid item clicks, and asks BeautyApi.loadTopImages to fetch the data, passing this
 * activity as the callback. The answer comes back through onItemChosen. For response id 1001 with
 * status 0, the JSON array payload is parsed into ShakePhoto objects and shown through a new
 * ShakePhotoAdapter. onPause and onResume report to the MobclickAgent analytics agent.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.adapter.ShakePhotoAdapter;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShakePhoto;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.ArticleDialog;

import java.util.List;

import org.json.JSONArray;

public class GirlsRankActivity extends Activity implements ItemChooserListener{

	private GridView gridView;
	private ImageView backView;
	
	ArticleDialog tipDialog;

	/**
	 * Holds the list from the latest successful response, and the adapter is built on it.
	 */
	List<ShakePhoto> photos;
	private ShakePhotoAdapter adapter;
	
	@Override
	public void onItemChosen(int id, ResponseBean response) {
		switch (id) {
		case 1001:
			if (response.getStatus() == 0) {
				photos = AppUtils.parseJsonList(ShakePhoto.class, (JSONArray) response.getData());
				// A new adapter replaces the old one on each successful response, so a repeated
				// answer shows only its own list rather than adding to the grid.
				adapter = new ShakePhotoAdapter(this, photos,this);
				gridView.setAdapter(adapter);
			} else {
				// Uses the static application context held by WordCupApplication instead of this
				// activity.
				Toast.makeText(WordCupApplication.context, "获取数据失败", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws when the content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_girlsrank);
		gridView = (GridView) findViewById(R.id.activity_girlsrank_gridview);
		backView = (ImageView) findViewById(R.id.back);
		backView.setOnClickListener(new GirlsRankBackListener(this));
		
		// The request is sent only after gridView is assigned, because the callback sets the
		// adapter on it.
		BeautyApi.getInstance().loadTopImages(this);
		gridView.setOnItemClickListener(new GirlsRankItemClickListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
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
