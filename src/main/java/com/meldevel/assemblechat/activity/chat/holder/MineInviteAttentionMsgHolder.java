/*
 * Binds a sent invite-to-follow message. The header comes from MsgHolderUtil, the text comes from
 * the CustomInviteAttentionMsg content, and a long-press offers DELETE only. Unlike most holders
 * here, bindData takes no edit-state flag, touches no checkbox or delivery state, and installs no
 * tap listener.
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
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomInviteAttentionMsg;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 我方邀请关注消息 Holder
 */
@BindLayout(R.layout.item_chat_mine_inviteattention)
public class MineInviteAttentionMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivIncludeChatUserhead;
    @BindView(R.id.cl_include_chat_time)
    private TextView clIncludeChatTime;
    @BindView(R.id.tv_item_mine_inviteattention)
    private TextView tvItemMineInviteattention;


    public MineInviteAttentionMsgHolder(View rootView) {
        super(rootView);
    }

    /**
     * Has no isEditState parameter, so edit mode does not change this row.
     */
    public void bindData(Context context, MessageInfo msg, MessageInfo prevMsg, int position, ChatOperationCallBack back) {
        //消息头部：头像 时间
        MsgHolderUtil.getInstance().renderMineUI(context,msg,prevMsg,ivIncludeChatUserhead,clIncludeChatTime,back);

        //邀请关注消息
        CustomInviteAttentionMsg customInviteAttentionMsg = msg.getTargetCustomMsg(CustomInviteAttentionMsg.class);
        // Without a payload the text view is cleared.
        if(customInviteAttentionMsg != null) {
            // The payload's content is set directly, without the judgeNullStr step other holders
            // use.
            tvItemMineInviteattention.setText(customInviteAttentionMsg.content);
        } else {
            tvItemMineInviteattention.setText("");
        }

        // Replaced on every bind so that it always holds this bind's msg; returning true marks the
        // press as handled.
        tvItemMineInviteattention.setOnLongClickListener(view -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, tvItemMineInviteattention, msg,operations,back);
            return true;
        });

    }
}
