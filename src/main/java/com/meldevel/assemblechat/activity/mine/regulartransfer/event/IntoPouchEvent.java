/*
 * Controller for IntoPouchActivity. initListener lets the amount field take decimals and attaches
 * MoneyShareTextWatcher2, given "0.01", which copies the text it reports into actvConfirmtransfer.
 * confirmtransfer calls openPay only when the amount is not blank, and type opens the activity's
 * choose-type popup.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.IntoPouchActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.hjq.toast.ToastUtils;

/**
 * 转账到账号我的控制层
 */
public class IntoPouchEvent extends ActController<IntoPouchActivity> {

    public IntoPouchEvent(IntoPouchActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String viewEvt, AosData aosData, Throwable throwable) {
    }

    /**
     * 初始化监听
     */
    @EvtNormal("S.Init.Time_IntoPouch")
    public void initListener(AosData aosData) {
        that.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        that.etMoney.addTextChangedListener(new MoneyShareTextWatcher2(that.etMoney, "0.01", str -> {
            that.actvConfirmtransfer.setText(str);
        }));
    }

    /**
     * 确认转账
     */
    public void confirmtransfer(View v) {
        // The amount is trimmed before the check, so input of only spaces counts as empty: a toast
        // asks for the amount and openPay is not reached.
        if (TextUtils.isEmpty(that.etMoney.getText().toString().trim())) {
            ToastUtils.show("请输入转入金额");
            return;
        }
        that.openPay();
    }

    /**
     * 选择提现方式
     */
    public void type(View v) {
        that.openChooseTypePopup();
    }

}
