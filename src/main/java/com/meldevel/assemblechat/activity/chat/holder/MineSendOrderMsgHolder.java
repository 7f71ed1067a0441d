/*
 * Binds an order card sent by the current user. The header is rendered by MsgHolderUtil. The shop
 * image, shop name, order type and labelled order number come from the custom payload that is
 * looked up on the message by its class. A tap is reported through the callback only while a
 * payload exists, and the long press always offers DELETE.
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

@BindLayout(value = R.layout.item_chat_mine_sendorder)
public class MineSendOrderMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(value = R.id.iv_include_chat_userhead)
    private ImageView ivIncludeChatUserhead;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView clIncludeChatTime;

    @BindView(value = R.id.cl_mine_sendorder)
    private ConstraintLayout clMineSendorder;
    @BindView(value = R.id.iv_mine_sendorder_shopImg)
    private ImageView ivMineSendorderShopImg;
    @BindView(value = R.id.tv_mine_sendorder_shopName)
    private TextView tvMineSendorderShopName;
    @BindView(value = R.id.tv_mine_sendorder_type)
    private TextView tvMineSendorderType;
    @BindView(value = R.id.tv_mine_sendorder_ordernumber)
    private TextView tvMineSendorderOrdernumber;

    public MineSendOrderMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * The info, position and callBack are captured by the listeners, so a tap reports this row's
     * message and position.
     */
    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivIncludeChatUserhead, clIncludeChatTime, callBack);

        // When the payload is missing, the card's image and texts are cleared and its click
        // listener is removed.
        CustomSendOrderMsg msg = info.getTargetCustomMsg(CustomSendOrderMsg.class);
        if (msg != null) {
            // 图片加载
            GlideUtils.loadRoundCircleImage(context, R.mipmap.img_src_default_avatar, msg.shopImg,
                    ivMineSendorderShopImg, 4.0F);
            tvMineSendorderShopName.setText(msg.shopName);
            // The type text comes from the payload's getShopOrderTyp() rather than a raw field.
            tvMineSendorderType.setText(msg.getShopOrderTyp());
            // The order number is shown after a fixed label literal, concatenated into one string.
            tvMineSendorderOrdernumber.setText("订单编号：" + msg.shopOrderNumber);

            clMineSendorder.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onMsgClick(info, position, clMineSendorder);
                }
            });
        } else {
            // The default avatar and empty strings replace the previous values, so a recycled row
            // shows none of the old order's details.
            ivMineSendorderShopImg.setImageResource(R.mipmap.img_src_default_avatar);
            tvMineSendorderShopName.setText("");
            tvMineSendorderType.setText("");
            tvMineSendorderOrdernumber.setText("");
            // Removing the click listener keeps a card without a payload from reporting a tap.
            clMineSendorder.setOnClickListener(null);
        }


        // This listener is bound after the branch, so DELETE works with or without a payload;
        // returning true consumes the press so no click follows it.
        clMineSendorder.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clMineSendorder, info, operations, callBack);
            return true;
        });
    }
}
