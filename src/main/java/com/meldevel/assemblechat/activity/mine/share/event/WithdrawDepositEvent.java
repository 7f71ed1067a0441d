/*
 * Drives the withdrawal screen. The init handler wires the title bar and makes the amount field
 * open the app's own keyboard popup instead of the system one. The full-amount button copies the
 * activity's price into the amount field, and the withdraw button checks the amount and the
 * activity's astrict() gate before opening the payment-password dialog.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.share.WithdrawDepositActivity;
import com.meldevel.assemblechat.activity.mine.share.WithdrawalRecordActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

public class WithdrawDepositEvent extends ActController<WithdrawDepositActivity> {

    public WithdrawDepositEvent(WithdrawDepositActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_Earnings_WithdrawDeposit")
    public void initListener(AosData arg) {
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {

            @Override
            public void onLeftClick(View v) {
                that.finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // The keyboard popup is dismissed first so it is not left open when the record
                // page starts.
                that.mKeyBordPopup.dismiss();
                WithdrawalRecordActivity.start(that);
            }
        });
        // 金额只通过自定义键盘输入
        that.etMoney.setInputType(InputType.TYPE_NULL);
        that.etMoney.setOnClickListener(v -> that.showKeyBoardPopupWindow());
    }

    //全部提现
    public void allWithdrawal(View view) {
        // price must parse as a float, or parseFloat throws; any zero form such as "0" or "0.00"
        // counts as nothing to withdraw.
        if (Float.parseFloat(that.price) == 0) {
            ToastUtils.show("暂无可提现金额");
        } else {
            that.etMoney.setText(that.price);
            that.showKeyBoardPopupWindow();
        }
    }

    //提现
   public void withdrawal(View view) {
        // An amount of only spaces counts as empty, and no numeric check is done before astrict()
        // and the password dialog.
        if (that.etMoney.getText().toString().trim().equals("")) {
            ToastUtils.show("请输入提现金额");
        } else {
            if (!that.astrict()) { //是否受限
                return;
            }
            that.openInputPaypwDialog();
        }

    }

    //提现方式
    public void type(View view) {
        that.openChoosePaymentPopup();
    }

    /**
     * 点击间隔触发
     */
    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }


}
