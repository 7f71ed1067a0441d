/*
 * Confirmation popup. The text from setContent is shown when the popup is created, and cancel
 * simply closes it. Confirm runs the BtnPopupAffirm callback if one is set, closes the popup and
 * disables the confirm button.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 待结算列表提交，弹出确认结算中心弹框
 */
public class ConfirmSettlementCenterPopup extends CenterPopupView {
    private String content;
    private BtnPopupAffirm btnPopupAffirm;

    public ConfirmSettlementCenterPopup(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_popup_confirmsettlement_data);
        TextView tvCancel = findViewById(R.id.tv_btn_popup_confirmsettlement_cancel);
        TextView tvAffirm = findViewById(R.id.tv_btn_popup_confirmsettlement_affirm);
        // content is read only here, so setContent must come before creation; later calls do not
        // update the shown text.
        tv_content.setText(content);

        tvCancel.setOnClickListener(v -> dismiss());
        tvAffirm.setOnClickListener(v -> {
            if (btnPopupAffirm != null) {
                btnPopupAffirm.onPopupAffirm();
            }
            dismiss();
            tvAffirm.setEnabled(false);
        });
    }

    public ConfirmSettlementCenterPopup setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Unlike setContent, this returns nothing, so it cannot be chained.
     */
    public void btnPopupAffirmListener(BtnPopupAffirm btnPopupAffirm) {
        this.btnPopupAffirm = btnPopupAffirm;
    }

    public interface BtnPopupAffirm {
        void onPopupAffirm();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tobesettledlist_confirmsettlement;
    }
}
