/*
 * Controller for TransferAccountsActivity: init makes the title bar's back button close the
 * screen, restricts the amount field to unsigned decimal input and ties a 50-character counter to
 * the note field. onTransferAccounts opens the password dialog and transferWay the currency popup,
 * both on the activity.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.TransferAccountsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;

public class TransferAccountEvent extends ActController<TransferAccountsActivity> {

    public TransferAccountEvent(TransferAccountsActivity owner) {
        super(owner);
    }

    @EvtNormal("S.Init. Transfer_Account")
    public void initListener(AosData args) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
        // Set before the watcher is attached, so the counter reads 0/50 before any typing.
        that.tvNum.setText("0/50");
        that.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //输入内容监听
        that.etExplain.addTextChangedListener(new NormalTextWatchaer(that.etExplain, 50, s -> {
            // For example a 12-character note shows 12/50; 50 is the same limit handed to the
            // watcher.
            that.tvNum.setText(s.length() + "/50");
        }));
    }

    /**
     * 发送转账命令
     */
    public void onTransferAccounts(View v) {
        that.openInputPasswordDialog();
    }

    /**
     * 打开币种选择对话框
     */
    public void transferWay(View v) {
        that.openChooseCurrencyPopup();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
