/*
 * Full-screen player for a chat video message. It reads a CustomVideoMsg from the intent,
 * configures a SampleCoverVideo with the title, fullscreen and back controls hidden, then starts
 * playback by clicking the start button itself. Because GSYVideoManager is process-wide, the
 * activity forwards pause, resume, back and destroy to it so playback follows this screen's
 * lifecycle.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.videoview.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * 大视频界面
 */
@BindLayout(R.layout.activity_video_show)
public class VideoShowActivity extends ACBaseActivity {

    @BindView(R.id.video_show)
    public SampleCoverVideo mVideoPlayer;
    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;

    public CustomVideoMsg mVideoMsg;

    public static void start(Activity activity, CustomVideoMsg videoMsg) {
        Intent intent = new Intent(activity, VideoShowActivity.class);
        intent.putExtra("key_Bean", videoMsg);
        // The message travels as a Serializable under "key_Bean" and is cast back in initView.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The status bar view is hidden so the video fills the whole screen.
        mStatusBarView.setVisibility(View.GONE);
        mVideoMsg = (CustomVideoMsg) getIntent().getSerializableExtra("key_Bean");
        initVideoPlayer();
        initListener();
    }

    private void initListener() {
        ivBtnClose.setOnClickListener(v -> finishWithAnimation());
    }

    private void initVideoPlayer() {
        // A remote url is preferred, and the local path is used only when the url is empty.
        String mVideoUrl = TextUtils.isEmpty(mVideoMsg.url) ? mVideoMsg.path : mVideoMsg.url;
        //防止错位设置
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        // Lazy setup with caching enabled; the "标题" title is passed but hidden just below.
        mVideoPlayer.setUpLazy(mVideoUrl, true, null, null, "标题");
        //隐藏标题
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏全屏键和返回键
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        //set full with 设置全屏，按返回键时，横屏也会回到竖屏
        mVideoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        mVideoPlayer.setReleaseWhenLossAudio(true);
        //全屏动画
        mVideoPlayer.setShowFullAnimation(false);
        //小屏时不触摸滑动
        mVideoPlayer.setIsTouchWiget(false);
        // Without a snapshot the played video source itself is used as the cover source.
        mVideoPlayer.loadCoverImage(TextUtils.isEmpty(mVideoMsg.snapshotUrl) ? mVideoUrl : mVideoMsg.snapshotUrl, R.mipmap.img_open_image_white);

        // A programmatic click on the start button begins playback as soon as the screen opens.
        mVideoPlayer.getStartButton().performClick();
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String eventName, final AosData aosData, final Throwable e) {

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the shared player no longer holds this screen's video.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
