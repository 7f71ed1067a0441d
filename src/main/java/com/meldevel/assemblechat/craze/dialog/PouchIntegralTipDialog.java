/*
 * Centered XPopup dialog showing the dialog_pouch_integral_tip layout. The only control wired up
 * is btn_pouch_integral_tip, which dismisses it. The listener is bound in onCreate after
 * super.onCreate, once the layout is inflated.
 */
package com.meldevel.assemblechat.craze.dialog;

import android.content.Context;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 钱包积分说明，点击按钮关闭
 */
public class PouchIntegralTipDialog extends CenterPopupView {

    public PouchIntegralTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_pouch_integral_tip).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pouch_integral_tip;
    }
}
