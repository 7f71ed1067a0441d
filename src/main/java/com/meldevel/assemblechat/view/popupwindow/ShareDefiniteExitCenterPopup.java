/*
 * A centred popup that adds no behaviour: its layout id and onCreate both defer to
 * CenterPopupView.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 确定退出
 */
public class ShareDefiniteExitCenterPopup extends CenterPopupView {
    public ShareDefiniteExitCenterPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return super.getImplLayoutId();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }
}
