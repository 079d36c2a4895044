/*
 * Builds and sends comment requests for an article: paged listing, marking, replying and
 * publishing. Fetches go through sendWithWindow with a BaseWindowActivity, and the two posting
 * calls go through sendWithActivity with their Activity. Every call except listing reads the
 * current uid from AccountManager at call time, so a user must be known before those calls.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.support;

import android.app.Activity;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.BaseWindowActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.RequestLauncher;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CommentApi {

	private static CommentApi instance = new CommentApi();

	public static CommentApi getInstance() {
		return instance;
	}

	private CommentApi() {

	}

	/**
	 * The page maps to an offset of pageNo times 10. For example, pageNo 2 gives begin=20 and
	 * size=10, so the first page is 0.
	 */
	public void loadComments(int articleId, int pageNo, ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1301);
		request.setUrl("http://api.app.example/index.php/comment/index?"
				+ "begin=" + (pageNo * 10) + "&size=" + 10 + "&article_id=" + articleId);
		request.setCallback(callback);
		// callback must also be a BaseWindowActivity, or this cast throws ClassCastException.
		RequestLauncher.sendWithWindow(request, (BaseWindowActivity) callback);
	}

	/**
	 * The comment id and the current uid go in the URL query. The given activity, not the
	 * callback, is the window used for sending.
	 */
	public void markComment(String commentId, BaseWindowActivity activity,
			ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1304);
		request.setUrl("http://api.app.example/index.php/comment/mark?"
				+ "comment_id=" + commentId + "&uid="
				+ AccountManager.getInstance().getUid());
		request.setCallback(callback);
		RequestLauncher.sendWithWindow(request, activity);
	}

	/**
	 * All six reply fields are sent as request parameters. toUid and toReplyId identify the user
	 * and the reply being answered.
	 */
	public void replyComment(String articleId, String commentId, String toUid,
			String toReplyId, String comment, BaseWindowActivity activity,
			ItemChooserListener callback) {
		RequestBean request = new RequestBean();
		request.setRequestType(1303);

		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("article_id", articleId));
		params.add(new BasicNameValuePair("uid", AccountManager.getInstance()
				.getUid()));
		params.add(new BasicNameValuePair("comment_id", commentId));
		params.add(new BasicNameValuePair("to_uid", toUid));
		params.add(new BasicNameValuePair("to_reply_id", toReplyId));
		params.add(new BasicNameValuePair("content", comment));
		request.setParams(params);
		request.setUrl("http://api.app.example/index.php/comment/reply");
		request.setCallback(callback);
		RequestLauncher.sendWithActivity(request, activity);
	}

	/**
	 * Unlike replyComment, this accepts any Activity, and the text goes under the key "comment"
	 * rather than "content".
	 */
	public void publishComment(String articleId, String comment,
			Activity activity, ItemChooserListener chooser) {
		RequestBean request = new RequestBean();
		request.setRequestType(1302);
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("article_id", articleId));
		params.add(new BasicNameValuePair("uid", AccountManager.getInstance()
				.getUid()));
		params.add(new BasicNameValuePair("comment", comment));
		request.setParams(params);
		request.setUrl("http://api.app.example/index.php/comment/post");
		request.setCallback(chooser);
		RequestLauncher.sendWithActivity(request, activity);
	}

}
