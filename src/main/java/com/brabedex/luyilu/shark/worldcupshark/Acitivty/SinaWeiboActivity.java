/*
 * Shares to Weibo through the Weibo SDK: text from the intent's ShareBeansInfo, which the user can
 * edit, plus a fixed drawable image. onCreate fills the views from the intent, then creates and
 * registers weiboApi. The share button calls share(true, true), which sends a multi-message or a
 * single-message request depending on the installed client's API level. onActivityResult closes
 * the screen for request code 10 and passes other results to the api held by ShareManager.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;
import com.brabedex.luyilu.shark.worldcupshark.auth.ShareManager;
import android.graphics.BitmapFactory;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class SinaWeiboActivity extends Activity {
	/**
	 * Read from the intent's "flag" extra. The switch in initViews has only a default branch, so
	 * every value leads to the same text setup.
	 */
	private int flag;
	private ShareBeansInfo shareInfo;
	private EditText contentEditText;
	private ImageView imageView;
	private RelativeLayout layoutRoot;
	private IWeiboShareAPI weiboApi = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 10 closes the screen. Every other code goes to the api held by
		// ShareManager, not to this activity's weiboApi field.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 10:
			onBackPressed();
			break;

		default:
			// Forwards the result only when ShareManager holds an api.
			if (ShareManager.getInstance().weiboApi != null) {
				ShareManager.getInstance().weiboApi.authorizeCallBack(requestCode, resultCode, data);
			}
			break;
		}
	}

	/**
	 * If weiboApi.isWeiboAppInstalled() returns false, nothing is sent and a failure toast is shown.
	 */
	private void share(boolean hasText, boolean hasImage) {
		if (weiboApi.isWeiboAppInstalled()) {
			// clients reporting API level 10351 or above get a multi-message request
			if (weiboApi.getWeiboAppSupportAPI() >= 10351) {
				shareMultiMessage(hasText, hasImage);
			} else {
				shareSingleMessage(hasText, hasImage);
			}
		} else {
			Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
		}
	}

	private TextObject createTextObject() {
		TextObject textObject = new TextObject();
		textObject.text = contentEditText.getText().toString();
		return textObject;
	}

	/**
	 * The text and the image objects are each attached only when their flag is set. WeiboShare
	 * sets both.
	 */
	private void shareMultiMessage(boolean hasText, boolean hasImage) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		if (hasText) {
			weiboMessage.textObject = createTextObject();
		}

		if (hasImage) {
			weiboMessage.imageObject = createImageObject();
		}

		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// The transaction id is the current time in milliseconds, so two requests sent in the same
		// millisecond get the same id.
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;
		weiboApi.sendRequest(request);
	}

	/**
	 * Always builds the image from the friendship_share_content_bg drawable, whatever the screen
	 * shows.
	 */
	private ImageObject createImageObject() {

		// 创建媒体消息
		ImageObject imageObject = new ImageObject();

		imageObject.setImageObject(BitmapFactory.decodeResource(getResources(),
				R.drawable.friendship_share_content_bg));
		return imageObject;
	}

	/**
	 * A single message holds one object, its mediaObject. When both flags are set, the image overwrites
	 * the text.
	 */
	private void shareSingleMessage(boolean hasText, boolean hasImage) {

		// 1. 初始化微博的分享消息
		WeiboMessage weiboMessage = new WeiboMessage();
		if (hasText) {
			weiboMessage.mediaObject = createTextObject();
		}
		if (hasImage) {
			weiboMessage.mediaObject = createImageObject();
		}

		// 2. 初始化从第三方到微博的消息请求
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = weiboMessage;
		// 3. 发送请求消息到微博
		weiboApi.sendRequest(request);
	}

	public void WeiboShare(View view) {
		LogUtils.log("分享-=====");
		share(true, true);
	}

	public void initViews() {
		contentEditText = (EditText) findViewById(R.id.sina_eidt_content);
		imageView = (ImageView) findViewById(R.id.sina_eidt_image);
		layoutRoot = (RelativeLayout) findViewById(R.id.layout_image_root);

		Intent intent = getIntent();

		flag = intent.getIntExtra("flag", 0);
		// The intent must carry a ShareBeansInfo under "shareInfo". Without it, getShartText is
		// called on null and throws.
		shareInfo = (ShareBeansInfo) intent.getSerializableExtra("shareInfo");
		switch (flag) {
		default:
			contentEditText.setText(shareInfo.getShartText());
			break;
		}
	}

	public void close(View view) {
		finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called after super.onCreate but before setContentView, because requestFeature throws
		// once content has been set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_share);
		initViews();
		// The api is created only after the views are set up, and registerApp() is called on it once here.
		weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
		weiboApi.registerApp();
	}
}
