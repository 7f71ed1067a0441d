/*
 * Runs the contact-list upload screen's events for its activity. The "S.Init.Upload_Mail_List"
 * event makes the toolbar's left view close the screen. uploadaddress either goes on to the home
 * page with the activity's phone data, or shows a confirmation dialog whose confirm button hands
 * off to the activity's getPermission. Clicks are screened through AntiShake.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.HomePageActivity;
import com.meldevel.assemblechat.activity.func.UploadMailListActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

public class UploadMailListEvent extends ActController<UploadMailListActivity> {

    public UploadMailListEvent(UploadMailListActivity that) {
        super(that);
    }

    @Override
    public void onEventException(String action, AosData data, Throwable t) {
    }

    @EvtNormal("S.Init.Upload_Mail_List")
    public void initListener(AosData args) {
        that.tb_top.getLeftView().setOnClickListener(v -> that.finishWithAnimation());
    }

    public void uploadaddress(View view){
        // Both conditions must hold to skip the dialog. If mPhones is null or "", the dialog is
        // shown even when isUpLoad is true.
        if (that.isUpLoad && !TextUtils.isEmpty(that.mPhones)) {
            // Passes the collected phones to the home page, then closes this screen with its
            // animation.
            HomePageActivity.start(that, that.mPhones);
            that.finishWithAnimation();
        } else {
            NormalDialog dialog = new NormalDialog(that);
            dialog.setContent(that.getResources().getString(R.string.str_text_dialog_uploadinghint));
            dialog.setLeftBtnStr("取消");
            dialog.setRightBtnStr("确定");
            dialog.setCancelOutside(true);
            dialog.show();
            //设置按钮监听
            dialog.setOnClickListener(new NormalDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                    // Cancel only closes the dialog. Nothing is uploaded and the activity is not
                    // called.
                    dialog.cancel();
                }
                @Override
                public void onRightClick() {
                    // The permission request is made before the dialog is cancelled, so the
                    // activity's flow starts while the dialog is still up.
                    that.getPermission();
                    dialog.cancel();
                }
            });
        }

    }

    @Override
    public boolean performClick(View view) {
        // Returns the inverse of AntiShake.check for the clicked view.
        return !AntiShake.check(view);
    }
}
