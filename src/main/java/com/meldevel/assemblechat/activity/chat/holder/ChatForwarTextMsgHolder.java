/*
 * Binds one plain-text entry of a forwarded chat-record list, filling the avatar, nickname,
 * formatted time and message text from a MergerMsgReciveBean. It sets no listeners, so the entry
 * is display-only.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.MergerMsgReciveBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

@BindLayout(R.layout.item_chat_chattingrecords_text)
public class ChatForwarTextMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_chattingrecord_userhead)
    private ImageView ivUserhead;

    @BindView(R.id.tv_chattingrecord_username)
    private TextView tvUsername;

    @BindView(R.id.tv_chattingrecord_usertime)
    private TextView tvUsertime;

    @BindView(R.id.tv_chattingrecord_content)
    private TextView tvContent;

    @BindView(R.id.view_line)
    private View viewLine;


    public ChatForwarTextMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MergerMsgReciveBean mergerMsgReciveBean, int position) {
        // Same avatar call as the other forwarded-record holders: the default avatar resource,
        // faceUrl and a 4.0 corner value.
        GlideUtils.loadRoundCircleImage(context,
                R.mipmap.img_src_default_avatar,
                mergerMsgReciveBean.faceUrl,
                ivUserhead,
                4.0F);
        tvUsername.setText(mergerMsgReciveBean.nickName);
        String timeStr = DateUtil.stampToDate2(mergerMsgReciveBean.timestamp);
        tvUsertime.setText(timeStr);
        // textMsg goes to the view unchanged. Unlike the share-allot holder's text, it is not
        // passed through judgeNullStr.
        tvContent.setText(mergerMsgReciveBean.textMsg);
    }
}
