/*
 * Renders a share-allot custom message on the friend side of a chat and offers a long-press menu
 * for it. bindData hands sender details, revoked-state display and edit-mode checkbox handling to
 * MsgHolderUtil, in that order. It then fills the text from the parsed message and installs the
 * long-press listener. The menu offers copy, forward, multiple, search and delete, and the list
 * goes to MsgHolderUtil.onLongClick together with the caller's ChatOperationCallBack.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.holder.holderinterface.HolderInterface;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareAllotMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话窗口好友分享自定义消息
 */

@BindLayout(R.layout.item_chat_friend_share_allot)
public class FirendShareAllotMsgHolder extends BaseAdapter.BaseHolder implements HolderInterface {

    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;

    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;

    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;

    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;

    @BindView(R.id.ll_btn_item_chat_friend_text)
    private InterceptLinearLayout layoutIntercept;

    @BindView(R.id.tv_item_firend_text)
    private TextView tvContent;

    @BindView(R.id.tv_chat_friend_revoke)
    private TextView tvRevoke;


    public FirendShareAllotMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * isEditing and callBack come from the HolderInterface signature. callBack goes to both
     * renderFriendUI and the long-press handler.
     */
    @Override
    public void bindData(Context context, MessageInfo msg, MessageInfo pre, int position, boolean isEditing, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, msg, pre, ivHead, tvName, tvTime, callBack);
        // changeFriendUIByState gets the revoke text view and layoutIntercept. setEditState then
        // gets the checkbox and the same layoutIntercept, with isEditing choosing the mode.
        MsgHolderUtil.getInstance().changeFriendUIByState(msg, tvRevoke, layoutIntercept);
        MsgHolderUtil.getInstance().setEditState(msg, isEditing, cbChat, layoutIntercept);

        // The content is set from the parsed share message, or cleared when it is missing.
        // judgeNullStr guards a null text.
        CustomShareAllotMsg customShareAllotMsg = msg.shareAllotMsg;
        if(customShareAllotMsg != null){
            tvContent.setText(StringUtils.judgeNullStr(customShareAllotMsg.getMsg()));
        } else {
            tvContent.setText("");
        }

        // The operation list is rebuilt on each press, and its order is the order passed to
        // onLongClick. Returning true marks the long press as consumed, so no ordinary click
        // follows it.
        tvContent.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.COPY);
            operations.add(Operation.FORWARD);
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.SEARCH);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, tvContent, msg, operations, callBack);
            return true;
        });
    }
}
