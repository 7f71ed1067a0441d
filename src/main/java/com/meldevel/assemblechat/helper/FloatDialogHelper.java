/*
 * Moves an ongoing call into a floating-window service and back. The start methods set the shared
 * isStartService flag, send the task to the background and start the video or audio service with
 * call state as intent extras; the stop methods release that service only while the flag is set,
 * then clear it. Video binds with the caller's ServiceConnection and passes the layout manager
 * through a static field on TRTCVideoCallActivity, and stopping a one-to-one video call moves the
 * rendering TextureView back into the call layout.
 */
package com.meldevel.assemblechat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.server.FloatAudioWindowService;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.server.FloatVideoWindowService;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.TRTCVideoLayoutManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 悬浮窗帮助类
 */
public enum FloatDialogHelper {
    /**
     * As an enum constant this is the only instance, so isStartService is shared by the video and
     * audio paths.
     */
    INSTANCE;

    private boolean isStartService;

    public static FloatDialogHelper getInstance() {
        return FloatDialogHelper.INSTANCE;
    }


    /**
     * 开启视频悬浮窗
     *
     * @param mContext
     * @param isGroup
     * @param isSwitch
     * @param isCalling
     * @param videoViewLayout
     * @param mConnection
     */
    public void startVideoFloatDialog(Activity mContext, boolean isGroup, boolean isSwitch, boolean isCalling, TRTCVideoLayoutManager videoViewLayout, ServiceConnection mConnection) {
        String lastTRTCEntity = videoViewLayout.getLastTRTCLayoutEntity();
        isStartService = true;
        mContext.moveTaskToBack(true);
        // Set before bindService so the static field already holds this layout when the service
        // starts.
        TRTCVideoCallActivity.mVideoViewLayout = videoViewLayout;
        Intent intent = new Intent(mContext, FloatVideoWindowService.class);
        intent.putExtra("userId", lastTRTCEntity);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("isSwitch", isSwitch);
        intent.putExtra("isCalling", isCalling);
        // BIND_AUTO_CREATE creates the service if needed; it stays bound until
        // stopVideoFloatDialog unbinds this connection.
        mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 关闭视频悬浮窗
     *
     * @param mContext
     * @param isGroup
     * @param videoViewLayout
     * @param mConnection
     */
    public void stopVideoFloatDialog(Activity mContext, boolean isGroup, TRTCVideoLayoutManager videoViewLayout, ServiceConnection mConnection) {
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the flag check; pass the same ServiceConnection that was used in startVideoFloatDialog.
        if (isStartService) {
            isStartService = false;
            mContext.unbindService(mConnection);
        }
        //切换回来
        if (!isGroup) {
            //当前视频正在播放的窗口
            String lastTRTCEntity = videoViewLayout.getLastTRTCLayoutEntity();

            //原先打开视频通话窗口
            TXCloudVideoView videoView = videoViewLayout.findCloudViewView(lastTRTCEntity).getVideoView(isGroup);
            //为空，重新创建新的窗口
            if (null == videoView)
                videoView = videoViewLayout.allocCloudVideoView(lastTRTCEntity, isGroup).getVideoView(isGroup);

            //当前用户
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            //获取渲染用的TextureView
            TextureView textureView = videoView.getVideoView();
            // A view can have only one parent, so the TextureView is detached from its current
            // parent before addVideoView attaches it; if it has no parent nothing is moved.
            if (null != textureView && null != textureView.getParent()) {
                ViewGroup parent = (ViewGroup) textureView.getParent();
                //从原父布局移除
                parent.removeView(textureView);
                //添加回视频窗口
                videoView.addVideoView(textureView);
            }
        }
    }

    /**
     * 开启音频悬浮窗
     *
     * @param mContext
     * @param isCalling
     * @param mConnection
     */
    public void startAudioFloatDialog(AppCompatActivity mContext, boolean isCalling, ServiceConnection mConnection) {
        isStartService = true;
        mContext.moveTaskToBack(true);
        Intent intent = new Intent(mContext, FloatAudioWindowService.class);
        intent.putExtra("isCalling", isCalling);
        // A started rather than bound service, so it keeps running until stopAudioFloatDialog
        // calls stopService.
        mContext.startService(intent);
    }

    /**
     * 关闭音频悬浮窗
     *
     * @param mContext
     * @param mConnection
     */
    public void stopAudioFloatDialog(AppCompatActivity mContext, ServiceConnection mConnection) {
        // Stops the service only if a start call set the flag since the last stop.
        if (isStartService) {
            isStartService = false;
            mContext.stopService(new Intent(mContext, FloatAudioWindowService.class));
        }
    }


}
