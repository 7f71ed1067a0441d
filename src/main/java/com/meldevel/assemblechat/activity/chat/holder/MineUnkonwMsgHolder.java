/*
 * Binds a sent message as a chat row that shows the fixed text 未知消息 instead of any payload
 * content. Avatar, time, send state and multi-select are handled through MsgHolderUtil, as in the
 * other sent-message holders. A long press opens the same operation menu that a text message gets.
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * The row uses the same layout as the sent text holder, so the view ids below are the ones from
 * that layout.
 */
@BindLayout(R.layout.item_chat_mine_text)
public class MineUnkonwMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(R.id.tv_chat_mine_revoke)
    private TextView tvRevoke;
    @BindView(R.id.cl_btn_item_chat_mine_text)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(R.id.tv_item_firend_text)
    private TextView tvContent;

    public MineUnkonwMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean mIsEdit, ChatOperationCallBack callBack) {
        //处理用户头像、时间UI
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);
        //处理我的发送状态
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, tvRevoke, layoutIntercept, callBack);
        //处理多选状态
        MsgHolderUtil.getInstance().setEditState(info, mIsEdit, cbChat, layoutIntercept);
        // Checkbox visibility and the setmIntercept flag follow mIsEdit on every bind, so a
        // recycled row does not keep its earlier edit state. A tap on the text runs a listener
        // that does nothing.
        cbChat.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        layoutIntercept.setmIntercept(mIsEdit);
        //未知消息
        tvContent.setText("未知消息");
        //点击事件
        tvContent.setOnClickListener(view -> {
        });
        // The menu lists the same six operations as a text message, in the same order, with the
        // placeholder text view as its anchor. Returning true consumes the press.
        tvContent.setOnLongClickListener(view -> {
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
