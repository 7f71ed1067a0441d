/*
 * Renders a received order card. MsgHolderUtil.renderFriendUI draws the sender header. Then the
 * CustomSendOrderMsg extracted from the MessageInfo fills the shop image, shop name, order type
 * and a labelled order number. Taps go to the ChatOperationCallBack, and long presses open a
 * MsgHolderUtil menu whose only entry is delete. Both the present and absent payload branches set
 * every detail view, so a recycled row never keeps another order's data.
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
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomSendOrderMsg;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * Like the new-arrivals holder, this one has no selection checkbox or intercepting container, so
 * edit mode does not affect it.
 */
@BindLayout(R.layout.item_chat_friend_sendorder)
public class FriendSendOrderMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivIncludeChatUserhead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvIncludeChatUsername;
    @BindView(R.id.cl_include_chat_time)
    private TextView clIncludeChatTime;
    @BindView(R.id.cl_friend_sendorder)
    private ConstraintLayout clFriendSendorder;
    /**
     * Loaded through GlideUtils with the default avatar as the placeholder resource.
     */
    @BindView(R.id.iv_friend_sendorder_shopImg)
    private ImageView ivFriendSendorderShopImg;
    @BindView(R.id.tv_friend_sendorder_shopName)
    private TextView tvFriendSendorderShopName;
    /**
     * Filled from getShopOrderTyp() rather than a raw field, so the displayed type text comes from
     * the payload's own conversion.
     */
    @BindView(R.id.tv_friend_sendorder_type)
    private TextView tvFriendSendorderType;
    /**
     * Shows shopOrderNumber after the fixed label.
     */
    @BindView(R.id.tv_friend_sendorder_ordernumber)
    private TextView tvFriendSendorderOrdernumber;

    public FriendSendOrderMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * The header is drawn first and does not depend on the payload, so it appears even when the
     * order data is missing.
     */
    public void bindData(Context context, MessageInfo messageInfo, MessageInfo preMessageInfo, int position, ChatOperationCallBack operationCallBack){
        MsgHolderUtil.getInstance().renderFriendUI(context, messageInfo, preMessageInfo, ivIncludeChatUserhead, tvIncludeChatUsername, clIncludeChatTime, operationCallBack);
        // The payload is found by class on the message, and null is handled below.
        CustomSendOrderMsg sendOrderMsg = messageInfo.getTargetCustomMsg(CustomSendOrderMsg.class);
        // With no payload, the detail views are cleared and the click handler is removed.
        // Inside, the order number gets a fixed label; for example, shopOrderNumber
        // "123" displays as 订单编号：123.
        if (sendOrderMsg != null){
            // 店铺图片
            GlideUtils.loadRoundCircleImage(context,
                    R.mipmap.img_src_default_avatar,
                    sendOrderMsg.shopImg,
                    ivFriendSendorderShopImg,
                    4.0F);
            // 名称
            tvFriendSendorderShopName.setText(sendOrderMsg.shopName);
            // 订单类型
            tvFriendSendorderType.setText(sendOrderMsg.getShopOrderTyp());
            // 订单编号
            tvFriendSendorderOrdernumber.setText("订单编号："+sendOrderMsg.shopOrderNumber);
            // Captures this bind's messageInfo and position. The next bind replaces the listener.
            clFriendSendorder.setOnClickListener(v -> {
                if(operationCallBack != null){
                    operationCallBack.onMsgClick(messageInfo, position, clFriendSendorder);
                }
            });
        } else {
            // The image falls back to the same default avatar used as the load placeholder, rather
            // than being emptied.
            ivFriendSendorderShopImg.setImageResource(R.mipmap.img_src_default_avatar);
            tvFriendSendorderShopName.setText("");
            tvFriendSendorderType.setText("");
            tvFriendSendorderOrdernumber.setText("");
            // Clearing the listener stops taps on an empty card from reaching the callback with a
            // message that has no order.
            clFriendSendorder.setOnClickListener(null);
        }
        // Attached on every bind, with or without payload, so any order bubble can be deleted.
        clFriendSendorder.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clFriendSendorder, messageInfo, operations, operationCallBack);
            // Consuming the long press keeps the tap handler from firing after the menu opens.
            return true;
        });
    }
}
