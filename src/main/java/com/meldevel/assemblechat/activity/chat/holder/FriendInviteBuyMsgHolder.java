/*
 * Binds a received invite-to-buy message into its chat row. bindData renders the shared avatar,
 * name and time through MsgHolderUtil. It then fills the product image, name, number and
 * specification from the CustomInviteBuyMsg payload, and sets the buy button's tap listener. A tap
 * on the button goes to ChatOperationCallBack.onMsgClick. A long press on the whole card offers
 * deletion through MsgHolderUtil.onLongClick. Neither edit state nor recall state is handled in
 * this row.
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

/**
 * 聊天-左侧-邀请购买消息 ViewHolder
 */
@BindLayout(R.layout.item_chat_friend_invitebuy)
public class FriendInviteBuyMsgHolder extends BaseAdapter.BaseHolder {

    /**---------------------------------------------- 基类业务公共布局 -------------------------------------------------*/

    @BindView(R.id.cl_friend_invitebuy) private  ConstraintLayout clFriendInvitebuy;      //邀请购买布局整体大布局
    @BindView(R.id.cl_include_chat_time) private TextView clIncludeChatTime;                         //邀请购买消息时间
    @BindView(R.id.iv_include_chat_userhead) private ImageView ivIncludeChatUserhead;               //邀请购买消息头像
    @BindView(R.id.tv_include_chat_username) private TextView tvIncludeChatUsername;                 //邀请购买消息名字
    @BindView(R.id.tv_btn_friend_invitebuy) private TextView tvBtnFriendInvitebuy;                   //立即购买
    @BindView(R.id.iv_friend_invitebuy_shopImg) private ImageView ivFriendInvitebuyShopImg;           //商品图片
    @BindView(R.id.tv_friend_invitebuy_productName) private TextView tvFriendInvitebuyProductName;  // 产品名称
    @BindView(R.id.tv_friend_invitebuy_productNum) private TextView tvFriendInvitebuyProductNum;    //产品单号
    @BindView(R.id.tv_friend_invitebuy_specification)private TextView tvFriendInvitebuySpecification;  //商品规格

    public FriendInviteBuyMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Takes no edit-state flag. preInfo is passed only to renderFriendUI, and position only
     * reaches the buy button's click listener.
     */
    public void bindData(Context context, MessageInfo info, MessageInfo preInfo, int position,
                         ChatOperationCallBack operationCallBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, info, preInfo, ivIncludeChatUserhead, tvIncludeChatUsername, clIncludeChatTime,
                operationCallBack);

        CustomInviteBuyMsg customMsg = info.getTargetCustomMsg(CustomInviteBuyMsg.class);
        // The shop fields and the buy button's listener are filled from the payload when present,
        // and cleared when it is missing.
        // The long press below is registered either way.
        if (customMsg != null) {
            // The default avatar resource is passed together with the shop image URL, and the
            // rounded-corner argument is 4f. The empty-payload branch shows that same resource
            // directly.
            GlideUtils.loadRoundCircleImage(context, R.mipmap.img_src_default_avatar,  customMsg.shopImg, ivFriendInvitebuyShopImg, 4f);
            // The shop name, number and specification go to setText unchanged. A null field shows
            // as empty text, because TextView treats null as an empty string.
            tvFriendInvitebuyProductName.setText(customMsg.shopName);
            tvFriendInvitebuyProductNum.setText(customMsg.shopNum);
            tvFriendInvitebuySpecification.setText(customMsg.shopSpecification);
            // The button listener captures info and position from this bind. The tap is forwarded
            // only when a callback exists.
            tvBtnFriendInvitebuy.setOnClickListener(view -> {
                if (operationCallBack != null)
                    operationCallBack.onMsgClick(info, position, tvBtnFriendInvitebuy);
            });
        } else {
            // A row without a payload still shows the default image, and every text and the button
            // listener are cleared. Without this, a view left untouched would keep what an earlier
            // bind set.
            ivFriendInvitebuyShopImg.setImageResource(R.mipmap.img_src_default_avatar);
            tvFriendInvitebuyProductName.setText(null);
            tvFriendInvitebuyProductNum.setText(null);
            tvFriendInvitebuySpecification.setText(null);
            tvBtnFriendInvitebuy.setOnClickListener(null);
        }
        // 注册长按逻辑
        clFriendInvitebuy.setOnLongClickListener(view -> {
            // DELETE is the only entry. The menu is anchored on the outer card layout.
            List<Operation> operationList = new ArrayList<>();
            operationList.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clFriendInvitebuy, info, operationList, operationCallBack);
            // Returning true consumes the long press.
            return true;
        });
    }

}
