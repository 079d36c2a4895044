/*
 * Side menu that shows either a guest layout with login entries or a user layout with profile and
 * counts. onResume calls refreshAccount, which toggles the layouts and, for a logged-in account,
 * fills the nickname, signature and avatar from AccountManager. It then asks BeautyApi.loadMine
 * for the user's data, passing this fragment as the listener. The 1005 case of onItemChosen writes
 * the upload and mark counts from such a result and swaps the avatar when the server's URL
 * differs. Clicks open the matching activities or a share popup.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.AboutUsActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.GirlsRankActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MyCommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MyPhotoActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalCenterPhoneRegistActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalInfoActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.RecommendAppActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.beans.BeautyBean;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageViewHelper;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.SharePopupWindow;

import org.json.JSONObject;

/**
 * Acts as its own click listener and as the listener for indexed results.
 */
@SuppressLint("NewApi")
public class LeftMenuFragment extends Fragment implements View.OnClickListener, ItemChooserListener {
    //登陆登出支持
    View guestLayout;
    /**
     * Shown only for a logged-in account, with guestLayout as the reverse; refreshAccount switches
     * both.
     */
    View userLayout;
    ImageView avatarView;
    TextView nicknameView;
    TextView signatureView;
    /**
     * Both count views are filled only by a successful 1005 result and otherwise keep their layout
     * text.
     */
    TextView markCountView;
    TextView uploadCountView;
    View rootView;

    /**
     * Must run after rootView is inflated and before refreshAccount, which writes to the views
     * found here.
     */
    private void bindViews() {
        this.rootView.findViewById(R.id.center_rank).setOnClickListener(this);
        this.rootView.findViewById(R.id.center_about).setOnClickListener(this);
        this.rootView.findViewById(R.id.center_recommend).setOnClickListener(this);
        this.rootView.findViewById(R.id.center_login_phone).setOnClickListener(this);
        this.rootView.findViewById(R.id.center_login_daioabao).setOnClickListener(this);
        this.rootView.findViewById(R.id.center_share_app).setOnClickListener(this);
        this.rootView.findViewById(R.id.center_my_comment).setOnClickListener(this);
        this.rootView.findViewById(R.id.center_my_photo).setOnClickListener(this);
        this.avatarView = ((ImageView) this.rootView.findViewById(R.id.center_user_head));
        this.avatarView.setOnClickListener(this);
        this.nicknameView = ((TextView) this.rootView.findViewById(R.id.center_user_nickname));
        this.signatureView = ((TextView) this.rootView.findViewById(R.id.center_signature));
        this.markCountView = ((TextView) this.rootView.findViewById(R.id.center_my_comment_num));
        this.uploadCountView = ((TextView) this.rootView.findViewById(R.id.center_my_photo_num));
        this.guestLayout = this.rootView.findViewById(R.id.center_guest_layout);
        this.userLayout = this.rootView.findViewById(R.id.center_user_layout);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_left_menu, null);
        // MATCH_PARENT in both directions. The params are set by hand because inflating with
        // a null parent drops the XML root's params.
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        bindViews();
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout made in another screen shows up when the menu
        // returns.
        refreshAccount();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //个人中心
            case R.id.center_login_phone:
                startActivity(new Intent(getActivity(), PersonalCenterPhoneRegistActivity.class));
                break;
            case R.id.center_login_daioabao:
                startActivity(new Intent(getActivity(), PersonalDaiaobaoLoginActivity.class));
                break;
            case R.id.center_rank:
                startActivity(new Intent(getActivity(), GirlsRankActivity.class));
                break;
            case R.id.center_recommend:
                startActivity(new Intent(getActivity(), RecommendAppActivity.class));
                break;
            case R.id.center_share_app:
                SharePopupWindow shareWindow = new SharePopupWindow(getActivity());
                // Share type 2 uses a fixed app image instead of an article.
                ShareBeansInfo info = new ShareBeansInfo(2);
                info.setImagUrl("http://img.sharesite.example/img/app.png");
                shareWindow.setShareInfo(info);
                shareWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            //我的评论
            case R.id.center_my_comment:
                startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            //我的照片
            case R.id.center_my_photo:
                startActivity(new Intent(getActivity(), MyPhotoActivity.class));
                break;
            //关于我们
            case R.id.center_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            //用户头像
            case R.id.center_user_head:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
        }
    }

    /**
     * Static, so the class holds a single LogHandler, created when the class loads.
     */
    public static Handler logHandler = new LogHandler();


    /**
     * Needs bindViews to have run first. When logged in, the avatar is shown at once from the
     * stored account and may be replaced after loadMine's result arrives.
     */
    public void refreshAccount() {
        LogUtils.log("account====" + AccountManager.getInstance().isLoggedIn());
        if (AccountManager.getInstance().isLoggedIn()) {
            LogUtils.log("account====" + AccountManager.getInstance().getUid());
            this.userLayout.setVisibility(View.VISIBLE);
            this.guestLayout.setVisibility(View.GONE);
            this.nicknameView.setText(AccountManager.getInstance().getPersonalAccount().getNickname());
            this.signatureView.setText(AccountManager.getInstance().getPersonalAccount().getUser_signature());
            // Passes this fragment as the listener; the 1005 case of onItemChosen handles such a
            // result.
            BeautyApi.getInstance().loadMine(this);
            LogUtils.log("head===" + AccountManager.getInstance().getPersonalAccount().getUser_head_img());
            ImageViewHelper.displayImage(this.avatarView, AccountManager.getInstance().getPersonalAccount().getUser_head_img());
        } else {
            LogUtils.log("account====失败");
            this.userLayout.setVisibility(View.GONE);
            this.guestLayout.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onItemChosen(int index, ResponseBean result) {
        if (result.getStatus() == 0) {
            switch (index) {
                case 1005:
                    try {
                        JSONObject obj = (JSONObject) result.getData();
                        BeautyBean beautyBan = new BeautyBean();
                        beautyBan.setJson(obj.getJSONObject("beauty"));
                        LogUtils.log("xxx=" + beautyBan.getUpload_num() + "=xxxxx" + beautyBan.getMark_num());
                        this.uploadCountView.setText(beautyBan.getUpload_num());
                        this.markCountView.setText(beautyBan.getMark_num());

                        UserBean userBean = new UserBean();
                        userBean.setJson(obj.getJSONObject("user"));
                        String imgUrl = userBean.getUser_head_img();
                        // TextUtils.equals treats two nulls as equal. If the stored URL is a.png
                        // and the server sends b.png, the account is updated to b.png and the
                        // avatar reloads; an equal URL causes no reload.
                        if (!TextUtils.equals(imgUrl, AccountManager.getInstance().getPersonalAccount().getUser_head_img())) {
                            AccountManager.getInstance().getPersonalAccount().setUser_head_img(imgUrl);
                            ImageViewHelper.displayImage(this.avatarView, imgUrl);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }


}
