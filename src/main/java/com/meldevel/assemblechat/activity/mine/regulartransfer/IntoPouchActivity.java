/*
 * Lets the user move an amount from one balance into a wallet. start() launches the screen for a
 * result and passes a mode, three balance strings and a who flag. initView() reads them back and
 * titles the screen. refreshUI() swaps the shown balance after a type is picked in
 * openChooseTypePopup(). openPay() shows a pay-password popup whose confirm button sends a
 * recharge or percent request through TimeModel. The outcome arrives on the
 * S.UI.Time_SettledWalletRecharge event, whose handler shows a toast, closes the popup and, on
 * success, finishes the screen.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.regulartransfer.event.IntoPouchEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.TimeModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

/**
 * @Description 转入
 */
@BindAction(value = IntoPouchEvent.class)
@BindLayout(R.layout.activity_time_intopouch)
public class IntoPouchActivity extends ACBaseActivity {

    /**
     * A new popup is created on each openPay() call, and the result handler dismisses whichever
     * instance was created last.
     */
    private InputPayPasswordPopup inputPayPasswordPopup;
    @BindView(R.id.et_input_intopouch_money)
    public EditText etMoney;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @ActOnClick(method = "confirmtransfer", value = R.id.tv_btn_intopouch_confirmtransfer)
    public TextView tvConfirmtransfer;
    @BindView(R.id.tv_input_intopouch_label)
    public TextView tvInputInToPouchLabel;
    @BindView(R.id.tv_time_intopouch_money_label)
    public TextView tvTimeInToPouchMoneyLabel;
    @ActOnClick(method = "type", value = R.id.ll_btn_intopouch_type)
    public LinearLayout llBtnType;

    @BindView(R.id.tv_intopouch_allmoney)
    public TextView tvAllmoney;
    @BindView(R.id.tv_intopouch_type)
    public TextView tvType;
    @BindView(R.id.actv_intopouch_confirmtransfer)
    public AppCompatTextView actvConfirmtransfer;
    /**
     * Screen mode read from key_Type: 0 titles the screen 转账金额 and makes openPay's confirm send
     * nothing; any other value titles it 转入 and lets the requests go out.
     */
    int type = 0;
    /**
     * initView overwrites this with key_Type2, whose default there is 0, so the initial 2 never
     * reaches openPay; 2 picks settledWalletRecharge and any other value picks
     * settledWalletPercent.
     */
    private int who = 2;
    public String cash, vouchers, integral, typeWho = "", account = "";

    /**
     * Balance type sent with the payment: 1 is cash, 2 voucher and 3 integral, the same codes
     * refreshUI switches on. It starts as cash.
     */
    int mChooseType = 1;

