/*
 * Controller for ReceiveTransferActivity: at init it makes the title bar's left button close the
 * screen, and onReceiverTransfer asks the ImModel singleton to accept the transfer named by the
 * activity's mTransferID and mMessageID. Both ids are read at click time, so the activity must set
 * them before the button can be pressed.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ReceiveTransferActivity;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * #Description:接收转账
 */
public class ReceiveTransferEvent extends ActController<ReceiveTransferActivity> {

    public ReceiveTransferEvent(ReceiveTransferActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init. Receive_Transfer")
    public void initListener(AosData args) {
        // Attached during the init event rather than in the constructor, so it depends on tb_top
        // being ready when that event runs.
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    /**
     * 发送接受转账指令
     */
    public void onReceiverTransfer(View v) {
        //接受转账
        ImModel.getInstance().receiveTransferAccount(that.mTransferID, that.mMessageID);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
