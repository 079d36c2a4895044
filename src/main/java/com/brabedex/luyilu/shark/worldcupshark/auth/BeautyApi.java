/*
 * Builds HTTP requests for the beauty image, recommendation, comment, mark, share and upload
 * endpoints and passes each one to RequestLauncher. Every method creates a fresh RequestBean and
 * gives it a numeric request type, a URL and a listener. Query values are joined straight into the
 * URL for fetches, while marks and uploads carry POST-style name-value pairs and go through
 * sendSilently instead of send. The single shared instance is also the listener for its own share
 * requests and discards their responses.
 */
package com.brabedex.luyilu.shark.worldcupshark.auth;

import android.util.Base64;

import com.brabedex.luyilu.shark.worldcupshark.beans.UGCMediaFileBean;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestLauncher;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BeautyApi implements ItemChooserListener {

	/**
	 * Created eagerly when the class loads, so getInstance always returns this same object and
	 * needs no null check.
	 */
	private static BeautyApi instance = new BeautyApi();

	public static BeautyApi getInstance() {
		return instance;
	}

	public void loadTenImages(ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1000);
		request.setUrl("http://api.app.example/index.php/beauty/rusi/get_tenimg");
		request.setCallback(callback);
		RequestLauncher.send(request);
	}

	/**
	 * pageNo goes both into the URL query and into the request's page index, so the response
	 * handling can tell which page arrived.
	 */
	public void loadRecommend(ItemChooserListener callback, int pageNo) {
		RequestBean request = new RequestBean();
		request.setRequestType(1002);
		request.setUrl("http://api.app.example/index.php/apk/recommand/index?page="
				+ pageNo);
		request.setCallback(callback);
		request.setPageIndex(pageNo);
		RequestLauncher.send(request);
	}

	/**
	 * The page size is fixed at 10, and lastFlag is put into the "last" parameter unchanged. For
	 * example, targetId 7 and lastFlag "0" give "target_id=7&model=beauty_comment&size=10&last=0".
	 */
	public void loadComments(ItemChooserListener callback, int targetId,
			String lastFlag) {
		RequestBean request = new RequestBean();
		request.setRequestType(1004);
		request.setUrl("http://api.app.example/index.php/comment/get?" + "target_id=" + targetId + "&model=beauty_comment&size=" + 10
				+ "&last=" + lastFlag);
		request.setCallback(callback);
		RequestLauncher.send(request);
	}
	public void downloadApp(ItemChooserListener callback, String appId) {
		RequestBean request =new RequestBean();
		request.setRequestType(1008);
		request.setUrl("http://api.app.example/index.php/apk/recommand/download?" + "id=" + appId);
		request.setCallback(callback);
		RequestLauncher.send(request);
	}
	/**
	 * The model value "beauty_comment" matches the one loadComments queries. The four values are
	 * sent as request parameters rather than in the URL.
	 */
	public void addBeautyMark(ItemChooserListener callback, String targetId,
			String comment, String score) {
		RequestBean request = new RequestBean();
		request.setRequestType(1006);
		request.setUrl("http://api.app.example/index.php/beauty/mark/add");
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("model", "beauty_comment"));
		params.add(new BasicNameValuePair("target_id", targetId));
		params.add(new BasicNameValuePair("comment", comment));
		params.add(new BasicNameValuePair("score", score));
		request.setCallback(callback);
		request.setParams(params);
		RequestLauncher.sendSilently(request);
	}

	public void uploadPost(UGCMediaFileBean bean,ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1009);
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		
		// The whole file is held in memory and Base64-encoded with DEFAULT flags, which adds line
		// breaks. The encoded string is about four thirds the size of the raw bytes.
		params.add(new BasicNameValuePair("image", Base64.encodeToString(bean.getFileData(), Base64.DEFAULT)));
		
		request.setUrl("http://api.app.example/index.php/post/luyilu");
		request.setCallback(callback);
		request.setParams(params);
		RequestLauncher.sendSilently(request);
	}

	/**
	 * The uid is read from AccountManager at call time. Because the callback is this object, the
	 * caller gets no result from the share.
	 */
	public void share(String targetId, String type) {
		String uid = AccountManager.getInstance().getUid();
		RequestBean request = new RequestBean();
		request.setRequestType(1010);
		request.setUrl("http://api.app.example/index.php/beauty/rusi/share?" + "id="
				+ targetId + "&uid=" + uid + "&share_social_type=" + type);
		request.setCallback(this);
		RequestLauncher.send(request);
	}

	public void loadTopImages(ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1001);
		request.setUrl("http://api.app.example/index.php/beauty/rusi/get_topimg?");
		request.setCallback(callback);
		RequestLauncher.send(request);
	}

	public void loadMine(ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1005);
		request.setUrl("http://api.app.example/index.php/beauty/user/mine");
		request.setCallback(callback);
		RequestLauncher.send(request);
	}


	/**
	 * The paging and image size are fixed in the query: the first 100 marks, sized 640 by 340.
	 */
	public void loadMarkMine(ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1007);
		request.setUrl("http://api.app.example/index.php/beauty/mark/mine?size=100&begin=0&width=640&height=340");
		request.setCallback(callback);
		RequestLauncher.send(request);
	}
	
	/**
	 * This fetches only the first 100 photos, starting at 0.
	 */
	public void loadMinePhotos(ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1008);
		request.setUrl("http://api.app.example/index.php/beauty/mark/mine_photo?size=100&begin=0");
		request.setCallback(callback);
		RequestLauncher.send(request);
		
	}

	// Share responses need no handling.
	@Override
	public void onItemChosen(int requestTag, ResponseBean response) {

	}

}
