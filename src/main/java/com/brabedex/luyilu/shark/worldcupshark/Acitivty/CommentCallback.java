/*
 * Connects the comment list's refresh and load-more gestures to the activity and the comment API.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.views.OnLoadAndRefreshListener;

/**
 * Only load-more starts a request; refresh ends at once.
 */
class CommentCallback implements OnLoadAndRefreshListener {
	final CommentActivity activity;
	CommentCallback(CommentActivity commentActivity) {
		activity = commentActivity;
	}
	@Override
	public void onRefresh() {
		activity.commentList.finishRefresh();
	}
	@Override
	public void onLoadMore() {
        // articleId and lastFlag are read from the activity on every call, so the value held at
        // that moment decides where loading resumes.
        BeautyApi.getInstance().loadComments(activity, activity.articleId, activity.lastFlag);
	}
}
