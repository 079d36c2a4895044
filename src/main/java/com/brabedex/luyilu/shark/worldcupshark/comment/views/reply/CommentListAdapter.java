/*
 * Binds comment rows and reply rows into the shared comment_list_piece layout. The same class
 * works at two levels: the activity's adapter holds CommentDataBean items, and for each comment
 * row bindView creates a nested adapter over that comment's replies, with commentBean and
 * replyList set, and puts it in the row's ReplyList. Rows are recycled, so bindView first resets
 * every view it may change and then fills it by item type. The name line is a spannable with
 * clickable spans over user names, and listeners on the like count, reply count and reply rows
 * carry the adapter and position.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.BaseWindowActivity;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.adapter.ObjectListAdapter;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.ReplyDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.views.component.ReplyList;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

/**
 * Adapter for comment list.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CommentListAdapter extends ObjectListAdapter {
    /**
     * Right padding of the info row on comment rows; reply rows set it to zero.
     */
    public static final int RIGHT_PADDING = ScreenUtils.dpToPx(13.0F);

    /**
     * Set during each bind and reset at its start, so one row's users do not carry into the next.
     */
    private UserBean currentUser = null;
    private UserBean replyToUser = null;
    public BaseWindowActivity activity;
    /**
     * Set only on nested adapters: the comment whose replies they list, used as the reply target
     * by ReplyItemClickListener. Null on the activity's adapter.
     */
    CommentDataBean commentBean;
    /**
     * The nested list this adapter fills, handed on to ReplyUserSpan and ReplySubmitCallback; null
     * on the activity's adapter.
     */
    ReplyList replyList;

    public CommentListAdapter(BaseWindowActivity activity) {
        this.activity = activity;
    }

    /**
     * Binds a comment row or a reply row.
     */
    private void bindView(View view, int position) {
        try {
            // Reset to defaults first, since a recycled view keeps whatever an earlier row set.
            currentUser = null;
            replyToUser = null;
            view.setClickable(true);
            ReplyViewHolder holder = (ReplyViewHolder) view.getTag();
            holder.avatar.setImageResource(R.drawable.comment_avatar);
            holder.contentText.setText("");
            holder.nameLineText.setText("");
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.replyContainer.setVisibility(View.VISIBLE);
            holder.likeCountText.setVisibility(View.GONE);
            holder.replyCountText.setVisibility(View.GONE);
            holder.replyList.setVisibility(View.GONE);
            holder.infoRow.setPadding(0, 0, RIGHT_PADDING, 0);

            String content = null;
            StringBuilder sb = new StringBuilder();
            int nameLength = 0;
            // Anything that is not a CommentDataBean is cast to ReplyDataBean below.
            if (getItems().get(position) instanceof CommentDataBean) {
                CommentDataBean commentBean = ((CommentDataBean) getItems().get(position));
                currentUser = commentBean.getUser();
                // A comment without an author keeps the blank defaults.
                if (currentUser == null) {
                    return;
                }

                nameLength = currentUser.getName().length();
                content = commentBean.getComment_content();
                holder.likeCountText.setVisibility(View.VISIBLE);
                holder.replyCountText.setVisibility(View.VISIBLE);
                holder.likeCountText.setText("" + AppUtils.parseIntSafe(commentBean.getLike_times()));
                // comment_time must be a decimal number; otherwise parseLong throws and the catch
                // leaves the name line and content empty.
                holder.timeText.setText(AppUtils.formatTimeAgo(Long.parseLong(commentBean.getComment_time())));
                holder.likeCountText.setOnClickListener(new LikeClickListener(this, position, holder));
                sb.append(currentUser.getName());

                // A fresh nested adapter is made on every bind; its items are the comment's
                // replies, which may be null.
                CommentListAdapter adapter = new CommentListAdapter(activity);
                adapter.commentBean = commentBean;
                adapter.replyList = holder.replyList;
                adapter.setItems(commentBean.getReplies());
                holder.replyList.setAdapter(adapter);
                if (commentBean.getReplies() != null && commentBean.getReplies().size() > 0) {
                    holder.replyList.setVisibility(View.VISIBLE);
                    ToastUtils.fitListViewHeight(holder.replyList);
                } else {
                    // With no replies, the divider is hidden but keeps its space.
                    holder.dividerView.setVisibility(View.INVISIBLE);
                }

                holder.replyCountText.setOnClickListener(new ReplyClickListener(this, position, holder));
            } else {
                ReplyDataBean replyBean = ((ReplyDataBean) getItems().get(position));
                content = replyBean.getContent();
                currentUser = replyBean.getUser();
                replyToUser = replyBean.getTo_user();
                // A reply without an author hides the divider and stays blank.
                if (currentUser == null) {
                    holder.dividerView.setVisibility(View.INVISIBLE);
                    return;
                }

                holder.infoRow.setPadding(0, 0, 0, 0);
                holder.timeText.setText(AppUtils.formatTimeAgo(Long.parseLong(replyBean.getAdd_time())));
                nameLength = currentUser.getName().length();
                sb.append(currentUser.getName());
                // For a reply to someone the line reads author, "回复", target and a colon, e.g.
                // "Ann" answering "Bo" gives "Ann回复Bo:" with length 8.
                if (replyToUser != null) {
                    sb.append("回复" + replyToUser.getName() + ":");
                }

                holder.replyContainer.setVisibility(View.GONE);
                // The last reply keeps the divider's space, the others drop it.
                if (position == getCount() - 1) {
                    holder.dividerView.setVisibility(View.INVISIBLE);
                } else {
                    holder.dividerView.setVisibility(View.GONE);
                }

                // The whole reply row is clickable, to answer that reply's author.
                view.setOnClickListener(new ReplyItemClickListener(this, position));
            }

            SpannableStringBuilder userStyled = new SpannableStringBuilder(sb);
            ForegroundColorSpan fStyle = new ForegroundColorSpan(Color.parseColor("#303030"));

            // Spans on the author's name run from 0 to its length, e.g. 0 to 3 for "Ann".
            userStyled.setSpan(new UserNameSpan(this, currentUser), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            userStyled.setSpan(fStyle, 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (replyToUser != null) {
                // the target name follows the two-character "回复" after the author's name
                int targetNameLength = replyToUser.getName().length();
                fStyle = new ForegroundColorSpan(Color.parseColor("#303030"));
                // For "Ann回复Bo:" the target spans cover 5 to 7.
                userStyled.setSpan(new UserNameSpan(this, replyToUser), nameLength + 2, nameLength + 2 + targetNameLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userStyled.setSpan(fStyle, nameLength + 2, nameLength + 2 + targetNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ReplyUserSpan span = new ReplyUserSpan(this, replyToUser, replyList);
                // ReplyUserSpan covers the trailing colon, 7 to 8 in the example, and gets this
                // adapter's replyList.
                userStyled.setSpan(span, nameLength + 2 + targetNameLength, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The whole line, both names included, is drawn 1.2 times larger.
            userStyled.setSpan(new RelativeSizeSpan(1.2f), 0, sb.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.nameLineText.setText(userStyled);
            // LinkMovementMethod is needed for the clickable spans to receive taps.
            holder.nameLineText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.contentText.setText(content);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A holder is built only for a new view and kept as its tag, which bindView reads back.
        if (view == null) {
            ReplyViewHolder holder = new ReplyViewHolder(this);
            view = activity.getLayoutInflater().inflate(R.layout.comment_list_piece, null);
            holder.avatar = (ImageView) view.findViewById(R.id.avatar);
            // The ids do not match the roles: time_txt holds the name line, username_txt the
            // content and content_txt the time.
            holder.nameLineText = (TextView) view.findViewById(R.id.time_txt);
            holder.contentText = (TextView) view.findViewById(R.id.username_txt);
            holder.replyList = (ReplyList) view.findViewById(R.id.reply_list);
            holder.likeCountText = (TextView) view.findViewById(R.id.like_count_text);
            holder.replyCountText = (TextView) view.findViewById(R.id.reply_txt);
            holder.dividerView = view.findViewById(R.id.lab_img);

            holder.replyContainer = view.findViewById(R.id.region);
            holder.timeText = (TextView) view.findViewById(R.id.content_txt);
            holder.infoRow = view.findViewById(R.id.arrow_frame);


            view.setTag(holder);
        }
        bindView(view, position);

        return view;
    }
}
