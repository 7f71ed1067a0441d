/*
 * Binds a sent invite-to-buy message showing a product card. The header comes from MsgHolderUtil.
 * When a CustomInviteBuyMsg payload is present, its shop image, name, count and specification fill
 * the card and a tap goes to the callback. When it is absent, every card view is reset and the tap
 * listener is removed. Long-press for delete is set in both cases.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomInviteBuyMsg;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_mine_invitebuy)
public class MineInviteBuyMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivIncludeChatUserhead;
    @BindView(R.id.cl_include_chat_time)
    private TextView clIncludeChatTime;
    @BindView(R.id.cl_mine_invitebuy)
    private ConstraintLayout clMineInvitebuy;
    @BindView(R.id.iv_mine_invitebuy_shopImg)
    private ImageView ivMineInvitebuyShopImg;
    @BindView(R.id.tv_mine_invitebuy_productName)
    private TextView tvMineInvitebuyProductName;
    @BindView(R.id.tv_mine_invitebuy_specification)
    private TextView tvMineInvitebuySpecification;
    @BindView(R.id.tv_mine_invitebuy_productNum)
    private TextView tvMineInvitebuyProductNum;

    public MineInviteBuyMsgHolder(View rootView) {
        super(rootView);
    }

    public void bindData(Context context, MessageInfo msg, MessageInfo prevMsg, int position, ChatOperationCallBack back) {
        //消息头部：头像 时间
        MsgHolderUtil.getInstance().renderMineUI(context,msg,prevMsg,ivIncludeChatUserhead,clIncludeChatTime,back);

        // Every card field below comes from this payload, so its presence decides which branch
        // runs.
        CustomInviteBuyMsg customInviteBuyMsg = msg.getTargetCustomMsg(CustomInviteBuyMsg.class);
        if(customInviteBuyMsg != null){
            // Passes the default avatar resource together with shopImg and a 4.0F value to
            // GlideUtils.
            GlideUtils.loadRoundCircleImage(context, R.mipmap.img_src_default_avatar,customInviteBuyMsg.shopImg,ivMineInvitebuyShopImg,4.0F);
            tvMineInvitebuyProductName.setText(customInviteBuyMsg.shopName);
            tvMineInvitebuyProductNum.setText(customInviteBuyMsg.shopNum);
            tvMineInvitebuySpecification.setText(customInviteBuyMsg.shopSpecification);

            // A tap is wired only when a payload exists, so an empty card does not report taps.
            clMineInvitebuy.setOnClickListener(view -> {
                if (back != null) {
                    back.onMsgClick(msg, position, clMineInvitebuy);
                }
            });

        } else {
            // Resets every card view, so a recycled row keeps no product from an earlier message.
            ivMineInvitebuyShopImg.setImageResource(R.mipmap.img_src_default_avatar);
            tvMineInvitebuyProductName.setText(null);
            tvMineInvitebuyProductNum.setText(null);
            tvMineInvitebuySpecification.setText(null);
            clMineInvitebuy.setOnClickListener(null);
        }

        // 消息操作框
        clMineInvitebuy.setOnLongClickListener(view -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clMineInvitebuy, msg,operations,back);
            return true;
        });
    }
}
