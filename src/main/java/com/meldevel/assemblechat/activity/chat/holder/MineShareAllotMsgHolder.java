/*
 * Binds a text-style share-allot message sent by the current user into a bubble. MsgHolderUtil
 * drives the bubble's send-state, revoke and edit-mode views. The payload's message string is the
 * only content. There is no click listener, and the long-press menu is attached to the text view
 * itself rather than to a container.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareAllotMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(value = R.layout.item_chat_mine_share_allot)
public class MineShareAllotMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(value = R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(value = R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(value = R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(value = R.id.tv_chat_mine_revoke)
    private TextView tvRevoke;
    @BindView(value = R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(value = R.id.cl_btn_item_chat_mine_text)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(value = R.id.tv_item_firend_text)
    private TextView tvContent;

    public MineShareAllotMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean isEdit, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);

        // The revoke view is passed here along with the loading and failure views and the bubble
        // container.
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, tvRevoke, layoutIntercept, callBack);

        MsgHolderUtil.getInstance().setEditState(info, isEdit, cbChat, layoutIntercept);
        // Visibility is set after setEditState, so the checkbox shows exactly when isEdit is true.
        cbChat.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // The bubble container gets the same edit flag as the checkbox.
        layoutIntercept.setmIntercept(isEdit);

        // A null payload clears the text.
        CustomShareAllotMsg msg = info.shareAllotMsg;
        if (msg != null) {
            // The message text goes through StringUtils.judgeNullStr before display.
            tvContent.setText(StringUtils.judgeNullStr(msg.getMsg()));
        } else {
            tvContent.setText("");
        }

        // The menu receives six operations in this order: COPY, FORWARD, WITHDRAW, MULTIPLE,
        // SEARCH, DELETE. Returning true consumes the long press. The listener is set whether or
        // not a payload exists.
        tvContent.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.COPY);
            operations.add(Operation.FORWARD);
            operations.add(Operation.WITHDRAW);
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.SEARCH);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, tvContent, info, operations, callBack);
            return true;
        });
    }

}
