/*
 * Lists the comments for one article and accepts a new one. onCreate reads article_id, sets up a
 * list that can load more but not refresh, and asks BeautyApi for the first page using lastFlag.
 * Results come back through onItemChosen by request id. 1004 carries a page of comments, and 1006
 * only shows a centred success or failure toast. lastFlag holds the paging state and is replaced
 * by the "last" field of each page.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.adapter.CommentListAdapter;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.beans.CommentBeans;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.PullToRefreshListView;

import java.util.List;

import org.json.JSONObject;
import com.umeng.analytics.MobclickAgent;

public class CommentActivity extends BaseWindowActivity implements ItemChooserListener {
	
	
	int articleId;
	PullToRefreshListView commentList;
	CommentListAdapter commentAdapter;
	List comments;
	TextView emptyView;
	/**
	 * Starts empty for the first request. Each 1004 response overwrites it, and an empty value
	 * clears the adapter before the new items are appended.
	 */
	String lastFlag = "";
	private Button submitButton;
	private View hintView;
	EditText commentInput;
	public void back (View v){
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_list);
		TextView titleView = (TextView)this.findViewById(R.id.title_tv);
		titleView.setText("点评妹子 ");
		titleView.setTextColor(Color.parseColor("#da500e"));
		// Falls back to 0 when the intent has no article_id extra.
		articleId = this.getIntent().getIntExtra("article_id", 0);
		commentList = (PullToRefreshListView)findViewById(R.id.comment_list);
		submitButton = (Button)findViewById(R.id.btnSubmit);
		submitButton.setVisibility(View.VISIBLE);
		hintView = findViewById(R.id.layoutWaiting);
		// The waiting view starts hidden and nothing in this class shows it again.
		hintView.setVisibility(View.GONE);
		commentInput = (EditText)findViewById(R.id.comment_input);
		
		commentAdapter = new CommentListAdapter();
		commentList.setAdapter(commentAdapter);
		emptyView = (TextView) findViewById(R.id.empty_text);
		BeautyApi.getInstance().loadComments(this, articleId, lastFlag);
		submitButton.setOnClickListener(new CommentSubmitListener(this));
		
		
		
		commentList.setLoadmoreable(true);
		// The list can load more but cannot pull to refresh, so new pages only ever come after the
		// existing ones.
		commentList.setRefreshable(false);
		commentList.setOnLoadAndRefreshListener(new CommentCallback(this)); 
	}

	@Override
	public void onItemChosen(int id, ResponseBean bean) {
		// Only status 0 is handled as success; on any other status only request 1006 gives feedback.
		if (bean.getStatus() == 0) {
			// 数据加载成功
			switch (id) {
			case 1006:
				try{
					Toast toast =  Toast.makeText(this, "谢谢亲的点评，么么哒", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}catch(Exception e){
					e.printStackTrace();
				}
				break;
			case 1004:
				try {
					// Any exception here, such as a missing "last" or "main" key, is caught and
					// printed. If it happens after clearItems, the list stays cleared.
					JSONObject data = (JSONObject) bean.getData();
					lastFlag = data.getString("last");
					if ("".equals(lastFlag)) {
						commentAdapter.clearItems();
					}
					comments = AppUtils.parseJsonList(CommentBeans.class, data.getJSONArray("main"));
					// A last value of "1" with fewer than 10 comments, for example 7, marks the
					// list full and stops loading more.
					if("1".equals(lastFlag)&&comments.size()<10){
						commentList.setFull(true);
						commentList.setLoadmoreable(false);
						commentList.finishLoadMore();
					}
					commentAdapter.appendItems(comments);
					// The empty text shows only when the whole adapter holds no items after this
					// page.
					if(commentAdapter.getCount()==0){
						emptyView.setVisibility(View.VISIBLE);
					}else{
						emptyView.setVisibility(View.GONE);
					}
					// Checks the adapter's total, not just this page, so a first page of 4 also
					// turns load-more off.
					if(commentAdapter.getCount()<10){
						commentList.setLoadmoreable(false);
						commentList.finishLoadMore();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				break;
			default:
				break;
			}
		}else{
			// A failed 1004 load gives no feedback, and only a failed 1006 shows a toast.
			if (id == 1006) {
				Toast toast =  Toast.makeText(this, "雅蠛蝶，哥哥，点评失败了", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		}
		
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
