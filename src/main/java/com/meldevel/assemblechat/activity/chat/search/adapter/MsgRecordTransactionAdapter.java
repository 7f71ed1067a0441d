/*
 * Lists chat transaction records, either pouches or transfers, with month header rows and a
 * placeholder when there is nothing to show. setDateList copies the records into the adapter's own
 * list. getItemViewType then marks each position as empty, month-head or normal,
 * onCreateViewHolder builds the matching holder, and customBindViewHolder fills it. A transaction
 * row decodes the message's custom JSON to choose its label, amount, status text and status icon.
 * A record flagged as the first of its month is drawn only as a header showing its title.
 */
package com.meldevel.assemblechat.activity.chat.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.TestMsgRecordTransactionBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgRecordTransactionAdapter extends BaseAdapter {

    /**
     * Used to load the avatar image and to look up the transfer background drawable.
     */
    private final Context mContext;
    /**
     * Owned by the adapter. It is final, so setDateList replaces its contents rather than the list
     * itself.
     */
    private final List<TestMsgRecordTransactionBean> dataList = new ArrayList<>();

    public MsgRecordTransactionAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder holder, int position) {

        if (holder instanceof TransactionHolder) {

            // Transaction holders exist only when the list is non-empty, so position is a valid
            // index into dataList here.
            TestMsgRecordTransactionBean entity = dataList.get(position);
            if (entity == null) {
                return;
            }
            MessageInfo mMsg = entity.getMsg();
            // The timestamp is in seconds, so it is multiplied by 1000 to get milliseconds; for
            // example, 60 becomes 60000. The long literal makes the product long arithmetic.
            String customTime = DateUtil.getCustonFormatTime(mMsg.timestamp * 1000L, "yyyy-MM-dd");

            // The logged-in user may be null. It is read only to decide the wording of an accepted
            // transfer.
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            // These defaults are what a message that is neither pouch nor transfer shows: empty
            // text, no avatar, amount "0", the default status label, no background and the
            // finished icon.
            String info = "";
            String faceUrl = "";
            String money = "0";
            String status =  "待领取";
            Drawable background = null;
            int eftImageRes = R.mipmap.transaction_state_finish;
            if (mMsg.isPouchOrTransactionMsg()){
                info = mMsg.nickName;
                faceUrl = mMsg.faceUrl;
                // The custom payload's msgType picks the branch: 2 is a pouch and 3 is a transfer.
                // Any other type keeps only the nickname and avatar set just above.
                CustomMsg customMsg = JsonUtils.toModel(mMsg.customJson,CustomMsg.class);
                int msgType = customMsg.msgType;
                //Pouch
                if (customMsg.msgType == 2){
                    // A pouch already parsed onto the message is used first. Otherwise it is
                    // parsed from the nested msgJson.
                    CustomPouchMsg pouchMsg = mMsg.pouchMsg != null ?mMsg.pouchMsg:
                            JsonUtils.toModel(customMsg.msgJson,CustomPouchMsg.class);
                    info = StringUtils.formatString(mMsg.nickName, 9,"...") + "发了一个荷包";
                    // For a pouch, the amount column shows the pouch's explain text rather than a
                    // formatted sum.
                    money = pouchMsg.explain;
                    int receiveStatus = pouchMsg.getStatus();
                    status =  pouchMsg.getStatusTip();
                    // Receive status 0 gets the pending icon, 1 gets the overdue icon, and any
                    // other value gets the finished icon.
                    if (receiveStatus == 0){
                        eftImageRes = R.mipmap.transaction_state_to_be_continued;
                    } else if (receiveStatus == 1){
                        eftImageRes = R.mipmap.transaction_state_overdue;
                    } else{
                        eftImageRes = R.mipmap.transaction_state_finish;
                    }
                    //EFT
                } else if (customMsg.msgType == 3){
                    // As with pouches, a transfer already parsed onto the message is preferred
                    // over parsing msgJson again.
                    CustomEFTMsg eftMsg = mMsg.eftMsg != null ? mMsg.eftMsg : JsonUtils.toModel(customMsg.msgJson,CustomEFTMsg.class);
                    info = StringUtils.formatString(mMsg.nickName, 9,"...") + "发起转账";
                    money ="¥"+eftMsg.money ;
                    // Only transfers get the orange background. Pouch rows pass null, which clears
                    // any background left on a reused view.
                    background = mContext.getResources().getDrawable(R.drawable.bg_orange_4dp);
                    // Status 0 is pending, 1 is accepted and 2 is expired. Any other value keeps
                    // the default status label and the finished icon.
                    switch (eftMsg.status){

                        case 0:
                            status =  "待接收";
                            eftImageRes =  R.mipmap.img_ioc_left_white_transferaccounts;
                        break;
                        case 1:
                            // For an accepted transfer, the wording depends on who is viewing.
                            // When the sender ID equals the current account, the sender's phrasing
                            // is used; otherwise, or when there is no user, the receiver's
                            // phrasing is used.
                            if (null != userInfo && eftMsg.senderUserID.equals(userInfo.account)) {
                                status =  "已被接收";
                            } else {
                                status =  "已接收";
                            }
                            eftImageRes =  R.mipmap.img_ioc_left_white_accept;
                            break;
                        case 2:
                            status = "已过期";
                            eftImageRes =  R.mipmap.img_src_chat_transfer_timeout;
                            break;
                        default:
                            break;
                    }
                }

            }




            // Every view is set on every bind, so a reused holder never keeps the previous row's
            // values. The avatar is drawn with corner value 4.
            GlideUtils.loadRoundCircleImage(mContext, faceUrl, ((TransactionHolder) holder).userHead, 4);
            ((TransactionHolder) holder).transactionText.setText(info);
            ((TransactionHolder) holder).transactionAmount.setText(money);
            ((TransactionHolder) holder).transactionTime.setText(customTime);
            ((TransactionHolder) holder).transactionStateImage.setBackground(background);
            ((TransactionHolder) holder).transactionStateImage.setImageResource(eftImageRes);
            ((TransactionHolder) holder).transactionStateText.setText(!TextUtils.isEmpty(status)? status:"待领取");

        } else if (holder instanceof TransactionHeadHolder) {

            TestMsgRecordTransactionBean bean = dataList.get(position);
            // Header rows show only the bean's head title. A bean that is not month-first leaves
            // the header unchanged.
            if (bean == null || !bean.isMonthFirstRecord()) {
                return;
            }
            ((TransactionHeadHolder) holder).tv_transactionHead.setText(bean.getHeadTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // UI_TYPE_EMPTY gives the placeholder and UI_TYPE_NORMAL_HEAD gives a header. Every other
        // type, including UI_TYPE_NORMAL, gives a transaction row.
        if (viewType == UI_TYPE_EMPTY) {
            return new EmptyHolder(parent);
        } else if (viewType == UI_TYPE_NORMAL_HEAD) {
            return new TransactionHeadHolder(parent);
        }
        return new TransactionHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {

        // With no data, the single placeholder position is typed as empty before any list lookup
        // is tried.
        if (dataList.size() == 0) {
            return UI_TYPE_EMPTY;

        } else if (dataList.get(position).isMonthFirstRecord()) {
            return UI_TYPE_NORMAL_HEAD;

        } else {
            return UI_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder row is shown.
        return (dataList == null ||dataList.size() == 0) ? 1 : dataList.size();
    }


    /**
     * The position must be a real data index. When the list is empty, the placeholder row has no
     * bean behind it.
     */
    public TestMsgRecordTransactionBean getBeanByPosition(int position) {
        return dataList.get(position);
    }

    /**
     * The elements are copied, so the caller's later changes to its list do not reach the adapter.
     * A null argument makes addAll throw after the old data has already been cleared.
     */
    public void setDateList(List<TestMsgRecordTransactionBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. The empty
     * type uses -1 so it cannot clash with the two data types.
     */
    private final int UI_TYPE_EMPTY = -1;

    private final int UI_TYPE_NORMAL = 0;
    private final int UI_TYPE_NORMAL_HEAD = 1;


    @BindLayout(R.layout.empty_msg_record_page)
    public static class EmptyHolder extends BaseHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_msg_record_transaction_head)
    public static class TransactionHeadHolder extends BaseHolder {

        @BindView(R.id.tvTransactionHead)
        private TextView tv_transactionHead;

        public TransactionHeadHolder(View itemView) {
            super(itemView);
        }
    }

    @BindLayout(R.layout.item_msg_record_transaction_list)
    public static class TransactionHolder extends BaseHolder {

        @BindView(R.id.tvTransactionInfo)
        private TextView transactionText;

        @BindView(R.id.tvTransactionAmount)
        private TextView transactionAmount;

        @BindView(R.id.tvTransactionTime)
        private TextView transactionTime;

        @BindView(R.id.tvTransactionState)
        private TextView transactionStateText;

        @BindView(R.id.ivTransactionState)
        private ImageView transactionStateImage;
        @BindView(R.id.ivUserHead)
        private ImageView userHead;
        @BindView(R.id.ivTransactionState_eft)
        private ImageView ivTransactionState_eft;
        @BindView(R.id.group_datas)
        private Group group_datas;

        public TransactionHolder(View itemView) {
            super(itemView);
        }
    }
}
