/*
 * Binds one image entry of a forwarded chat-record list: the sender's avatar, nickname and
 * formatted time, plus a rounded 120×120 thumbnail from imgUrl. Tapping the thumbnail hands the
 * bean, its position, the image URL and the thumbnail view to the supplied ChatForwarCallBack.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatForwarCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

@BindLayout(R.layout.item_chat_chattingrecords_img)
public class ChatForwarImgMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_chattingrecord_img_userhead)
    private ImageView ivUserhead;

    @BindView(R.id.tv_chattingrecord_img_username)
    private TextView tvUsername;

    @BindView(R.id.tv_chattingrecord_img_usertime)
    private TextView tvUsertime;

    @BindView(R.id.iv_chattingrecord_img)
    private ImageView ivImg;

    @BindView(R.id.view_line)
    private View viewLine;


    public ChatForwarImgMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MergerMsgReciveBean mergerMsgReciveBean, int position, ChatForwarCallBack mCallBack) {
        // The avatar call passes the default avatar resource along with faceUrl and a 4.0 corner
        // value. The thumbnail below uses 2.0 at a fixed 120 by 120.
        GlideUtils.loadRoundCircleImage(context,
                R.mipmap.img_src_default_avatar,
                mergerMsgReciveBean.faceUrl,
                ivUserhead,
                4.0F);
        GlideUtils.loadRoundCircleImage(context,
                mergerMsgReciveBean.imgUrl,
                ivImg,
                120,
                120,
                2.0F);
        tvUsername.setText(mergerMsgReciveBean.nickName);
        String timeStr = DateUtil.stampToDate2(mergerMsgReciveBean.timestamp);
        tvUsertime.setText(timeStr);
        // The listener captures this bean and position, and setting it again on a rebind replaces
        // the old one. mCallBack must be non-null by the time the tap happens.
        ivImg.setOnClickListener(v -> {
            mCallBack.onForwarMsgClick(mergerMsgReciveBean,position,mergerMsgReciveBean.imgUrl,ivImg);
        });
    }
}
