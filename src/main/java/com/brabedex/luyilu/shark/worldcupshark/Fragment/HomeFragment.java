/*
 * Drives the shake screen. initViews sizes the two shake images, sets up the image loader and
 * sound pool, and schedules a delayed task. onResume builds a fresh ShakeDetector with its
 * listeners, and onPause unregisters it. A result delivered to onItemChosen with index 1000 fills
 * shakePhotos and sends message 0 to the HomeHandler. showNextPhoto consumes the head of that
 * list, storing the articleId and imageUrl that the review, rating and share buttons later use.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.AboutUsActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.CommentActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.GirlsRankActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.MainActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalCenterPhoneRegistActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.RecommendAppActivity;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.listener.ShakeDetector;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShakePhoto;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShareBeansInfo;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.LoginPromptDialog;
import com.brabedex.luyilu.shark.worldcupshark.views.RatingDialog;
import com.brabedex.luyilu.shark.worldcupshark.views.SharePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Serves as its own click listener and as the ItemChooserListener for results delivered with an
 * index. The handler is also handed to RatingDialog.
 */
@SuppressLint("UseSparseArrays")
public class HomeFragment extends Fragment implements View.OnClickListener, ItemChooserListener {
    private TextView titleView;
    private ImageView leftImage;
    private ImageView rightImage;
    /**
     * The animation fields stay null until startAnimations runs, which is why stopAnimations
     * checks them first.
     */
    AnimationSet leftAnimSet;
    AnimationSet rightAnimSet;
    TranslateAnimation leftAnim;
    TranslateAnimation rightAnim;

    int screenWidth;
    int bigSize;
    int margin;
    private View rootView;

    /**
     * Set false in onResume and true in onPause; onItemChosen sends no show message while it is
     * true.
     */
    boolean paused = false;
    /**
     * True from onStop until the next onResume.
     */
    boolean isStopped = false;
    List<Integer> soundIds = new ArrayList<Integer>();
    TextView hintView;
    ProgressBar progressBar;
    SoundPool soundPool;
    /**
     * Stays null until the first onResume, and a new detector replaces it on every resume.
     */
    ShakeDetector shakeDetector = null;
    private ImageView closeButton;
    private TextView countView;
    private int articleId;
    private String imageUrl;
    HashMap photoMap = new HashMap();

    /**
     * A queue of ShakePhoto parsed from the last successful result; showNextPhoto reads and
     * removes index 0.
     */
    List shakePhotos;
    LinearLayout contentLayout;
    Animation slideAnim;
    ImageView imageView;
    Button ratingButton;
    Button shareButton;
    private DisplayImageOptions displayOptions;


    /**
     * Needs rootView to be inflated already, so it runs from onCreateView; every findViewById
     * below depends on that.
     */
    public void initViews(){
        contentLayout = (LinearLayout) rootView.findViewById(R.id.shaked_content_layout);
        slideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        // Initialises the shared ImageLoader singleton with a default configuration each time the
        // views are built.
        imageLoader = ImageLoader.getInstance();
        imageConfig = ImageLoaderConfiguration.createDefault(getActivity());
        imageLoader.init(imageConfig);
        // A transparent placeholder is shown while loading, images are cached in memory and on
        // disk, and RGB_565 uses 2 bytes per pixel instead of 4.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        titleView = (TextView) rootView.findViewById(R.id.header_title);
        titleView.setText(this.getResources().getString(R.string.shake));
        leftImage = (ImageView) rootView.findViewById(R.id.shake_left_image);
        rightImage = (ImageView) rootView.findViewById(R.id.shake_right_image);
        screenWidth = ScreenUtils.updateScreenWidth(getActivity());
        // With a width of 1080 px, the left image becomes 480×480 with 120 px side margins, and
        // the right image becomes 240×240.
        bigSize = screenWidth * 4 / 9;
        margin = screenWidth / 9;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bigSize, bigSize);
        params.setMargins(margin, 0, margin, 0);
        leftImage.setLayoutParams(params);
        params = new LinearLayout.LayoutParams(bigSize / 2, bigSize / 2);
        rightImage.setLayoutParams(params);
        // Runs again after the call in onCreate, so the soundPool field is replaced with a new
        // pool and a new load thread.
        initSoundPool();
        // DelayedHomeTask runs 200 ms later on the handler's thread, after the views are laid out.
        handler.postDelayed(new DelayedHomeTask(this), 200);


