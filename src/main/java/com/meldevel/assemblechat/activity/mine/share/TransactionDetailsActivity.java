/*
 * Shows the details of one share trade record passed in the launching intent, choosing which rows
 * are visible from the record's numeric type and filling them from the record's fields. start()
 * puts the record in the intent under "key_Bean", and initView reads it back and calls refreshUI.
 * refreshUI maps the type to a display label and an 18-value visibility pattern applied by
 * setUIShow, then writes money, times, accounts and remarks. For type 4 and type 7 records, a
 * button sends a request through ShareModel. The results arrive as framework events in
 * onShareSendMsgFinished and onReturnTransferFinished, which either close the page or re-enable
 * the button.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.TransactionDetailsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareTradeRecordTempBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

@BindAction(TransactionDetailsEvent.class)
@BindLayout(R.layout.activity_share_trading_record_detail)
public class TransactionDetailsActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.tv_transactiondetails_money)
    public TextView tvMoney;
    @BindView(R.id.ll_investmentshare)
    public LinearLayout llInvestmentshare;
    @BindView(R.id.ll_singleshare)
    public LinearLayout llSingleshare;
    @BindView(R.id.ll_payTime)
    public LinearLayout llPayTime;
    @BindView(R.id.ll_transferTime)
    public LinearLayout llTransferTime;
    @BindView(R.id.ll_exitTime)
    public LinearLayout llExitTime;
    @BindView(R.id.ll_shareTime)
    public LinearLayout llShareTime;
    @BindView(R.id.ll_deductionTime)
    public LinearLayout llDeductionTime;
    @BindView(R.id.ll_cutoffTime)
    public LinearLayout llCutoffTime;
    @BindView(R.id.ll_maturityTime)
    public LinearLayout llMaturityTime;
    @BindView(R.id.ll_toAccoun)
    public LinearLayout llToAccoun;
    @BindView(R.id.ll_returnTime)
    public LinearLayout llReturnTime;
    @BindView(R.id.ll_return)
    public LinearLayout llReturn;
    @BindView(R.id.ll_exitType)
    public LinearLayout llExitType;
    @BindView(R.id.ll_payType)
    public LinearLayout llPayType;
    @BindView(R.id.ll_commission)
    public LinearLayout llCommission;

    @BindView(R.id.tv_payTime)
    public TextView tvPayTimeTitle;

    @BindView(R.id.tv_transactiondetails_investmentshare)
    public TextView tvInvestmentshare;//份数
    @BindView(R.id.tv_transactiondetails_singleshare)
    public TextView tvSingleshare;//单份金额
    @BindView(R.id.tv_transactiondetails_payTime)
    public TextView tvPayTime;
    @BindView(R.id.tv_transactiondetails_transferTime)
    public TextView tvTransferTime;
    @BindView(R.id.tv_transactiondetails_exitTime)
    public TextView tvExitTime;
    @BindView(R.id.tv_transactiondetails_returnTime)
    public TextView tvReturnTime;
    @BindView(R.id.tv_transactiondetails_shareTime)
    public TextView tvShareTime;
    @BindView(R.id.tv_transactiondetails_deductionTime)
    public TextView tvDeductionTime;
    @BindView(R.id.tv_transactiondetails_cutoffTime)
    public TextView tvCutoffTime;
    @BindView(R.id.tv_transactiondetails_maturityTime)
    public TextView tvMaturityTime;
    @BindView(R.id.tv_transactiondetails_account)
    public TextView tvAccount;
    @BindView(R.id.tv_transactiondetails_reasonReturn)
    public TextView tvReasonReturn;
    @BindView(R.id.tv_transactiondetails_exitType)
    public TextView tvExitType;
    @BindView(R.id.tv_transactiondetails_servicecharge)
    public TextView tvServicecharge;

    @BindView(R.id.tv_transactiondetails_project_name)
    public TextView tvProjectName;
    @BindView(R.id.tv_transactiondetails_type)
    public TextView tvType;//交易类型
    /**
     * Record read from the intent in initView; when it is null, refreshUI does nothing and every
     * view keeps its layout defaults.
     */
    private ShareTradeRecordTempBean mRecordInfo;
    private String typeName = "";

    @BindView(R.id.tv_transactiondetails_payType)
    public TextView tvPayType;//支付方式
    @BindView(R.id.ll_takeBackTime)
    public LinearLayout llTakeBackTime;
    @BindView(R.id.ll_transactionType)
    public LinearLayout llTransactionType;
    @BindView(R.id.tv_transactiondetails_transactionType)
    public TextView tvTransactionType;//交易明细
    @BindView(R.id.tv_btn_takeBack)
    public TextView tvTakeBack;

    /**
     * The record goes in as a Serializable extra under "key_Bean", the same key initView reads
     * back. The page is started for a result with request code 1011, and the enter animation is
     * played on the calling activity.
     */
    public static void start(Activity mContext, ShareTradeRecordTempBean bean) {
        Intent intent = new Intent(mContext, TransactionDetailsActivity.class);
        intent.putExtra("key_Bean", bean);
        mContext.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted with null data only after super.onCreate, so the base activity's setup has
        // already run when the event goes out.
        EventBus.postEvent("S.Init.Shared_My_TransactionDetails", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
        // getSerializableExtra returns null when the extra is absent, which leaves refreshUI with
        // nothing to show.
        mRecordInfo = (ShareTradeRecordTempBean) getIntent().getSerializableExtra("key_Bean");
        refreshUI();
    }

    private void refreshUI() {
        if (mRecordInfo != null) {
            //资金状态：1流入 2 流出
            String type;//交易类型的名称
            // Each type picks a label and a visibility pattern. The setUIShow argument order is:
            // money, share count, single amount, to-account, transaction type, pay type, exit
            // type, cutoff time, return reason, deduction time, pay time, commission, transfer
            // time, share time, return time, maturity time, exit time, take-back time. For
            // example, type 1 shows money, share count, single amount, transaction type, pay type,
            // pay time and commission.
            switch (mRecordInfo.getType()) {
                case 1:
                    type = "参与";
                    setUIShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case 2:
                    type = "转让";
                    setUIShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case 3:
                    type = "退出";
                    setUIShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                    break;
                case 4:
                    type = "分享";
                    setUIShow(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    break;
                case 5:
                    type = "收回";
                    setUIShow(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
                    break;
                case 6:
                case 9:
                    type = "退回";
                    // Types 6 and 9 also hide the type label and the divider line. No other case
                    // sets these two views, so for other types they keep their layout visibility.
                    tvType.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    setUIShow(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                    break;
                case 7:
                    type = "待转让";
                    setUIShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case 8:
                    type = "手续费";
                    setUIShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case 10:
                    type = "充值";
                    // Only type 10 renames the pay-time row title; every other type keeps the
                    // layout's title text.
                    tvPayTimeTitle.setText("提交时间");
                    setUIShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                // Unknown types only get the fallback label and skip setUIShow, so all rows keep
                // their layout visibility.
                default:
                    type = "未知状态";
            }
            if (!TextUtils.isEmpty(mRecordInfo.getProjectName())) {
                tvProjectName.setText(mRecordInfo.getProjectName());
            } else {
                tvProjectName.setText("未知项目");
            }
            // A non-empty typeDetails replaces the label only in the transaction-type row; tvType
            // below always shows the label mapped from the type.
            if (!TextUtils.isEmpty(mRecordInfo.getTypeDetails())){
                tvTransactionType.setText(mRecordInfo.getTypeDetails());
            }else {
                tvTransactionType.setText(type);
            }
            tvType.setText(type);

            // The sign prefix depends on status: 1 gets "+" and a selected money view, 2 gets "-"
            // and an unselected one. Any other status, and every type 7 record, keeps the unsigned
            // text and the view's current selected state. For example, money "100" with status 2
            // displays "-100".
            String moneyStr = StringUtils.judgeNullStr(mRecordInfo.getMoney());
            if(mRecordInfo.getType() != 7)
                switch (mRecordInfo.getStatus()) {
                case 1:
                    moneyStr = "+" + moneyStr;
                    tvMoney.setSelected(true);
                    break;
                case 2:
                    moneyStr = "-" + moneyStr;
                    tvMoney.setSelected(false);
                    break;
            }

            tvMoney.setText(moneyStr);
            // Concatenating with "" turns whatever getNum returns into its string form for
            // display.
            tvInvestmentshare.setText(mRecordInfo.getNum() + "");
            tvSingleshare.setText(StringUtils.judgeNullStr(mRecordInfo.getSingleTranche()));
            // The pay method is fixed text, not taken from the record: type 10 shows offline
            // corporate transfer, and every other type shows cash.
            if (mRecordInfo.getType() == 10) {
                tvPayType.setText("线下对公");
            } else {
                tvPayType.setText("现金");
            }
            //支付时间
            String payTime = StringUtils.judgeNullStr(mRecordInfo.getCreateTime());
            // The creation time fills all five time rows at once; only the rows that the type's
            // pattern made visible actually appear.
            tvPayTime.setText(payTime);
            tvTransferTime.setText(payTime);
            tvExitTime.setText(payTime);
            tvShareTime.setText(payTime);
            tvDeductionTime.setText(payTime);
            //到期时间
            String maturityTime = StringUtils.judgeNullStr(mRecordInfo.getExpireTime());
            // The expire time is shared by both the cutoff row and the maturity row.
            tvCutoffTime.setText(maturityTime);
            // For type 7 with a receiving account, the cutoff row is hidden, which overrides the
            // VISIBLE that setUIShow gave it for type 7.
            if(mRecordInfo.getType() == 7){
                if(!TextUtils.isEmpty(mRecordInfo.getToAccount())){
                    llCutoffTime.setVisibility(View.GONE);
                }
            }
            tvMaturityTime.setText(maturityTime);

            //转让人账号
            if (StringUtils.judgeNullStr(mRecordInfo.getAccount()).equals(selfInfo.account)) {
                tvAccount.setText(StringUtils.judgeNullStr(mRecordInfo.getToAccount()));
            } else {
                tvAccount.setText(StringUtils.judgeNullStr(mRecordInfo.getAccount()));
            }
            tvReasonReturn.setText(StringUtils.judgeNullStr(mRecordInfo.getRemark()));

            // An empty withdraw time hides the return-time row, which overrides setUIShow; types 6
            // and 9 otherwise show it.
            if (!TextUtils.isEmpty(mRecordInfo.getWithdrawTime())){
                tvReturnTime.setText(StringUtils.judgeNullStr(mRecordInfo.getWithdrawTime()));//收回时间
            }else {
                llReturnTime.setVisibility(View.GONE);
            }

            // The exit method is fixed text for every record.
            tvExitType.setText("个人账户现金");
            tvServicecharge.setText(StringUtils.judgeNullStr(mRecordInfo.getCharge()));

            // Type 4 shows the button with its layout text, type 7 shows it relabelled as a return
            // action, and every other type hides it.
            if(mRecordInfo.getType() == 4){
                tvTakeBack.setVisibility(View.VISIBLE);
            }else if(mRecordInfo.getType() == 7){
                tvTakeBack.setVisibility(View.VISIBLE);
                tvTakeBack.setText("退回");
            }else {
                tvTakeBack.setVisibility(View.GONE);
            }

            if (mRecordInfo.getType() == 7){
                if (!TextUtils.isEmpty(mRecordInfo.getToAccount())){
                    llCutoffTime.setVisibility(View.GONE);
                }
            }

            // Clicks that AntiShake.check rejects are dropped. The button is disabled before the
            // request goes out, and only the failure branches of the two result handlers turn it
            // back on. For type 4, the expire time is converted to "yyyy-MM-dd" and sent along
            // with the uuid, share count and current account. For type 7, only the uuid is sent.
            tvTakeBack.setOnClickListener(v -> {
                if (AntiShake.check(v)) {
                    return;
                }
                tvTakeBack.setEnabled(false);
                if (mRecordInfo.getType() == 4){
                    String ymd = DateUtil.conversionTime(mRecordInfo.getExpireTime(),"yyyy-MM-dd");
                    ShareModel.getInstance().sendMsg(mRecordInfo.getUuid(),mRecordInfo.getNum(),ymd,selfInfo.account);
                }else if(mRecordInfo.getType() == 7){
                    ShareModel.getInstance().returnTransfer(mRecordInfo.getUuid());
                }
            });
        }
    }

    /**
     * Handles the result of the type 4 request. Only a CheckBean payload is acted on: success
     * shows a toast and closes the page, while failure shows the server error and re-enables the
     * button. Any other payload leaves the button disabled.
     */
    @EvtNormal("S.UI.Share_sendMsg")
    public void onShareSendMsgFinished(AosData data){
        if(data instanceof CheckBean){
            CheckBean checkBean = (CheckBean)data;
            if(checkBean.correct){
                ToastUtils.show("收回消息发送成功");
                finishWithAnimation();
            }else {
                ToastUtils.show(checkBean.error);
                tvTakeBack.setEnabled(true);
            }
        }
    }

    /**
     * Same handling as above, but for the type 7 return request.
     */
    @EvtNormal("S.UI.Share_returnTransfer")
    public void onReturnTransferFinished(AosData data){
        if(data instanceof CheckBean){
            CheckBean checkBean = (CheckBean)data;
            if(checkBean.correct){
                ToastUtils.show("退回成功");
                finishWithAnimation();
            }else {
                ToastUtils.show(checkBean.error);
                tvTakeBack.setEnabled(true);
            }
        }
    }

    /**
     * 对各组件的可见性进行设置
     */
    private void setUIShow(int v1, int v2, int v3, int v4,
                           int v5, int v6, int v7, int v8,
                           int v9, int v10, int v11, int v12,
                           int v13, int v14, int v15, int v16,
                           int v17, int v18) {
        // Each of the 18 int parameters maps by position to the view named on its line. All the
        // parameters are the same type, so swapping two arguments at a call site still compiles
        // but toggles the wrong row.
        tvMoney.setVisibility(v1);
        llInvestmentshare.setVisibility(v2);
        llSingleshare.setVisibility(v3);
        llToAccoun.setVisibility(v4);
        llTransactionType.setVisibility(v5);
        llPayType.setVisibility(v6);
        llExitType.setVisibility(v7);
        llCutoffTime.setVisibility(v8);
        llReturn.setVisibility(v9);
        llDeductionTime.setVisibility(v10);
        llPayTime.setVisibility(v11);
        llCommission.setVisibility(v12);
        llTransferTime.setVisibility(v13);
        llShareTime.setVisibility(v14);
        llReturnTime.setVisibility(v15);
        llMaturityTime.setVisibility(v16);
        llExitTime.setVisibility(v17);
        llTakeBackTime.setVisibility(v18);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Always reports the click as handled; this page wires its clicks through the listeners set in
     * initView and refreshUI.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String eventCode, AosData data, Throwable throwable) {

    }
}
