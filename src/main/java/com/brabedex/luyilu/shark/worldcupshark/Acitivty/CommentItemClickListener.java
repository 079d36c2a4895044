/*
 * Opens the article dialog for a tapped row of MyCommentActivity's list. The tapped position is
 * shifted down by one before it indexes the adapter's items, and taps that fall outside those
 * items do nothing. The chosen comment's beauty supplies the image path and the numeric article id
 * passed to ArticleDialog.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;
import android.widget.AdapterView;

import com.brabedex.luyilu.shark.worldcupshark.beans.MyCommentBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.ArticleDialog;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final MyCommentActivity activity;

    CommentItemClickListener(MyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        LogUtils.log("position===" + position);
        // List positions run one ahead of adapter indices: a tap at position 1 reads item 0, and a
        // tap at position 0 becomes -1 and returns.
        position--;
        if (position < 0) return;
        // Guards the upper end as well, so a position at or past the item count never reaches
        // get().
        if (position >= this.activity.adapter.getItems().size()) return;

        MyCommentBean comment = (MyCommentBean) this.activity.adapter.getItems().get(position);
        String imageUrl = comment.getBeauty().getPath();
        // The id arrives as a string and is converted through AppUtils.parseIntSafe rather than
        // Integer.parseInt.
        int articleId = AppUtils.parseIntSafe(comment.getBeauty().getId());
        ArticleDialog dialog = new ArticleDialog(activity, articleId, imageUrl, false);
        dialog.show();
    }
}
