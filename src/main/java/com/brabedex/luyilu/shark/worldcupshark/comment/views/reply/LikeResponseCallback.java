/*
 * Handles the answer to a like: on status 0 it adds one to the comment's stored like count, shows
 * the new number, widens the count view to fit and confirms with a toast; otherwise it shows the
 * error text.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.widget.LinearLayout;

import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

class LikeResponseCallback implements ItemChooserListener {

    final LikeClickListener parentListener;
    final CommentDataBean comment;

    LikeResponseCallback(LikeClickListener parentListener, CommentDataBean comment) {
        this.parentListener = parentListener;
        this.comment = comment;
    }

    @Override
    public void onItemChosen(int requestCode, ResponseBean response) {
        if (response.getStatus() == 0) {
            // The count is stored back as a string, e.g. "12" becomes "13".
            comment.setLike_times("" + (AppUtils.parseIntSafe(comment.getLike_times()) + 1));
            parentListener.holder.likeCountText.setText(
                    "" + AppUtils.parseIntSafe(comment.getLike_times()));
            // Width grows 8 dp per digit beyond the first on a 41 dp base: "13" gives (2 - 1) * 8
            // + 41 = 49 dp; height stays 22 dp.
            parentListener.holder.likeCountText.setLayoutParams(new LinearLayout.LayoutParams(
                    ScreenUtils.dpToPx((comment.getLike_times().length() - 1) * 8 + 41), ScreenUtils.dpToPx(22.0F)));
            ToastUtils.showToast(parentListener.adapter.activity, "点赞成功");
        } else {
            ToastUtils.showToast(parentListener.adapter.activity,
                    AppUtils.getErrorMessage(response));
        }
    }
}
