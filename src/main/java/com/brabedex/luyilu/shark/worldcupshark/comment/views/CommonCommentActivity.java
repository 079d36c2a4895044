/*
 * Shows the comments of one article with an input bar that posts either a new comment or a reply.
 * onCreate reads the article id and an optional ready list, and the first window focus either
 * requests comments from CommentApi or shows that list. publishComment sends a reply while
 * replying is set, answered through ReplyCallback, and otherwise a new comment, answered through
 * CommentPublishCallback; both callbacks read and change this activity's package-private fields.
 * When started with a list, finish hands the adapter's items back.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.BaseWindowActivity;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.support.CommentApi;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.views.reply.CommentListAdapter;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.ResizeLinearLayout;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Common comment activity.
 */
public class CommonCommentActivity extends BaseWindowActivity implements
        ItemChooserListener, CommentReplyListener {
    /**
     * Package-private, like adapter, emptyView, replying, targetComment and replyId, so the
     * callbacks in this package can use them.
     */
    ListView commentList;
    /**
     * -1 when the intent carries no article_id; initViews is then skipped and adapter, inputEdit
     * and the other views stay null.
     */
    int articleId;
    TextView emptyView;

    /**
     * Non-null only when the caller passed a "data" list; it replaces the network load and makes
     * finish return a result.
     */
    private ArrayList initialComments;
    CommentListAdapter adapter;
    private EditText inputEdit;
    private Button sendButton;
    private View bottomBar;
    private ResizeLinearLayout resizeLayout;
    /**
     * True from startReply until a reply succeeds or the back key cancels it; it picks the branch
     * in publishComment.
     */
    boolean replying;
    private UserBean targetUser;
    CommentDataBean targetComment;
    String replyId;

    private void initViews() {
        bottomBar = findViewById(R.id.comment_bottom_bar);
        sendButton = (Button) findViewById(R.id.reply_button);
        emptyView = (TextView) findViewById(R.id.view_empty);
        resizeLayout = (ResizeLinearLayout) findViewById(R.id.resizeLayout);

        bottomBar.setVisibility(View.INVISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        sendButton.setText("发送");
        inputEdit = (EditText) findViewById(R.id.comment_reply_edit);
        // The adapter exists only after this runs, which onWindowFocusChanged checks before
        // loading.
        adapter = new CommentListAdapter(this);
        commentList.setAdapter(adapter);
    }

    /**
     * Clear the input box to default status.
     */
    final void resetInput() {
        InputMethodManager manager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputEdit.setHint("说点什么吧");
        inputEdit.setText("");
    }

    @Override
    public void onItemChosen(int requestCode, ResponseBean response) {
        try {
            // A failed answer shows its error and returns before any request code is looked at.
            if (response.getStatus() != 0) {
                ToastUtils.showToast(this, AppUtils.getErrorMessage(response));
                return;
            }

            switch (requestCode) {
                // Only this request code is handled; the answer's data must be a JSONArray,
                // otherwise the cast throws and the catch below swallows it.
                case 1301:
                    if (response.getStatus() == 0) {
                        if (((JSONArray) response.getData()).length() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            commentList.setVisibility(View.GONE);
                            // an empty list to which a published comment is added
                            adapter.setItems(new ArrayList());
                        } else {
                            emptyView.setVisibility(View.GONE);
                            commentList.setVisibility(View.VISIBLE);
                            adapter.appendItems(AppUtils.parseJsonList(CommentDataBean.class,
                                    (JSONArray) response.getData()));
                        }
                    }

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void startReply(CommentDataBean comment, UserBean targetUser, String replyId) {
        replying = true;
        this.targetComment = comment;
        this.targetUser = targetUser;
        this.replyId = replyId;

        inputEdit.clearFocus();
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputEdit.setHint("回复" + targetUser.getName());
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void finish() {
        // Result code 1 with the adapter's items under "data" lets the caller pick up comments and
        // replies added here.
        if (initialComments != null) {
            Intent intent = new Intent();
            intent.putExtra("data", (ArrayList) adapter.getItems());
            setResult(1, intent);
        }

        super.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.common_comment_page);
        // Looked up before initViews, which attaches the adapter to it.
        commentList = (ListView) findViewById(R.id.comment_reply_list);

        articleId = getIntent().getIntExtra("article_id", -1);
        initialComments = (ArrayList) getIntent().getSerializableExtra("data");

        if (articleId != -1) {
            initViews();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While replying, back leaves reply mode and restores the bar instead of closing the
        // screen; returning true consumes the key. The target fields keep their values but go
        // unused until startReply sets them again.
        if (keyCode == KeyEvent.KEYCODE_BACK && replying) {
            replying = false;
            inputEdit.setHint("说点什么吧");
            inputEdit.setText("");
            bottomBar.setVisibility(View.INVISIBLE);
            sendButton.setVisibility(View.VISIBLE);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Loading waits for window focus and runs only while the adapter has no items; adapter is
        // null when no article id was given.
        if (hasFocus && adapter != null && adapter.getItems() == null) {
            if (initialComments == null) {
                CommentApi.getInstance().loadComments(articleId, 0, this);
            } else {
                adapter.appendItems(initialComments);
            }
        }
    }

    public void publishComment(View v) {
        // Both a login and non-empty text are required; otherwise nothing is sent.
        if (!AccountManager.getInstance().isLoggedIn()) {
            ToastUtils.showToast(this, getResources().getString(R.string.unlogined_tips));
            return;
        }

        if (inputEdit.getText() == null || inputEdit.getText().toString().equals("")) {
            return;
        }

        if (replying) {
            CommentApi.getInstance().replyComment(
                    targetComment.getArticle_id(),
                    targetComment.getComment_id(),
                    targetUser.getUserId(),
                    replyId,
                    inputEdit.getText().toString(),
                    this,
                    new ReplyCallback(this)
            );
        } else {
            CommentApi.getInstance().publishComment("" + articleId, inputEdit.getText().toString(),
                    this, new CommentPublishCallback(this));
        }
    }
}
