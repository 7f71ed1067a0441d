/*
 * A two-button confirmation bottom sheet: Cancel only closes it, while Sure closes it and then
 * calls the SureJoinBlackList callback supplied through setJoinBlackListClick.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 加入黑名单
 */
public class JoinBlackListBottomPopup extends BottomPopupView {

    private TextView tvSure;
    private TextView tvCancel;

    public JoinBlackListBottomPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSure = findViewById(R.id.tv_btn_popup_joinblacklist_sure);
        tvCancel = findViewById(R.id.tv_btn_popup_joinblacklist_cancel);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            // The callback is called without a null check, so setJoinBlackListClick must be called
            // before the user can press Sure.
            joinBlackList.onSureJoin();
        });
    }

    /**
     * Package-private, and set only through setJoinBlackListClick; null until that call.
     */
    SureJoinBlackList joinBlackList;

    public void setJoinBlackListClick(SureJoinBlackList joinBlackList) {
        this.joinBlackList = joinBlackList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_joinblacklist;
    }

    public interface SureJoinBlackList {
        void onSureJoin();
    }
}
