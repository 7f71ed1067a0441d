/*
 * Drives the account-cancellation screen: a checkbox gates the cancel action, which asks for
 * confirmation in a dialog before SettingModel performs the cancellation.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.CancellactionActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

public class CancellactionEvent extends ActController<CancellactionActivity> {

    public CancellactionEvent(CancellactionActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_Cancellaction")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    public void onUnderstand(CompoundButton buttonView, boolean isChecked) {
        // The action view is enabled only while the box is checked, so unchecking disables it
        // again.
        that.tvAccount.setEnabled(isChecked);
    }

    public void onAccount(View view) {

        // Cancellation is sent only from the dialog's right button; the left button runs nothing
        // here.
        DialogHelper.getInstance().showVerifyDialog(that, "确定注销账号？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                SettingModel.getInstance().cancellaction();
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @Override
    public boolean performClick(View v) {
        // Same click filter as the other controllers: a tap proceeds only when AntiShake.check is
        // false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
