/*
 * Binds a received transfer message row. It shows the amount with a prefix chosen by transfer
 * type, plus a status icon, a selected background and a status text. The shared header comes from
 * MsgHolderUtil.renderFriendUI, but the revoked-state and edit-state helpers are not called here.
 * The checkbox is always hidden, while touch interception still follows edit mode. refreshHolder
 * with type 1 fills the transfer views. It stores the original icon on first use so that it can be
 * put back after the timeout image. A click is passed to the chat callback, and a long click
 * offers only delete.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.meldevel.assemblechat.activity.chat.holder.holderinterface.HolderInterface;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_friend_transferaccounts)
public class FriendTransferAccouontMsgHolder extends BaseAdapter.BaseHolder implements HolderInterface {

    @BindView(R.id.ll_btn_item_chat_friend_transferaccounts)
    private InterceptLinearLayout layoutIntercept;
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;

    @BindView(R.id.cl_chat_friend_pouch)
    private ConstraintLayout clayoutTAccount;
    @BindView(R.id.iv_chat_friend_pouchimg)
    private ImageView ivTAccountImg;
    @BindView(R.id.tv_item_chat_friend_transferaccounts_money)
    private TextView tvTAccountMsg;
    @BindView(R.id.tv_item_chat_friend_transferaccounts_type)
    private TextView tvTAccountTipMsg;
    @BindView(R.id.tv_item_chat_friend_transferaccounts_juxin)
    private TextView tvTAccountType;

    /**
     * Taken from the layout's icon the first time refreshHolder handles a payload. It lets a
     * recycled holder put the icon back after status 2 has replaced it with the timeout image.
     */
    private Drawable defaultTAccountImg;


    public FriendTransferAccouontMsgHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Context context, MessageInfo data, MessageInfo nextData, int position, boolean isEditOrMultiply, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, data, nextData, ivHead, tvName, tvTime, callBack);
        // The checkbox is hidden even in edit or multi-select mode, so transfer rows cannot be
        // picked through it.
        cbChat.setVisibility(View.GONE);
        layoutIntercept.setmIntercept(isEditOrMultiply);
        // Type 1 is the only branch of refreshHolder that updates views.
        refreshHolder(context, data, 1);


        clayoutTAccount.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onMsgClick(data, position, clayoutTAccount);
            }
        });
        clayoutTAccount.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clayoutTAccount, data, operations, callBack);
            return true;
        });
    }

    /**
     * 刷新当前条目，type 为 1 时刷新转账信息
     */
    public void refreshHolder(Context context, MessageInfo messageInfo, int type) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Type 1 is the only case that does any work. Every other type, including values not
        // listed, leaves the row unchanged.
        switch (type) {
            case 0:
                break;
            case 1:
                CustomEFTMsg info = messageInfo.eftMsg;
                // With no transfer payload, the method returns before touching the views, so they
                // keep whatever a previous bind left in them.
                if (info == null) {
                    return;
                }

                // The prefix depends on info.type. Type 1 uses the CNY string, type 2 the voucher
                // string and type 3 the integral string. Any other type keeps the CNY default set
                // here. For example, type 2 with money 10 shows the voucher string followed by 10.
                String money = context.getResources().getString(R.string.CNY) + info.money;
                switch (info.type) {
                    case 1:
                        money = context.getResources().getString(R.string.CNY) + info.money;
                        break;
                    case 2:
                        money = context.getResources().getString(R.string.str_text_pouch_voucher) + info.money;
                        break;
                    case 3:
                        money = context.getResources().getString(R.string.str_text_pouch_integral) + info.money;
                        break;
                    default:
                        break;
                }
                tvTAccountMsg.setText(money);

                //动态处理背景颜色
                clayoutTAccount.setSelected(info.status == 1 || info.status == 2);
                // Status 2 replaces the icon with the timeout image. Otherwise the default icon is
                // put back and its selected state tracks status 1. The background is selected for
                // status 1 or 2.
                if (defaultTAccountImg == null) {
                    defaultTAccountImg = ivTAccountImg.getDrawable();
                }
                if (info.status == 2) {
                    ivTAccountImg.setImageResource(R.mipmap.img_src_chat_transfer_timeout);
                } else {
                    ivTAccountImg.setImageDrawable(defaultTAccountImg);
                    ivTAccountImg.setSelected(info.status == 1);
                }


                //处理转账提示类型
                String tMsg = info.status == 1
                        ? info.receiveUserID.equals(messageInfo.userID)
                        ? context.getResources().getString(R.string.str_text_chatpersonal_transfer_already_receive)
                        : context.getResources().getString(R.string.str_text_chatpersonal_transfer_already_received)
                        : info.status == 2
                        ? "已过期"
                        : context.getResources().getString(R.string.str_text_chatpersonal_transfer_stay_receive);
                // The status text is chosen as follows. Status 1 shows one of two received
                // strings, depending on whether receiveUserID equals the message's userID. Status
                // 2 shows the fixed expired label. Any other status shows the waiting-for-receipt
                // string.
                tvTAccountTipMsg.setText(tMsg);
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
        }
    }

}
