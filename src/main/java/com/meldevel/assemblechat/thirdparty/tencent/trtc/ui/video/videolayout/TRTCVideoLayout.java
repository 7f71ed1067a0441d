/*
 * Shows one participant's tile in a call by inflating one layout that holds two sets of views, one
 * for single chat and one for group chat. Each setter takes isGroup to pick which set it touches.
 * setGroup shows only the matching set, and setVideoAvailable switches that set between its video
 * view and its no-video frame. The loading shade and the volume bar are not tied to a mode.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meldevel.assemblechat.databinding.VideocallItemUserUserLayoutBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 通话中一个用户的画面：单聊与群聊各有一套视频视图、头像与昵称，无画面时显示头像。
 */
public class TRTCVideoLayout extends FrameLayout {

    private final VideocallItemUserUserLayoutBinding mBinding;
    /**
     * Null until the manager assigns it. The manager matches tiles to users by this value.
     */
    private String mUserId;

    public TRTCVideoLayout(Context context) {
        super(context);
        mBinding = VideocallItemUserUserLayoutBinding.inflate(LayoutInflater.from(context), this);
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Package-private, so only code in this package, such as the layout manager, can assign the
     * user id.
     */
    void setUserId(String userId) {
        mUserId = userId;
    }

    public void setGroup(boolean isGroup) {
        mBinding.clSingleChat.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        mBinding.clGroupChat.setVisibility(isGroup ? View.VISIBLE : View.GONE);
    }

    public TXCloudVideoView getVideoView(boolean isGroup) {
        return isGroup ? mBinding.trtcTcCloudViewGroup : mBinding.trtcTcCloudView;
    }

    public SquareImageView getAvatarView(boolean isGroup) {
        return isGroup ? mBinding.imgAvatarGroup : mBinding.imgAvatar;
    }

    public void setUserName(String userName, boolean isGroup) {
        (isGroup ? mBinding.tvUserNameGroup : mBinding.tvUserName).setText(userName);
    }

    /** 有画面时显示视频，否则显示头像 */
    public void setVideoAvailable(boolean available, boolean isGroup) {
        // The video view and the no-video frame get opposite visibility, so exactly one of them
        // shows. Callers must pass the same isGroup they gave setGroup, since the other set stays
        // hidden.
        getVideoView(isGroup).setVisibility(available ? View.VISIBLE : View.GONE);
        (isGroup ? mBinding.flNoVideoGroup : mBinding.flNoVideo).setVisibility(available ? View.GONE : View.VISIBLE);
    }

    /** 等待对方接听时显示加载动画 */
    public void startLoading() {
        // The shade and the loading view are shared by both modes, so loading shows over whichever
        // set is visible.
        mBinding.flShade.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        mBinding.flShade.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.GONE);
    }

    /**
     * The volume goes straight to the progress bar, which clamps it to the bar's own range.
     */
    public void setAudioVolume(int volume) {
        mBinding.pbAudio.setProgress(volume);
    }
}
