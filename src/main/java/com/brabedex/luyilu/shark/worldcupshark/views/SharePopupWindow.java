/*
 * Builds a full-screen, dimmed popup holding a grid of share targets and a cancel button, and
 * sends the current item to the chosen target. The constructor registers the WeChat and Weibo
 * APIs, inflates the layout and attaches the three listeners; the caller must then set shareInfo
 * through setShareInfo before a grid item is tapped, since every share method reads it.
 * ShareItemClickListener dismisses the popup and calls one share method, which picks its text,
 * image and link from shareInfo's flag: 1 mostly points at the item's own image and share link, 2
 * at the app itself through the logo, website or download link.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.TecentWeiBoActivity;
import com.brabedex.luyilu.shark.worldcupshark.adapter.ImageGridAdapter;
import com.brabedex.luyilu.shark.worldcupshark.auth.TencentLogin;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;
import android.graphics.BitmapFactory;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageViewHelper;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.wemedia.wxapi.BitmapUtilsWx;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.ArrayList;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class SharePopupWindow extends PopupWindow {
	private Activity activity;
	private GridView gridView;
	private Button cancelButton;
	/**
	 * Package-visible so DismissTouchListener can find the share grid inside the inflated layout.
	 */
	View contentView;
	private IWXAPI wxApi;
	private IWeiboShareAPI weiboApi = null;
	/**
	 * Null until setShareInfo is called; read by ShareItemClickListener for the reported id and by
	 * every share method.
	 */
	ShareBeansInfo shareInfo;
	/**
	 * Appended to every SMS, email and Weibo text, and used as the QQ and QZone target link when
	 * the flag is 2.
	 */
	private String downloadUrl="http://api.shareapp.example/index.php/downManage/app";
	@SuppressWarnings("deprecation")
	public SharePopupWindow(Activity activity) {
		super(activity);
		this.activity = activity;
		// Registers the SDKs first so the share methods can rely on wxApi and weiboApi being set.
		registerApis();
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.dialog_share_layout, null);
		gridView = (GridView) contentView.findViewById(R.id.sharename_grid);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
		gridView.setAdapter(new ImageGridAdapter(activity));
		setContentView(contentView);
		// Filling the whole window lets the dim background cover the screen; taps on it above the
		// grid are handled by DismissTouchListener.
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		// Focusable lets the popup receive key events, so Back can close it.
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottom);
		// ARGB with alpha 0xb0, about 69% opaque black, giving the dim behind the panel.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);

		contentView.setOnTouchListener(new DismissTouchListener(this));
		cancelButton.setOnClickListener(new DismissClickListener(this));
		gridView.setOnItemClickListener(new ShareItemClickListener(this));
	}

	/**
	 * Called only by shareToWeibo, with both parts requested.
	 */
	private void shareWeiboByVersion(boolean hasText, boolean hasImage) {
		// Without the Weibo client nothing is sent and only the failure toast is shown.
		if (weiboApi.isWeiboAppInstalled()) {
			// newer Weibo clients accept a multi-part message, older ones a single one
			if (weiboApi.getWeiboAppSupportAPI() >= 10351) {
				shareWeiboMultiMessage(hasText, hasImage);
			} else {
				sendWeiboSingleMessage(hasText, hasImage);
			}
		} else {
			Toast.makeText(activity, "失败",  Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Text and image go in separate slots, so both parts are sent when both are requested.
	 */
	private void shareWeiboMultiMessage(boolean hasText, boolean hasImage) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		if (hasText) {
			weiboMessage.textObject = buildTextObject();
		}
		if (hasImage) {
			weiboMessage.imageObject = buildImageObject();
		}
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// The timestamp serves as a transaction id that the SDK echoes back with the response.
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;
		weiboApi.sendRequest(request);
	}
	/**
	 * Each SDK object is created and then registered under its app id; this must happen before any
	 * request is sent, which the constructor ensures by calling it first.
	 */
	private void registerApis() {
		wxApi = WXAPIFactory.createWXAPI(activity,
				"WX_APP_ID", true);
		
		wxApi.registerApp("WX_APP_ID");
		weiboApi = WeiboShareSDK.createWeiboAPI(
				activity, "WEIBO_APP_KEY");
		weiboApi.registerApp();
	}
	/**
	 * The single message has one media slot, so with both flags true, as shareToWeibo passes, the
	 * image replaces the text.
	 */
	private void sendWeiboSingleMessage(boolean hasText, boolean hasImage) {
		WeiboMessage weiboMessage = new WeiboMessage();
		if (hasText) {
			weiboMessage.mediaObject = buildTextObject();
		}
		if (hasImage) {
			weiboMessage.mediaObject = buildImageObject();
		}
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = weiboMessage;
		weiboApi.sendRequest(request);
	}
	 /**
	  * Chooses the Weibo text by flag, stores it in shareInfo and passes the object to
	  * TecentWeiBoActivity, which does the sending; any flag other than 1 or 2 passes an empty
	  * text.
	  */
	 final void shareToTencentWeibo() {
		String text = "";
		switch (shareInfo.getFlag()) {
            case 1 :
            	text = "推荐一个可以免费#撸一撸#的应用，这是我刚撸出来的妹子，很漂亮吧！大家给多少分？最近我已经撸上瘾了，你也来撸一发吧！"+downloadUrl;
            	break;
            case 2 :
            	text = "推荐一个可以免费#撸一撸#的应用，萝莉、御姐、宅女、胸器、腐女，应有尽有，最近我已经撸上瘾了，你也下载撸一发吧！"+downloadUrl;
            	break;
        }
		shareInfo.setShartText(text);
		Intent intent = new Intent(activity,TecentWeiBoActivity.class);
		intent.putExtra("flag", shareInfo.getFlag());
		intent.putExtra("shareInfo", shareInfo);
		activity.startActivity(intent);
	 }
	 /**
	  * Sends to a WeChat chat: flag 1 as an image with the cached picture as thumbnail, falling
	  * back to the logo, and flag 2 as a webpage pointing at the website string resource. The
	  * title and share URL are written into shareInfo before the message reads them.
	  */
	 final void shareWeixinSession(){
		 WXWebpageObject webpage = null;
			WXImageObject imageObj = null;
			Bitmap thumb = null;
			switch (shareInfo.getFlag()) {
	            case 1 : 
	            	 Bitmap bitmap = ImageViewHelper.getCachedBitmap(shareInfo.getImagUrl());
	            	 thumb = bitmap!=null? bitmap:BitmapFactory.decodeResource(activity.getResources(), R.drawable.luyilu_log);
	            	 shareInfo.setShareUrl(shareInfo.getImagUrl());
	            	 shareInfo.setTitle("推荐一个免费撸妹子的应用");
	            	 imageObj = new WXImageObject();
	            	 imageObj.imageUrl = buildShareUrl();
	            	 imageObj.imagePath = ImageViewHelper.getCachedFilePath(shareInfo.getImagUrl());
        	         break;
	            case 2 : 
	            	// thumb is still null on entry, so the logo becomes the thumbnail.
	            	if (thumb == null) {
						thumb = BitmapFactory
								.decodeResource(activity.getResources(), R.drawable.luyilu_log);
					}
	            	shareInfo.setShareUrl(activity.getResources().getString(R.string.about_us_office_website_content));
	            	shareInfo.setTitle("推荐一个可以免费撸妹子的应用");
	        	    break;
	        }
			// Built for every flag but only used when the flag is not 1.
			webpage = new WXWebpageObject();
			webpage.webpageUrl = shareInfo.getShareUrl();
			
			WXMediaMessage msg = new WXMediaMessage();
			msg.title = shareInfo.getTitle();
			if(shareInfo.getFlag()==1){
				msg.mediaObject = imageObj;
				msg.description = "这是我刚撸出来的，大家觉得怎么样？最近都撸上瘾了.";
			}else{
				msg.mediaObject = webpage;
				msg.description = "萝莉、御姐、宅女、胸器、腐女，应有尽有，赶紧点击下载吧！";
			}
		
			// Scaled to 120x120 before encoding to keep the thumbnail data small.
			if (thumb != null) {
				Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
				msg.thumbData = BitmapUtilsWx.bitmapToByteArray(thumbBmp, true);
			}
			
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// Scene 0 targets a chat rather than the timeline.
			req.scene = 0;
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			// Logs sendReq's boolean result; nothing else checks it.
			LogUtils.log("ss========="+wxApi.sendReq(req));
	 }
	 /**
	  * Same message building as shareWeixinSession but posted to the timeline, and only after
	  * checking the client's supported API level; too old a client gets a toast and nothing is
	  * sent. Here flag 1 sets only the image URL, not a local image path.
	  */
	 final void shareWeixinTimeline(){
			Bitmap thumb = null;
			// sharing to the timeline needs a recent enough WeChat client
			if (wxApi.getWXAppSupportAPI() < 553779201) {
				Toast.makeText(activity,R.string.info_share_pengyouquan_version_too_low, Toast.LENGTH_LONG)
						.show();
			} else {
				WXMediaMessage msg = new WXMediaMessage();
				WXWebpageObject webpage = null;
				WXImageObject imageObj = null;
				switch (shareInfo.getFlag()) {
		            case 1 : 
		            	 Bitmap bitmap = ImageViewHelper.getCachedBitmap(shareInfo.getImagUrl());
		            	 thumb = bitmap!=null? bitmap:BitmapFactory.decodeResource(activity.getResources(), R.drawable.luyilu_log);
		            	 imageObj = new WXImageObject();
		            	 imageObj.imageUrl = buildShareUrl();
		            	 shareInfo.setShareUrl(shareInfo.getImagUrl());
		            	 shareInfo.setTitle("推荐一个免费撸妹子的应用");
	        	         break;
		            case 2 : 
		            	shareInfo.setShareUrl(activity.getResources().getString(R.string.about_us_office_website_content));
		            	shareInfo.setTitle("推荐一个免费撸妹子的应用");
		        	    break;
		        }
				webpage = new WXWebpageObject();
				webpage.webpageUrl = shareInfo.getShareUrl();
				msg.title = shareInfo.getTitle();
				if(shareInfo.getFlag()==1){
					msg.mediaObject = imageObj;
					msg.description = "这是我刚撸出来的，大家觉得怎么样？最近都撸上瘾了.";
				}else{
					msg.mediaObject = webpage;
					msg.description = "萝莉、御姐、宅女、胸器、腐女，应有尽有，赶紧点击下载吧！";
				}
			
				if (thumb != null) {
					Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120,
							true);
					msg.thumbData = BitmapUtilsWx.bitmapToByteArray(thumbBmp, true);
				}
				
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// Scene 1 posts to the WeChat timeline.
				req.scene = 1;
				req.transaction = String.valueOf(System.currentTimeMillis());
				req.message = msg;
				wxApi.sendReq(req);
			}
	 }
	    
	 /**
	  * Opens the SMS composer with a flag-dependent text ending in the download link; the user
	  * picks the recipient and sends.
	  */
	 final void shareBySms(){
		String text="";
		switch (shareInfo.getFlag()) {
            case 1 : 
            	text="最近发现了一个可以免费撸一撸的应用，这是我刚撸出来的妹子，觉得怎么样！我都撸上瘾了，你也快来体验一下吧！撸一撸地址："+downloadUrl;
            	break;
            case 2 :
            	text="最近发现了一个可以免费撸一撸的应用，萝莉、御姐、宅女、胸器、腐女，应有尽有，最近我已经撸上瘾了，你也下载撸一发吧！下载地址："+downloadUrl;
            	break;
        }
		// smsto: with no number opens the SMS composer with only the body filled in. With no app
		// able to handle it, the toast is shown instead of crashing.
		Uri smsToUri = Uri.parse("smsto:");
		Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
		intent.putExtra("sms_body", text);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "无法启动短信应用", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * mailto: with no address opens a mail composer with subject and body prefilled; without a
	 * mail app the string-resource toast appears.
	 */
	final void shareByEmail(){
		String text="";
		String title="";
		switch (shareInfo.getFlag()) {
            case 1 : 
            	title="最近发现了一个可以免费撸一撸的应用";
            	text="最近发现了一个可以免费撸一撸的应用，这是我刚撸出来的妹子，觉得怎么样！我都撸上瘾了，你也快来体验一下吧！撸一撸地址："+downloadUrl;
            	break;
            case 2 :
            	title="推荐一个可以免费撸妹子的应用";
            	text="最近发现了一个可以免费撸一撸的应用，萝莉、御姐、宅女、胸器、腐女，应有尽有，最近我已经撸上瘾了，你也下载撸一发吧！下载地址："+downloadUrl;
            	break;
        }
		try {  
           
            Intent intent = new Intent(  
                    Intent.ACTION_SENDTO, Uri.parse("mailto:"));  
            intent.putExtra(Intent.EXTRA_SUBJECT,  
                    title);  
            intent.putExtra(Intent.EXTRA_TEXT, text);  
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {  
            Toast.makeText(activity, 
            		activity.getString(R.string.info_email_start_failed), Toast.LENGTH_LONG).show();  
        }
	}
	/**
	 * Shares to QZone through TencentLogin.loginWithOAuth with request type 0 and the image URL
	 * wrapped in a one-element list; flag 1 links to buildShareUrl, flag 2 to the download link.
	 * QQShareListener receives the outcome.
	 */
	final void shareToQZone() {
		Bundle tencentParams = new Bundle();		        
		switch (shareInfo.getFlag()) {
            case 1 : 
            	tencentParams.putInt("req_type",0);		        
            	tencentParams.putString("title", "推荐一个免费撸妹子的应用");
   		        tencentParams.putString("summary", "这是我刚撸出来的，大家觉得怎么样？最近都撸上瘾了。");
   		        tencentParams.putString("targetUrl", buildShareUrl());
   		        ArrayList<String> imgs = new ArrayList<String>();
   		        imgs.add(shareInfo.getImagUrl());
   		        tencentParams.putStringArrayList("imageUrl",imgs);
        	
        	break;
            case 2 : 
            	tencentParams.putInt("req_type",0);		        
            	tencentParams.putString("title", "推荐一个可以免费撸妹子的应用");
   		        tencentParams.putString("summary", "萝莉、御姐、宅女、胸器、腐女，应有尽有，赶紧点击下载吧！");
   		        tencentParams.putString("targetUrl", downloadUrl);
   		        ArrayList<String> imgsl = new ArrayList<String>();
   		        imgsl.add(shareInfo.getImagUrl());
   		        tencentParams.putStringArrayList("imageUrl",imgsl);
        	    break;
        }
        
		
		TencentLogin.getInstance().loginWithOAuth(activity, tencentParams,new QQShareListener(this));
	}
	/**
	 * Shares to QQ through TencentLogin.login with request type 1; unlike QZone the image URL is a
	 * single string, and an extra text and app name are included.
	 */
	final void shareToQQ() {
		Bundle tencentParams = new Bundle();
		switch (shareInfo.getFlag()) {
            case 1 : 
            	tencentParams.putInt("req_type",1);
        		tencentParams.putString("title", "推荐一个免费撸妹子的应用");
        		tencentParams.putString("summary", "这是我刚撸出来的，大家觉得怎么样？最近都撸上瘾了.");
        		tencentParams.putString("share_qq_ext_str", "这是我刚撸出来的，大家觉得怎么样？最近都撸上瘾了.");
        		tencentParams.putString("targetUrl", buildShareUrl());
        		tencentParams.putString("imageUrl", shareInfo.getImagUrl());        		
        		tencentParams.putString("appName","撸一撸");
        		
        	break;
            case 2 : 
            	tencentParams.putInt("req_type",1);
        		tencentParams.putString("title", "推荐一个可以免费撸妹子的应用");
        		tencentParams.putString("summary", "萝莉、御姐、宅女、胸器、腐女，应有尽有，赶紧点击下载吧！");
        		tencentParams.putString("share_qq_ext_str", "萝莉、御姐、宅女、胸器、腐女，应有尽有，赶紧点击下载吧！");
        		tencentParams.putString("targetUrl", downloadUrl);
        		tencentParams.putString("imageUrl", shareInfo.getImagUrl());        		
        		tencentParams.putString("appName","撸一撸");
        	    break;
        }
		
		TencentLogin.getInstance().login(activity, tencentParams,new QQShareListener(this));
	}
  
	/**
	 * Reads the text that shareToWeibo stored just before, so it must not run before setShartText.
	 */
	private TextObject buildTextObject() {
		TextObject textObject = new TextObject();
		textObject.text = shareInfo.getShartText();
		return textObject;
	}

	/**
	 * Flag 1 uses the cached item picture, or the logo when the cache misses; flag 2 always uses
	 * the logo; other flags leave the object without an image.
	 */
	private ImageObject buildImageObject() {
		ImageObject imageObject = new ImageObject();
		Bitmap bitmap = null;
		switch (shareInfo.getFlag()) {
            case 1 : 
            	 bitmap = ImageViewHelper.getCachedBitmap(shareInfo.getImagUrl());
            	 bitmap = bitmap!=null? bitmap:BitmapFactory.decodeResource(activity.getResources(), R.drawable.luyilu_log);
        	     imageObject.setImageObject(bitmap);
        	break;
            case 2 : 
            	bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.luyilu_log);
        		imageObject.setImageObject(bitmap);
        	break;
        }
		
		return imageObject;
	}
	
	/**
	 * Writes the flag-dependent text into shareInfo first, since buildTextObject reads it from
	 * there when the message is assembled.
	 */
	public void shareToWeibo(){
		String shareText="";
		switch (shareInfo.getFlag()) {
            case 1 :
            	shareText="推荐一个可以免费#撸一撸#的应用，这是我刚撸出来的妹子，很漂亮吧！大家给多少分？最近我已经撸上瘾了，你也来撸一发吧！"+downloadUrl;
            	break;
            case 2 :
            	shareText="推荐一个可以免费#撸一撸#的应用，萝莉、御姐、宅女、胸器、腐女，应有尽有，最近我已经撸上瘾了，你也下载撸一发吧！"+downloadUrl;
            	break;
        }
		shareInfo.setShartText(shareText);
		shareWeiboByVersion(true, true);
	}
	
	
	/**
	 * Replaces the shared item; the next grid tap and the id it reports use this object.
	 */
	public void setShareInfo(ShareBeansInfo shareInfo) {
		this.shareInfo = shareInfo;
	}
	/**
	 * Appends the item id as the s parameter, so id 42 gives a URL ending in s=42. Used as the
	 * link for flag 1 in WeChat, QQ and QZone shares.
	 */
	public  String buildShareUrl(){
        return  "http://api.shareapp.example/index.php/shareManage?&source=1&s="+shareInfo.getId();
	}
	
	
}
