/*
 * Renders a balance-reminder message on the friend side of a chat: sender details through
 * MsgHolderUtil, a date line and a nested list of cash-type rows. The payload comes from the
 * message's balanceReminderMsg field, with getTargetCustomMsg as a fallback. When neither yields a
 * payload, the date is cleared and the inner adapter is detached.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.holder.adapter.MsgBalanceReminderAdapter;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomBalanceReminderMsg;
import com.meldevel.assemblechat.view.InterceptLinearLayout;

/**
 * 余额提醒
 */

@BindLayout(R.layout.item_chat_robot_balance_reminder_message)
public class FirendBalanceReminderMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;

    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;

    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;

    @BindView(R.id.cl_robot_account_root)
    private ConstraintLayout cl_robot_account_root;

    @BindView(R.id.ll_btn_item_chat_friend_text)
    private InterceptLinearLayout layoutIntercept;
    
    @BindView(R.id.tv_date_time)
    private TextView tv_date_time;
    
    @BindView(R.id.rv_balance)
    private RecyclerView rv_balance;
    /**
     * Replaced on every bind that has a payload, so it holds only the rows of the message bound
     * last.
     */
    private MsgBalanceReminderAdapter mAdapter;

    private Context mContext;


    public FirendBalanceReminderMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo msg, MessageInfo pre, int position) {
        this.mContext = context;
        // Passes null for the callback argument, whereas the share-allot holder passes its
        // ChatOperationCallBack here.
        MsgHolderUtil.getInstance().renderFriendUI(context, msg, pre, ivHead, tvName, tvTime, null);

        CustomBalanceReminderMsg reminderMsg = msg.balanceReminderMsg;
        if (reminderMsg == null) {
            reminderMsg = msg.getTargetCustomMsg(CustomBalanceReminderMsg.class);
        }

        // Holders are recycled, so both views are cleared here. Otherwise a reused holder would
        // keep the previous message's date and rows.
        if (reminderMsg == null) {
            tv_date_time.setText("");
            rv_balance.setAdapter(null);
            return;
        }

        tv_date_time.setText(reminderMsg.getDateTime());
        // The layout manager is also replaced on each bind. The getCashTypeVos list is handed to
        // the adapter only after the adapter is attached.
        mAdapter = new MsgBalanceReminderAdapter();
        rv_balance.setLayoutManager(new LinearLayoutManager(mContext));
        rv_balance.setAdapter(mAdapter);
        mAdapter.setList(reminderMsg.getCashTypeVos());
    }
}
