/*
 * Binds a received business-card message into its chat row. bindData first passes the shared
 * avatar, name and time views to MsgHolderUtil along with the previous message. It then applies
 * the recall state and the edit state to the checkbox and the intercepting container. Last, it
 * fills the card area from the CustomCardMsg payload taken from the message. A tap on the card
 * goes to ChatOperationCallBack.onMsgClick, and a long press hands a list of operations to
 * MsgHolderUtil.onLongClick.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomCardMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天-左侧-名片消息 ViewHolder
 */
@BindLayout(R.layout.item_chat_friend_businesscard)
public class FriendBusinessCardMsgHolder extends BaseAdapter.BaseHolder {

    /**------------------------------- 基类业务公共布局 -------------------------------*/

    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.tv_chat_friend_revoke)
    private TextView tvRevoke;

    /**------------------------------- 编辑布局 -------------------------------*/

    @BindView(R.id.cl_btn_item_left_businesscard)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;

    /**------------------------------- 名片消息 -------------------------------*/

    @BindView(R.id.item_clayout_business_card)//名片布局
    private ConstraintLayout clayoutCard;
    @BindView(R.id.iv_item_left_businesscard_head)//发名片的头像
    private ImageView ivCardHead;
    @BindView(R.id.tv_item_left_businesscard_username)//发名片的名字
    private TextView tvCardName;
    @BindView(R.id.tv_item_left_businesscard_introduce)//发名片的介绍
    private TextView tvCardMark;

    public FriendBusinessCardMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Runs on every bind of this row. preInfo goes only to renderFriendUI. position is captured by
     * the card's click listener, so a tap reports the index given at this bind.
     */
    public void bindData(Context context, MessageInfo info, MessageInfo preInfo, int position,
                         boolean isEditState, ChatOperationCallBack operationCallBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, info, preInfo, ivHead, tvName, tvTime,
                operationCallBack);
        // 撤回消息处理
        MsgHolderUtil.getInstance().changeFriendUIByState(info, tvRevoke, layoutIntercept);
        // setEditState runs before the visibility line below, so whatever it does to the
        // checkbox's visibility is replaced by that line's result.
        MsgHolderUtil.getInstance().setEditState(info, isEditState, cbChat, layoutIntercept);
        // 编辑模式
        cbChat.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        // The intercept flag follows isEditState on each bind, so a row bound outside edit mode
        // has it switched back off even if an earlier bind turned it on.
        layoutIntercept.setmIntercept(isEditState);

        CustomCardMsg customMsg = info.getTargetCustomMsg(CustomCardMsg.class);
        // Without a card payload the card avatar, texts and both card listeners are cleared and
        // the method stops here.
        if (customMsg == null) {
            ivCardHead.setImageDrawable(null);
            tvCardName.setText("");
            tvCardMark.setText("");
            clayoutCard.setOnClickListener(null);
            clayoutCard.setOnLongClickListener(null);
            return;
        }
        // The avatar goes through GlideUtils as a rounded image with a radius argument of 2f. The
        // name and sign pass through judgeNullStr before they are shown, so a missing field is
        // handled there rather than being handed to setText directly.
        GlideUtils.loadRoundCircleImage(context, customMsg.avatar, ivCardHead, 2f);
        tvCardName.setText(StringUtils.judgeNullStr(customMsg.name));
        tvCardMark.setText(StringUtils.judgeNullStr(customMsg.sign));

        // 单击逻辑
        clayoutCard.setOnClickListener(view -> {
            // A null callback is allowed. The tap then does nothing, because no other branch
            // handles it.
            if (operationCallBack != null)
                operationCallBack.onMsgClick(info, position, clayoutCard);
        });
        // 长按逻辑
        clayoutCard.setOnLongClickListener(view -> {
            // A new list is built on each long press. The menu therefore receives the operations
            // in the order they are added here: forward, withdraw, multiple, delete.
            List<Operation> operationList = new ArrayList<>();
            operationList.add(Operation.FORWARD);
            operationList.add(Operation.WITHDRAW);
            operationList.add(Operation.MULTIPLE);
            operationList.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clayoutCard, info, operationList, operationCallBack);
            // Returning true tells Android this listener consumed the long press.
            return true;
        });
    }
}
