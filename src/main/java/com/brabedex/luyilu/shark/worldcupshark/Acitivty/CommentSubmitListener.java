/*
 * Posts a new comment and shows it in the list at once, without waiting for the server to reply.
 * The login check comes first: a logged-out user gets a login toast even if the input is empty. An
 * empty input gets a prompt toast. Input that is only whitespace is not equal to "" and is sent.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.beans.CommentBeans;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;

import java.util.ArrayList;
import java.util.List;

class CommentSubmitListener implements View.OnClickListener {
	final CommentActivity activity;
	CommentSubmitListener(CommentActivity commentActivity) {
		activity = commentActivity;
	}
	@Override
	public void onClick(View v) {
		String content = activity.commentInput.getText().toString();
		if (AccountManager.getInstance().isLoggedIn()) {
			if (!"".equals(content)) {
				// articleId is turned into a string by concatenation; the final argument is passed
				// as an empty string.
				BeautyApi.getInstance().addBeautyMark(activity,
						activity.articleId + "", content, "");
				// A single local item is built from the typed text and the current account's
				// avatar and nickname, so the comment shows before the server confirms it.
				List<CommentBeans> adapterData = new ArrayList<CommentBeans>();
				CommentBeans commentBeans = new CommentBeans();
				commentBeans.setComment_content(content);
				// Stored as epoch milliseconds in text form, for example "1700000000000".
				commentBeans.setComment_time(System.currentTimeMillis() + "");
				UserBean user = new UserBean();
				user.setIcon(AccountManager.getInstance().getPersonalAccount()
						.getUser_head_img());
				user.setName(AccountManager.getInstance().getPersonalAccount()
						.getNickname());
				commentBeans.setUser(user);
				adapterData.add(commentBeans);
				activity.commentAdapter.appendItems(adapterData);
				activity.commentInput.setText("");
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// toggleSoftInput flips the keyboard's current state rather than only hiding it.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				// The empty placeholder is hidden because the list now has at least one item.
				if (activity.emptyView.getVisibility() == View.VISIBLE) {
					activity.emptyView.setVisibility(View.GONE);
				}
			} else {
				Toast.makeText(activity, "快撸个妹子点评吧！", Toast.LENGTH_LONG)
						.show();
			}
		} else {
			Toast.makeText(activity, "哥哥，快登录 ", Toast.LENGTH_LONG).show();
		}
	}
}
