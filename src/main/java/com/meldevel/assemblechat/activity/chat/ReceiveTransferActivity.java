/*
 * Shows one money transfer and lets its recipient collect it. The start method passes a chat
 * message id and a transfer id as extras. initView reads them, together with the current user.
 * initData asks ImModel to check the transfer. The answer comes back as bus events, and their
 * handlers read the result from DataBus under the event's own key. refreshUI then renders the
 * transfer, and saveLocalMsgInfo writes its state back into the stored chat message, so the
 * conversation shows the same status.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ReceiveTransferEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.activity.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomEFTMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

/**
 * 收转账页面
 */

@BindAction(ReceiveTransferEvent.class)
@BindLayout(R.layout.activity_chat_gettransfer)
public class ReceiveTransferActivity extends ACBaseActivity {

    /**
     * Both ids travel as extras under positional keys that initView reads back. The result goes to
     * the caller under request code 1011.
     */
    public static void start(Activity activity, String msgID, String transferID) {
        Intent intent = new Intent(activity, ReceiveTransferActivity.class);
        intent.putExtra("key_Parames_1", msgID);
        intent.putExtra("key_Parames_2", transferID);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_gettransfer_type)
    public ImageView ivType;
    @BindView(R.id.tv_gettransfer_moneyType)
    public TextView tvMoneyType;
    @BindView(R.id.tv_gettransfer_money)
    public AppCompatTextView tvMoney;
    @BindView(R.id.tv_gettransfer_transfertime)
    public TextView tvTransfertime;
    @BindView(R.id.tv_gettransfer_name)
    public TextView tvName;
    @BindView(R.id.cl_gettransfer_collectiontime)
    public ConstraintLayout clCollectiontime;
    @BindView(R.id.tv_gettransfer_collectiontime)
    public TextView tvCollectiontime;

    @BindView(R.id.tv_tips)
    public TextView tv_tips;

    @ActOnClick(method = "onReceiverTransfer", value = R.id.tv_btn_receive)
    public TextView tvReceive;
    public String mMessageID;
    public String mTransferID;
    public UserInfo selfInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init. Receive_Transfer", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        // Both ids are read here because initData and saveLocalMsgInfo use them later. They are
        // null if the activity was started without them.
        mMessageID = getIntent().getStringExtra("key_Parames_1");
        mTransferID = getIntent().getStringExtra("key_Parames_2");
        // The current user is kept so refreshUI can compare its account with the transfer's
        // recipient id.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    @Override
    protected void initData() {
        // Nothing is shown yet. The screen fills in only when the matching check event arrives and
        // onTransferInfoFinished reads the result.
        ImModel.getInstance().checkTransferAccount(mTransferID);
    }

    @EvtNormal("S.Data.IM_Check_TransferAccount")
    public void onTransferInfoFinished(AosData aosData) {
        // The event carries no transfer itself. The bean is fetched from DataBus under the same
        // key the event was posted with.
        TransferBean transferBean = DataBus.getBean("S.Data.IM_Check_TransferAccount", TransferBean.class);
        refreshUI(transferBean);
    }

    @EvtNormal("S.Data.IM_Receive_TransferAccount")
    public void onReceiveTransferFinished(AosData aosData) {
        // The receive result arrives either as a CheckBean or through DataBus. A CheckBean with
        // correct false means identity verification is still needed, so a dialog is shown. A
        // correct CheckBean takes no action here.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if (!checkBean.correct) {
                DialogHelper.getInstance().showVerifyDialog(mActivity, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The right button of the dialog opens the real-name recognition screen.
                        SecurityRealNameRecognitionActivity.start(mActivity, false, 1, "");
                    }
                });
            }
        } else {
            // Any other payload is treated as a completed receive, so the updated transfer is
            // re-rendered.
            TransferBean transferBean = DataBus.getBean("S.Data.IM_Receive_TransferAccount", TransferBean.class);
            refreshUI(transferBean);
        }
    }

    private void refreshUI(TransferBean transferBean) {
        // The label defaults to the CNY string, so a type other than 1, 2 or 3 still shows CNY.
        String moneyType = mContext.getResources().getString(R.string.CNY);
        switch (transferBean.type) {
            case 1:
                moneyType = mContext.getResources().getString(R.string.CNY);
                break;
            case 2:
                moneyType = mContext.getResources().getString(R.string.str_text_pouch_voucher);
                break;
            case 3:
                moneyType = mContext.getResources().getString(R.string.str_text_pouch_integral);
                break;
        }
        tvMoneyType.setText(moneyType);

        // The amount is stored in hundredths and is divided by 100 for display. For example, 1250
        // displays as twelve and a half units.
        tvMoney.setText(BigDecimalUtils.scaleDivide(transferBean.amount, 100));
        tvTransfertime.setText(transferBean.createTime);
        tv_tips.setText(transferBean.tips);
        int state = transferBean.state;
        String statusStr;
        // State 0 is pending, 1 is collected and 2 is returned after timeout. Each message
        // includes the recipient's name. Any other value shows a fixed unknown-status text.
        switch (state) {
            case 0:
                statusStr = "待" + transferBean.toName + "收款";
                break;
            case 1:
                statusStr = transferBean.toName + "已收款";
                break;
            case 2:
                statusStr = transferBean.toName + "未领取，超时已退回";
                break;
            default:
                statusStr = "未知状态";
                break;
        }
        tvName.setText(statusStr);
        tvCollectiontime.setText(StringUtils.judgeNullStr(transferBean.receiveTime));
        // The icon's selected look and the collection-time row both appear only when the transfer
        // is collected (state 1).
        ivType.setSelected(state == 1);
        clCollectiontime.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        // The receive button is visible only while the transfer is pending and the current user is
        // its recipient. A sender viewing a pending transfer therefore sees no button.
        tvReceive.setVisibility(state != 0 || !StringUtils.equals(selfInfo.account, transferBean.toId) ? View.GONE : View.VISIBLE);
        // Every render, whether from a check or a receive, writes the current state back into the
        // local message.
        saveLocalMsgInfo(transferBean);
    }

    @EvtNormal("S.IM.IM_Receive_Transfer")
    public void onReceiveTransfer(AosData aosData) {
        // A receive notification from the IM layer reruns the check, so the screen picks up the
        // new state.
        initData();
    }

    private void saveLocalMsgInfo(TransferBean transferBean) {
        MessageInfo info = DbHelper.getInstance().findMsgByMsgID(mMessageID);
        int state = transferBean.state;
        // Only an existing transaction message is touched. If the message id matches nothing in
        // the local database, the state is not saved and no refresh is posted.
        if (info != null && info.isTransactionMsg()) {
            CustomMsg customMsg = JsonUtils.toModel(info.customJson, CustomMsg.class);
            // 3: transfer (EFT) custom message
            if (customMsg.msgType == 3) {
                CustomEFTMsg eftMsg = info.eftMsg;
                // A message without a cached EFT part gets one parsed from the custom message's
                // inner JSON, so the status can still be set.
                if (eftMsg == null) {
                    eftMsg = JsonUtils.toModel(customMsg.msgJson, CustomEFTMsg.class);
                }
                eftMsg.status = state;
                DbHelper.getInstance().saveCustomEFTMsg(info, eftMsg);
            }
            // A refresh is posted for any transaction message found, even when its custom type is
            // not 3 and nothing was saved.
            EventBus.postEvent("S.UI.Notice_Chat_Page_Refresh", null);
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String key, AosData aosData, Throwable throwable) {

    }
}
