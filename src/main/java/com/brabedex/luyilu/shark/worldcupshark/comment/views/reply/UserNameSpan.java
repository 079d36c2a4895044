/*
 * Marks a user name in the name line as a clickable span whose click does nothing.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;

class UserNameSpan extends ClickableSpan {
    private UserBean user;

    final CommentListAdapter adapter;

    public UserNameSpan(CommentListAdapter adapter, UserBean user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View arg0) {
        // clicking a user name does nothing
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super leaves out the link color; the color comes from the
        // ForegroundColorSpan set beside this span.
        ds.setUnderlineText(false);
    }
}
