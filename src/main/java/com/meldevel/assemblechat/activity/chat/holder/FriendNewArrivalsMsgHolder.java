/*
 * Renders a received new-arrivals product card. MsgHolderUtil.renderFriendUI first draws the
 * sender avatar, name and time. Then the CustomNewArrivalsMsg extracted from the MessageInfo fills
 * the product image, name and order amount. Taps go to the ChatOperationCallBack, and long presses
 * open a MsgHolderUtil menu whose only entry is delete. Every product view is written whether or
 * not the payload is present, so a recycled row never keeps another message's product.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomNewArrivalsMsg;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the other received holders in this package, this one has no selection checkbox or
 * intercepting container, so edit mode does not affect it.
 */
@BindLayout(R.layout.item_chat_friend_newarrivals)
public class FriendNewArrivalsMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivIncludeChatUserhead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvIncludeChatUsername;
    @BindView(R.id.cl_include_chat_time)
    private TextView clIncludeChatTime;
    @BindView(R.id.cl_friend_newarrivals)
    private ConstraintLayout clFriendNewarrivals;
    @BindView(R.id.iv_friend_newarrivals_shopImg)
    private ImageView ivFriendNewarrivalsShopImg;
    /**
     * Shows the payload's shopName.
     */
    @BindView(R.id.tv_friend_newarrivals_productName)
    private TextView tvFriendNewarrivalsProductName;
    /**
     * Shows the payload's shopOrderMoney, not a count.
     */
    @BindView(R.id.tv_friend_newarrivals_productNum)
    private TextView tvFriendNewarrivalsProductNum;

    public FriendNewArrivalsMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Takes no editMode argument. The header is always rendered first, before the payload is read.
     */
    public void bindData(Context context, MessageInfo messageInfo, MessageInfo preMessageInfo, int position, ChatOperationCallBack operationCallBack){
        MsgHolderUtil.getInstance().renderFriendUI(context, messageInfo, preMessageInfo, ivIncludeChatUserhead, tvIncludeChatUsername, clIncludeChatTime, operationCallBack);
        // The custom payload is looked up by class on the message instead of being read from a
        // dedicated field.
        CustomNewArrivalsMsg newArrivalsMsg = messageInfo.getTargetCustomMsg(CustomNewArrivalsMsg.class);
        // A null payload clears the product views and removes the click handler here.
        if (newArrivalsMsg != null){
            // 商品图片
            GlideUtils.loadRoundCircleImage(context,
                    R.mipmap.img_src_default_avatar,
                    newArrivalsMsg.shopImg,
                    ivFriendNewarrivalsShopImg,
                    4.0F);
            // 商品名称
            tvFriendNewarrivalsProductName.setText(newArrivalsMsg.shopName);
            // 订单金额
            tvFriendNewarrivalsProductNum.setText(newArrivalsMsg.shopOrderMoney);
            // The listener captures this bind's messageInfo and position, so each rebind replaces
            // it with the current values.
            clFriendNewarrivals.setOnClickListener(v -> {
                if(operationCallBack != null){
                    // The card itself is passed as the anchor view.
                    operationCallBack.onMsgClick(messageInfo, position, clFriendNewarrivals);
                }
            });
        } else {
            // The default avatar drawable is reused as the placeholder for a missing product
            // image.
            ivFriendNewarrivalsShopImg.setImageResource(R.mipmap.img_src_default_avatar);
            tvFriendNewarrivalsProductName.setText(null);
            tvFriendNewarrivalsProductNum.setText(null);
            clFriendNewarrivals.setOnClickListener(null);
        }
        // Registered outside the null check, so a message with no payload can still be deleted
        // with a long press.
        clFriendNewarrivals.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clFriendNewarrivals, messageInfo, operations, operationCallBack);
            // Consuming the long press keeps the tap handler from also firing.
            return true;
        });
    }
}
