/*
 * Renders a received red-packet bubble and keeps its claim state up to date. bindData draws the
 * sender header, hides the selection checkbox and applies the edit-mode intercept flag. It then
 * calls refreshHolder with status 0, which draws the claim state from the CustomPouchMsg without
 * publishing anything. When refreshHolder is called with status 1, it also saves the pouch object
 * to DataBus under a fixed key. Both methods read messageInfo.pouchMsg and return early when it is
 * null.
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
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收方红包消息
 */
@BindLayout(R.layout.item_chat_friend_pouch)
public class FriendPouchMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.cl_chat_friend_pouch)
    private ConstraintLayout clayoutPouch;
    /**
     * Bound to the layout but never written in this class.
     */
    @BindView(R.id.tv_item_chat_friend_pouchtjuxin)
    private TextView tvPouchType;
    /**
     * Bound to the layout but never written in this class.
     */
    @BindView(R.id.iv_chat_friend_pouch_img)
    private ImageView ivPouchImg;
    /**
     * Shows the sender's explain text, or the judgeNullStr result when that text is null.
     */
    @BindView(R.id.tv_pouch_show_msg)
    private TextView tvPouchShowMsg;
    /**
     * Shows the status tip and is visible only when the pouch status is non-zero.
     */
    @BindView(R.id.tv_item_chat_friend_pouchtype)
    private TextView tvPouchReceive;
    /**
     * Set to intercept touches when editMode is true.
     */
    @BindView(R.id.ll_btn_item_chat_friend_pouch)
    private InterceptLinearLayout layoutIntercept;
    /**
     * Only ever hidden here, so red packets cannot be multi-selected.
     */
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;

    public FriendPouchMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds a received red-packet bubble. With a null pouchMsg it clears the bubble's handlers and
     * returns before setting any text, so only the header, the hidden checkbox and the intercept
     * state are applied.
     */
    public void bindData(Context context, MessageInfo messageInfo, MessageInfo preMessageInfo, int position, boolean editMode, ChatOperationCallBack operationCallBack){
        // The header is rendered before the null check, so it appears even for a message without a
        // pouch payload.
        MsgHolderUtil.getInstance().renderFriendUI(context, messageInfo, preMessageInfo, ivHead, tvName, tvTime, operationCallBack);
        cbChat.setVisibility(View.GONE);
        layoutIntercept.setmIntercept(editMode);

        CustomPouchMsg mPouchMsg = messageInfo.pouchMsg;
        if (mPouchMsg == null){
            // Both handlers are removed so a recycled row cannot trigger the previous message's
            // click or long-click when it has no payload.
            clayoutPouch.setOnClickListener(null);
            clayoutPouch.setOnLongClickListener(null);
            return;
        }
        // 红包状态
        refreshHolder(context, messageInfo, 0);

        // 留言信息
        tvPouchShowMsg.setText(StringUtils.judgeNullStr(mPouchMsg.explain));

        // 点击消息事件
        clayoutPouch.setOnClickListener(v -> {
            if(operationCallBack != null){
                // The bubble itself is passed as the anchor view.
                operationCallBack.onMsgClick(messageInfo, position, clayoutPouch);
            }
        });
        // The menu offers only delete. Returning true keeps the tap handler from also firing.
        clayoutPouch.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clayoutPouch, messageInfo, operations, operationCallBack);
            return true;
        });
    }

    /**
     * 刷新红包领取状态，status 为 1 时同时发布数据更新
     */
    public void refreshHolder(Context context, MessageInfo messageInfo, int status) {
        // The payload is read again because this method can be called independently of bindData.
        CustomPouchMsg mPouchMsg = messageInfo.pouchMsg;
        if (mPouchMsg == null){
            return;
        }
        int pouchStatus = mPouchMsg.getStatus();
        String pouchTip = mPouchMsg.getStatusTip();
        // Status 0 hides the tip and leaves the bubble unselected. Any other value, for example 1
        // or 2, shows getStatusTip's text and marks the bubble selected.
        tvPouchReceive.setVisibility(pouchStatus == 0 ? View.GONE : View.VISIBLE);
        tvPouchReceive.setText(pouchTip);
        // The selected state lets selector-based resources on the bubble reflect a non-zero
        // status.
        clayoutPouch.setSelected(pouchStatus != 0);
        if (status == 1){
            // Only status 1 publishes; bindData passes 0, so rebinding a row never publishes an
            // update.
            DataBus.saveBeanList("S.Data.DataUpdate", mPouchMsg);
        }
    }

}
