/*
 * Shows one article's image and its actions. onCreate inflates the layout, makes this dialog the
 * click listener for every control, and loads imageUrl into the avatar while ImageLoadListener
 * shows and hides the progress bar. onClick sends each control to its action, and every action is
 * keyed by articleId. A rating can report back through ScoreHandler messages or through
 * onItemChosen. The listener and handler classes read the package-private fields directly.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.CommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;

public class ArticleDialog extends Dialog implements View.OnClickListener,
		ItemChooserListener {
	private ImageView closeButton;
	private ImageView logoImage;
	ImageView avatar;
	Button scoreButton;
	Button shareButton;
	/**
	 * Shows toasts and starts CommentActivity. Sharing casts it to Activity.
	 */
	Context context;
	ProgressBar progressBar;
	private int articleId;
	protected ImageLoader imageLoader = null;
	ImageLoaderConfiguration imageConfig;
	String imageUrl;
	private DisplayImageOptions displayOptions;
	private LinearLayout scoreLayout;
	private LinearLayout commentLayout;
	private boolean hideButtons;

	/**
	 * Handler() binds to the Looper of the thread that constructs this dialog, so build the dialog
	 * on a Looper thread such as the UI thread.
	 */
	private Handler handler = new ScoreHandler(this);

	/**
	 * Only stores the arguments. The views exist only after onCreate, which is also where
	 * hideButtons takes effect.
	 */
	public ArticleDialog(Context context, int articleId, String imageUrl,
			boolean hideButtons) {
		super(context, R.style.dialog);
		this.context = context;
		this.articleId = articleId;
		this.imageUrl = imageUrl;
		this.hideButtons = hideButtons;
	}

	private void close() {
		super.dismiss();
	}

	@Override
	public void onItemChosen(int score, ResponseBean bean) {
		// A toast appears only for status 0. Any other status is dropped silently, and score is
		// unused here.
		if (bean.getStatus() == 0) {
			Toast toast = Toast.makeText(context, "打分成功", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.closeButton:
			close();
			break;
		case R.id.ll_comment:
			Intent intent = new Intent(context, CommentActivity.class);
			intent.putExtra("article_id", articleId);
			context.startActivity(intent);
			break;
		// Passes both the handler and this, so RatingDialog can report through a message or
		// through onItemChosen.
		case R.id.scoreButton:
			RatingDialog dialog = new RatingDialog(context,
					R.style.dialogNoBgAlpha, articleId, handler, this);
			dialog.show();
			break;
		case R.id.shareButton:
			// The dialog must have been built with an Activity context. Any other Context throws
			// ClassCastException here.
			SharePopupWindow share = new SharePopupWindow((Activity) context);
			share.setShareInfo(new ShareBeansInfo(articleId + "", imageUrl, 1));
			share.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		default:
			break;
		}
	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		// This must come before the findViewById calls, which would otherwise return null.
		setContentView(R.layout.worldcup_share_window);
		closeButton = (ImageView) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(this);
		logoImage = (ImageView) findViewById(R.id.logoImage);
		avatar = (ImageView) findViewById(R.id.avatar);
		scoreButton = (Button) findViewById(R.id.scoreButton);
		scoreButton.setOnClickListener(this);
		shareButton = (Button) findViewById(R.id.shareButton);
		shareButton.setOnClickListener(this);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		scoreLayout = (LinearLayout) findViewById(R.id.ll_score);
		commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
		commentLayout.setOnClickListener(this);
		imageLoader = ImageLoader.getInstance();
		// Initialises the ImageLoader singleton with a default configuration before the first
		// displayImage call.
		imageConfig = ImageLoaderConfiguration.createDefault(context);
		imageLoader.init(imageConfig);
		// RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888. Images are cached
		// both in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		imageLoader.displayImage(imageUrl, avatar, displayOptions, new ImageLoadListener(
				this));
		// INVISIBLE keeps the score row's space in the layout, while GONE collapses the comment
		// row.
		if (hideButtons) {
			scoreLayout.setVisibility(View.INVISIBLE);
			commentLayout.setVisibility(View.GONE);
		}
	}
}