        progressBar = (ProgressBar) rootView.findViewById(R.id.shake_progress);
        imageView = (ImageView) rootView.findViewById(R.id.shaked_photo_image);

        closeButton = (ImageView) rootView.findViewById(R.id.shaked_photo_close);
        closeButton.setOnClickListener(this);
        countView = (TextView) rootView.findViewById(R.id.shaked_photo_count);
        hintView = (TextView) rootView.findViewById(R.id.shake_hint);
        rootView.findViewById(R.id.shaked_photo_review).setOnClickListener(this);


        ratingButton = (Button) rootView.findViewById(R.id.shaked_ratingbutton);
        ratingButton.setOnClickListener(this);

        shareButton = (Button) rootView.findViewById(R.id.shaked_share);
        shareButton.setOnClickListener(this);

        rootView.findViewById(R.id.header_left).setOnClickListener(this);
        rootView.findViewById(R.id.header_right).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSoundPool();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are not applied.
        rootView = inflater.inflate(R.layout.fragment_home, null);
        initViews();
        return rootView;
    }
    private ImageLoaderConfiguration imageConfig;
    protected ImageLoader imageLoader = null;

    private void initSoundPool() {
        // Arguments are at most 2 simultaneous streams, the music stream type and a source quality
        // of 5. Sound loading happens on a separate thread.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 5);
        Thread loadThread = new SoundLoadThread(this);
        loadThread.start();
    }

    @Override
    public void onItemChosen(int index, ResponseBean result) {
        switch (index) {
            case 1000:
                try {
                    if (result.getStatus() == 0) {
                        shakePhotos = AppUtils.parseJsonList(ShakePhoto.class,
                                (JSONArray) result.getData());
                        if (!paused) {
                            // While paused, the parsed list is kept in shakePhotos but no show
                            // message is sent.
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        // Relies on the detector created in onResume.
                        shakeDetector.register();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    /**
     * The null checks cover onStop arriving before startAnimations has ever run.
     */
    private void stopAnimations() {
        if (leftAnim != null) {
            leftAnim.cancel();
        }
        if (rightAnim != null) {
            rightAnim.cancel();
        }
    }


    String message;
    /**
     * Defaults to "0" and is overwritten by each showNextPhoto; onImageLoaded displays it.
     */
    private String commentNum = "0";

    /**
     * HomeHandler keeps a reference to this fragment and is also given to RatingDialog.
     */
    private Handler handler = new HomeHandler(this);


    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        isStopped = false;
        // A new detector is built on each resume; HomeSoundListener receives shakes and
        // HomeVisibilityListener receives count events.
        this.shakeDetector = new ShakeDetector(getActivity());
        this.shakeDetector.setShakeListener(new HomeSoundListener(this));
        this.shakeDetector.setCountListener(new HomeVisibilityListener(this));
        LogUtils.log("account====" + AccountManager.getInstance().isLoggedIn());
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // The null check covers a pause that happens before onResume has created a detector.
        if(this.shakeDetector!=null){
            shakeDetector.unregister();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopAnimations();
        isStopped = true;
    }

    /**
     * The header buttons forward 0 (left) or 1 (right) to MainActivity.eventHandler when it is
     * set. The photo buttons act on the articleId and imageUrl of the last shown photo.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.header_left:
                if (MainActivity.eventHandler != null) {
                    MainActivity.eventHandler.onProgress(0);
                }

                break;
            case R.id.header_right:
                if (MainActivity.eventHandler != null) {
                    MainActivity.eventHandler.onProgress(1);
                }
                break;
            case R.id.shaked_photo_close:
                if (contentLayout != null) {
                    contentLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.shaked_photo_review:
                if (AccountManager.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), CommentActivity.class);
                    // articleId is the int field's default of 0 until a photo has been shown.
                    intent.putExtra("article_id", articleId);
                    startActivity(intent);
                } else {
                    // Without a login the review screen is not opened; a login prompt dialog is
                    // shown instead.
                    LoginPromptDialog dialog = new LoginPromptDialog(getActivity(), R.style.dialog);
                    dialog.show();
                }
                break;
            case R.id.shaked_ratingbutton:
                RatingDialog ratingDialog = new RatingDialog(getActivity(), R.style.dialog, articleId,
                        handler, this);
                ratingDialog.show();

                break;
            case R.id.shaked_share:
                SharePopupWindow shareWindow = new SharePopupWindow(getActivity());
                shareWindow
                        .setShareInfo(new ShareBeansInfo(articleId + "", imageUrl,
                                1));
                shareWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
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
            case R.id.center_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Requires shakePhotos to be non-null and non-empty, or get(0) throws. It resets the rating
     * button, reads the id, path and comment count from the head, slides the content in, starts
     * loading the image and then removes the head. HomeRefreshTask runs 500 ms later.
     */
    final void showNextPhoto() {

        if (this.ratingButton != null) {
            // Makes the rating button clickable again and restores its style and text for the new
            // photo.
            this.ratingButton.setClickable(true);
            this.ratingButton.setBackgroundResource(R.drawable.btn_photo_grade_style);
            this.ratingButton.setText(getResources().getString(R.string.rating));

        }
        this.articleId = AppUtils.parseIntSafe(((ShakePhoto) shakePhotos.get(0)).getBeauty_id());
        this.imageUrl = ((ShakePhoto) shakePhotos.get(0)).getBeauty_path();
        this.commentNum = ((ShakePhoto) shakePhotos.get(0)).getComment_num();
        LogUtils.log("id========" + articleId);
        LogUtils.log("imageUrl========" + imageUrl);

        this.contentLayout.setVisibility(View.VISIBLE);
        this.contentLayout.startAnimation(this.slideAnim);
        imageLoader.displayImage(this.imageUrl, this.imageView,
                this.displayOptions, new HomeImageLoadListener(this));
        // Removed only after its fields are read, so the next call takes the following photo.
        shakePhotos.remove(0);

        this.handler.postDelayed(new HomeRefreshTask(this), 500);

    }

    /**
     * Starts the two shake animations; startAnimations does the work.
     */
    void onDelayedTask() {
        startAnimations();
    }

    /**
     * Runs when the photo's image has loaded (or failed): shows its comment count.
     */
    void onImageLoaded() {
        countView.setText(commentNum);
    }

    /**
     * The left image moves from y +70 to -70 px over 450 ms and the right image from -70 to +70,
     * both reversing forever, so the two bob in opposite directions. Each call creates new objects
     * and overwrites the fields, so stopAnimations cancels only the latest pair.
     */
    public void startAnimations() {
        leftAnimSet = new AnimationSet(true);
        leftAnim = new TranslateAnimation(0, 0, 70, -70);
        leftAnim.setDuration(450);
        leftAnim.setRepeatCount(Animation.INFINITE);
        leftAnim.setRepeatMode(Animation.REVERSE);

        leftAnimSet.addAnimation(leftAnim);

        leftImage.startAnimation(leftAnimSet);

        rightAnimSet = new AnimationSet(true);
        rightAnim = new TranslateAnimation(0, 0, -70, 70);
        rightAnim.setDuration(450);
        rightAnim.setRepeatCount(Animation.INFINITE);
        rightAnim.setRepeatMode(Animation.REVERSE);
        rightAnimSet.addAnimation(rightAnim);
        rightImage.startAnimation(rightAnimSet);
    }

}
