/*
 * Binds one video entry of a forwarded chat-record list: avatar, nickname, formatted time and a
 * rounded 120×120 image loaded from videoUrl. The title is fixed as "视频" and the duration text is
 * hidden. Tapping the whole video block, not only the image, calls the supplied
 * ChatForwarCallBack.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatForwarCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

@BindLayout(R.layout.item_chat_chattingrecords_video)
public class ChatForwarVideoMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_chattingrecord_video_userhead)
    private ImageView ivUserhead;

    @BindView(R.id.tv_chattingrecord_video_username)
    private TextView tvUsername;

    @BindView(R.id.tv_chattingrecord_video_usertime)
    private TextView tvUsertime;

    @BindView(R.id.iv_chattingrecord_video_video)
    private ImageView ivVideo;

    @BindView(R.id.tv_chattingrecord_video_videotitle)
    private TextView tvVideotitle;

    @BindView(R.id.tv_chattingrecord_video_videotime)
    private TextView tvVideotime;

    @BindView(R.id.view_line)
    private View viewLine;

    @BindView(R.id.cl_chattingrecord_video)
    private ConstraintLayout clVideo;

    public ChatForwarVideoMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MergerMsgReciveBean mergerMsgReciveBean, int position, ChatForwarCallBack mCallBack) {
        GlideUtils.loadRoundCircleImage(context,
                R.mipmap.img_src_default_avatar,
                mergerMsgReciveBean.faceUrl,
                ivUserhead,
                4.0F);
        tvUsername.setText(mergerMsgReciveBean.nickName);
        String timeStr = DateUtil.stampToDate2(mergerMsgReciveBean.timestamp);
        tvUsertime.setText(timeStr);
        // The preview is loaded straight from videoUrl, with the same size and 2.0 corner value as
        // the image holder's thumbnail.
        GlideUtils.loadRoundCircleImage(context,
                mergerMsgReciveBean.videoUrl,
                ivVideo,
                120,
                120,
                2.0F);
        // The title is a fixed string, and the duration view is hidden on every bind. Nothing from
        // the bean is shown in either view.
        tvVideotitle.setText("视频");
        tvVideotime.setVisibility(View.GONE);
        clVideo.setOnClickListener(v -> {
            // An empty string goes where the image holder passes imgUrl. The view handed over is
            // the container clVideo, not ivVideo.
            mCallBack.onForwarMsgClick(mergerMsgReciveBean,position,"",clVideo);
        });
    }
}
