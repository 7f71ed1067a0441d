/*
 * Binds a received invite-to-follow message into its chat row. bindData renders the shared avatar,
 * name and time through MsgHolderUtil. It then fills the content text and the follow button from
 * the CustomInviteAttentionMsg payload taken from the message. A tap on the button goes to
 * ChatOperationCallBack.onMsgClick. A long press on the whole card hands a delete-only menu to
 * MsgHolderUtil.onLongClick. This row takes no edit-state argument and has no checkbox or recall
 * view.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomInviteAttentionMsg;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天-左侧-邀请关注消息 ViewHolder
 */
@BindLayout(R.layout.item_chat_friend_inviteattention)
public class FriendInviteAttentionMsgHolder extends BaseAdapter.BaseHolder {

    /**---------------------------------------------- 基类业务公共布局 -------------------------------------------------*/

    @BindView(R.id.cl_friend_inviteattention)   private ConstraintLayout clFriendInviteattention; //邀请关注布局整体大布局
    @BindView(R.id.cl_include_chat_time)        private TextView clIncludeChatTime;                           //邀请关注消息时间
    @BindView(R.id.iv_include_chat_userhead)    private ImageView ivIncludeChatUserhead;                    //邀请关注消息头像
    @BindView(R.id.tv_include_chat_username)    private TextView tvIncludeChatUsername;                    //邀请关注消息名字
    @BindView(R.id.tv_btn_friend_inviteattention_immediateattention)    private TextView tvBtnFriendInviteattentionImmediateattention;//立即关注
    @BindView(R.id.tv_friend_inviteattention_content)   private TextView tvFriendInviteattentionContent;//邀请关注内容

    public FriendInviteAttentionMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Unlike the holders with a selection box, this one takes no isEditState argument, so edit
     * mode does not change this row.
     */
    public void bindData(Context context, MessageInfo info, MessageInfo preInfo, int position,
                         ChatOperationCallBack operationCallBack) {
        // The time view here is the TextView bound to cl_include_chat_time. It fills the same slot
        // that the other holders call tvTime.
        MsgHolderUtil.getInstance().renderFriendUI(context, info, preInfo, ivIncludeChatUserhead, tvIncludeChatUsername, clIncludeChatTime,
                operationCallBack);

        CustomInviteAttentionMsg customMsg = info.getTargetCustomMsg(CustomInviteAttentionMsg.class);
        // The content text and the follow button's listener are set from the invite payload, and
        // cleared when it is missing. The long press below is registered either way.
        if (customMsg != null) {
            // customMsg.content is passed to setText as it is, without going through judgeNullStr.
            tvFriendInviteattentionContent.setText(customMsg.content);
            // The button reports itself as the view, so the callback can tell this tap apart from
            // taps on other parts of a row.
            tvBtnFriendInviteattentionImmediateattention.setOnClickListener(v -> {
                if (operationCallBack != null)
                    operationCallBack.onMsgClick(info, position, tvBtnFriendInviteattentionImmediateattention);
            });
        } else {
            tvFriendInviteattentionContent.setText("");
            tvBtnFriendInviteattentionImmediateattention.setOnClickListener(null);
        }
        // 注册长按逻辑
        clFriendInviteattention.setOnLongClickListener(view -> {
            // Only DELETE is offered. The menu is anchored on the outer card layout rather than on
            // the button.
            List<Operation> operationList = new ArrayList<>();
            operationList.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clFriendInviteattention, info, operationList, operationCallBack);
            // Returning true consumes the long press.
            return true;
        });
    }
}
