/*
 * Dialog for picking a score on a wheel and submitting it as a mark for targetId. onCreate builds
 * the wheel and sets the starting score, and ScorePickerListener writes each selection into the
 * static score field. Submit dismisses the dialog, sends message 6 to the caller's handler, and
 * passes the score to BeautyApi with this dialog as the reply listener. onItemChosen then shows
 * the reply's greeting in a toast and forwards the reply to the caller's listener.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.wordcup.wheelview.widget.OnItemSelectedListener;
import com.brabedex.luyilu.shark.wordcup.wheelview.widget.WheelNumberAdapter;
import com.brabedex.luyilu.shark.wordcup.wheelview.widget.WheelTextView;
import com.brabedex.luyilu.shark.wordcup.wheelview.widget.WheelView;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;

import org.json.JSONObject;

public class RatingDialog extends Dialog implements View.OnClickListener,
		ItemChooserListener {

	private Button cancelButton;
	private Button submitButton;
	private LinearLayout container;
	WheelView wheelView;
	WheelNumberAdapter scoreAdapter;
	String[] scores = new String[] { "-1", "0", "1", "2", "3", "4", "5", "6",
			"7", "8", "9", "10" };

	private String comments[] = { "哥哥，手下留情啊。", "哥哥，你好帅。", "你的评分 是我最大的动力哦",
			" 哎呀 最多我下次穿少点嘛" };
	private int targetId;
	private Handler handler;
	private Context context;

	/**
	 * Given this dialog so it can read wheelView when an item is selected.
	 */
	private OnItemSelectedListener wheelSelectListener = new ScorePickerListener(this);

	public RatingDialog(Context context, int theme, int targetId,
			Handler handler, ItemChooserListener itemChooserListener) {
		super(context, theme);
		this.targetId = targetId;
		this.handler = handler;
		this.context = context;
		this.callback = itemChooserListener;
	}

	private ItemChooserListener callback;
	/**
	 * Static, so it is shared by every instance and written by ScorePickerListener. Each onCreate
	 * resets it to 5.
	 */
	public static String score;

	private void dismissSelf() {
		super.dismiss();
	}

	@Override
	public void onItemChosen(int type, ResponseBean bean) {
		String resultComment = "";
		try {
			if (bean.getStatus() == 0) {
				JSONObject data = (JSONObject) bean.getData();
				resultComment = data.getString("greeting");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogUtils.log("resultComment" + resultComment);
		Toast toast = Toast.makeText(context, resultComment, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		// the screen that opened the dialog hears the answer too
		callback.onItemChosen(type, bean);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_daiaobao_wishsubmit_cancel:
			dismissSelf();
			break;
		case R.id.btn_daiaobao_wishsubmit_submit:

			dismissSelf();

			handler.sendEmptyMessage(6);

			// Sends whatever score the wheel last selected, or 5 if the wheel was never moved.
			BeautyApi.getInstance().addBeautyMark(this, targetId + "", "",
					score);
			break;
		default:

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_daiaobao_ratingsubmit);

		container = (LinearLayout) findViewById(R.id.ll_dialog_daiaobao_ratingsubmit_container);

		// The width is the screen width minus 80 pixels. The cast needs the dialog to have been
		// created with an Activity context.
		container.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils
				.updateScreenWidth((Activity) context) - 80,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		cancelButton = (Button) findViewById(R.id.btn_daiaobao_wishsubmit_cancel);
		submitButton = (Button) findViewById(R.id.btn_daiaobao_wishsubmit_submit);
		cancelButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		score = "5";

		wheelView = (WheelView) findViewById(R.id.ratingbar);

		wheelView.setScrollCycle(true);

		scoreAdapter = new WheelNumberAdapter(-1, 10, 30,
				Color.parseColor("#cecece"));

		wheelView.setAdapter(scoreAdapter);
		// Position 6 means score 5, since ScorePickerListener subtracts one from the position;
		// this matches the score set above.
		wheelView.setSelection(6, true);
		((WheelTextView) wheelView.getSelectedView()).setTextSize(30);
		((WheelTextView) wheelView.getSelectedView()).setTextColor(Color
				.parseColor("#FF6347"));
		wheelView.setOnItemSelectedListener(wheelSelectListener);
		wheelView.setUnselectedAlpha(0.5f);
	}
}
