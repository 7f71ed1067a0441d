/*
 * Binds a sent transfer message into a chat row and draws the transfer card from the message's
 * eftMsg payload. bindData handles avatar, time and send state through MsgHolderUtil, keeps the
 * checkbox hidden, and then calls refreshHolder with type 1 to fill in the amount, card image and
 * status text. refreshHolder reads the current user from DataBus and compares that user with the
 * sender; the result decides which status wording is used.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_mine_transferaccounts)
public class MineTransferAccountMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(R.id.cl_btn_item_chat_mine_transferaccounts)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(R.id.cl_chat_me_pouch)
    private ConstraintLayout clayoutTAccount;
    @BindView(R.id.iv_chat_me_pouchimg)
    private ImageView ivTAccount;
    @BindView(R.id.tv_item_chat_me_transferaccounts_type)
    private TextView tvTAccountState;
    @BindView(R.id.tv_item_chat_me_transferaccounts_money)
    private TextView tvTAccountShowMsg;
    @BindView(R.id.tv_item_chat_me_transferaccounts_juxin)
    private TextView tvTAccountType;
    private Drawable defaultTAccountImg;

    public MineTransferAccountMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean mIsEdit, ChatOperationCallBack callBack) {
        //处理用户头像、时间UI
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);
        //处理我的发送状态
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, null, layoutIntercept, callBack);
        // The checkbox is hidden on every bind, in or out of edit mode. setEditState is not called
        // here, and changeMineUIByState above gets null for the revoke view.
        cbChat.setVisibility(View.GONE);
        layoutIntercept.setmIntercept(mIsEdit);
        refreshHolder(context, info, 1);
        //点击事件
        clayoutTAccount.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onMsgClick(info, position, clayoutTAccount);
            }
        });
        // Delete is the only long-press operation offered for transfers.
        clayoutTAccount.setOnLongClickListener(view -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clayoutTAccount, info, operations, callBack);
            return true;
        });
    }

    /**
     * Only type 1 is handled, and any other type returns without touching the views. A message
     * without an eftMsg payload also leaves the card as it was.
     */
    public void refreshHolder(Context context, MessageInfo msg, int type) {
        UserInfo smuser = DataBus.getBean("S.Data.User_info", UserInfo.class);
        switch (type) {
            case 1://通用
                CustomEFTMsg eftMsg = msg.eftMsg;
                if (eftMsg == null) {
                    return;
                }
                // The amount text is a prefix plus eftMsg.money. Type 2 uses the voucher string
                // and type 3 the integral string, while type 1 or any other value keeps the CNY
                // prefix. For example, type 2 with money 50 shows the voucher string followed by
                // 50.
                String jx = context.getResources().getString(R.string.CNY) + eftMsg.money;
                switch (eftMsg.type) {
                    case 1:
                        jx = context.getResources().getString(R.string.CNY) + eftMsg.money;
                        break;
                    case 2:
                        jx = context.getResources().getString(R.string.str_text_pouch_voucher) + eftMsg.money;
                        break;
                    case 3:
                        jx = context.getResources().getString(R.string.str_text_pouch_integral) + eftMsg.money;
                        break;
                }
                tvTAccountShowMsg.setText(jx);
                // Statuses 1 and 2 both mark the card selected; any other status clears the
                // selection.
                clayoutTAccount.setSelected(eftMsg.status == 1 || eftMsg.status == 2);
                // Status 2 swaps in the timeout image. Other statuses put the default image back
                // and toggle its selected state, 1 meaning selected.
                if (defaultTAccountImg == null) {
                    defaultTAccountImg = ivTAccount.getDrawable();
                }
                if (eftMsg.status == 2) {
                    ivTAccount.setImageResource(R.mipmap.img_src_chat_transfer_timeout);
                } else {
                    ivTAccount.setImageDrawable(defaultTAccountImg);
                    ivTAccount.setSelected(eftMsg.status == 1);
                }
                // A sender matching the current user's account means this user made the transfer.
                // In both branches, status 2 shows 已过期 and status 1 shows a received string that
                // differs between sender and receiver. Any other status shows the
                // initiated-transfer string.
                if (eftMsg.senderUserID.equals(smuser.account)) {//自己是转账人
                    String state = "已过期";
                    if (eftMsg.status != 2) {
                        state = eftMsg.status == 1 ? context.getResources().getString(R.string.str_text_chatpersonal_transfer_already_received) : context.getResources().getString(R.string.str_text_chatpersonal_initiatedtransfer);
                    }
                    tvTAccountState.setText(state);
                } else {//自己是收款人
                    String state = "已过期";
                    if (eftMsg.status != 2) {
                        state = eftMsg.status == 1 ? context.getResources().getString(R.string.str_text_chatpersonal_transfer_already_receive) : context.getResources().getString(R.string.str_text_chatpersonal_initiatedtransfer);
                    }
                    tvTAccountState.setText(state);
                }
                break;
        }
    }
}