    /**
     * The amount strings travel as key_data (cash), key_data2 (integral) and key_data3 (vouchers),
     * with request code 1011; the enter animation runs on the caller after startActivityForResult.
     */
    public static void start(Activity context, int type, String cash, String integral, String vouchers, int who) {
        Intent intent = new Intent(context, IntoPouchActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_data", cash);
        intent.putExtra("key_data2", integral);
        intent.putExtra("key_data3", vouchers);
        intent.putExtra("key_Type2", who);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());

        type = getIntent().getIntExtra("key_Type", 0);
        who = getIntent().getIntExtra("key_Type2", 0);
        cash = getIntent().getStringExtra("key_data");
        integral = getIntent().getStringExtra("key_data2");
        vouchers = getIntent().getStringExtra("key_data3");
        if (type == 0) {
            tb_top.setTitle("转账金额");
        } else {
            tb_top.setTitle("转入");
        }
        // The balance line starts on cash to match mChooseType's initial 1, without going through
        // refreshUI.
        tvAllmoney.setText("总现金：" + cash);

        // The account and role are taken from selfInfo in the base class, and the account is what
        // both wallet requests send.
        account = selfInfo.account;
        typeWho = String.valueOf(selfInfo.roleType);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    /**
     * The popup amount is parsed from the input with new BigDecimal, so empty or non-numeric text
     * throws NumberFormatException. The amount is parsed a second time inside the click listener
     * when the request is built.
     */
    public void openPay() {
        inputPayPasswordPopup = new InputPayPasswordPopup(mContext);
        inputPayPasswordPopup.setTitle("").setTypeName("付款").setMoney(new BigDecimal(etMoney.getText().toString().trim()))
                .isShowServiceUI(false).isShowTextUI(false).setService(new BigDecimal(0)).setClickListener(v -> {
                    // Both requests take the same three values in different order: recharge gets
                    // (amount, account, type) and percent gets (account, amount, type).
                    String xMoney = BigDecimalUtils.multiply100(new BigDecimal(etMoney.getText().toString().trim()));
                    if (type != 0) {
                        if (who == 2) {
                            TimeModel.getInstance().settledWalletRecharge(xMoney, account, String.valueOf(mChooseType));
                        } else {
                            TimeModel.getInstance().settledWalletPercent(account, xMoney, String.valueOf(mChooseType));
                        }
                    }
                });
        // autoDismiss(false) and dismissOnTouchOutside(false) keep the popup open after confirm
        // until settledWalletRecharge dismisses it.
        new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true).autoDismiss(false).asCustom(inputPayPasswordPopup)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Time_IntoPouch", null);
    }

    @EvtNormal("S.UI.Time_SettledWalletRecharge")
    public void settledWalletRecharge(AosData data) {
        // Results that are not a CheckBean are ignored. For a CheckBean the popup is dismissed
        // whether or not the request succeeded, which relies on openPay having created it.
        if (data instanceof CheckBean) {
            CheckBean userDataBean = (CheckBean) data;
            if (!userDataBean.correct) {
                ToastUtils.show(userDataBean.error);
            } else {
                ToastUtils.show("充值成功");
                finishWithAnimation();
            }
            inputPayPasswordPopup.dismiss();
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void openChooseTypePopup() {
        // Popup kind 9 is used. Its second option maps to 3 (integral) and its third to 2
        // (voucher), so the order shown differs from the numeric codes.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 9, new PopupWindowHelper.PopupThreeCallBack() {
            @Override
            public void chooseOne() {
                mChooseType = 1;
                refreshUI();
            }

            @Override
            public void chooseTwo() {
                mChooseType = 3;
                refreshUI();
            }

            @Override
            public void chooseThree() {
                mChooseType = 2;
                refreshUI();
            }
        });
    }

    private void refreshUI() {
        String stringTitle = getResources().getString(R.string.str_text_time_cash);
        String stringValue = cash;
        // Example: with mChooseType 2, both input labels are hidden and the line shows 代金券： plus
        // vouchers. A value outside 1..3 keeps the cash title and shows the bare cash string
        // without a prefix.
        switch (mChooseType) {
            case 1:
                tvInputInToPouchLabel.setVisibility(View.VISIBLE);
                tvTimeInToPouchMoneyLabel.setVisibility(View.VISIBLE);
                stringTitle = getResources().getString(R.string.str_text_time_cash);
                stringValue = "总现金：" + cash;
                break;
            case 2:
                tvInputInToPouchLabel.setVisibility(View.GONE);
                tvTimeInToPouchMoneyLabel.setVisibility(View.GONE);
                stringTitle = getResources().getString(R.string.str_text_time_voucher);
                stringValue = "代金券：" + vouchers;
                break;
            case 3:
                tvInputInToPouchLabel.setVisibility(View.GONE);
                tvTimeInToPouchMoneyLabel.setVisibility(View.GONE);
                stringTitle = getResources().getString(R.string.str_text_time_integral);
                stringValue = "积分：" + integral;
                break;
        }
        tvType.setText(stringTitle);
        tvAllmoney.setText(stringValue);
    }

}
