/*
 * A centered confirm dialog with a title, an optional cancel button and a confirm button. Callers
 * set it up with the chainable setTitle and setHide before it is created, because onCreate reads
 * title and isHide only once. Confirm calls the listener given to onClickListener but does not
 * dismiss, so closing after confirm is up to that listener.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ToBeSettledPercentageHintCenterPop extends CenterPopupView {

    private TextView tvTitle;//标题
    private TextView tvCancel;//取消
    private View viewHint;//分隔符
    private TextView tvConfirm;//确定
    private ToBeSettledPercentageHintClickListener listener;
    private String title = ""; // 标题
    /**
     * When true the cancel button and its separator are shown; false removes both with GONE.
     */
    private boolean isHide = true; // 取消展示

    public ToBeSettledPercentageHintCenterPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tobesettledpercentage_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_popup_hint_title);
        tvCancel = findViewById(R.id.tv_popup_hint_cancel);
        viewHint = findViewById(R.id.view_popup_hint);
        tvConfirm = findViewById(R.id.tv_popup_hint_confirm);
        tvTitle.setText(title);
        if (isHide) {
            viewHint.setVisibility(VISIBLE);
            tvCancel.setVisibility(VISIBLE);
        } else {
            viewHint.setVisibility(GONE);
            tvCancel.setVisibility(GONE);
        }

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        tvConfirm.setOnClickListener(view -> {
            // Needs a listener from onClickListener before the user can press confirm, since it is
            // called without a null check.
            listener.onConfirm();
        });
    }

    /**
     * Returns this so it can be chained with setHide; it must run before the popup is first
     * created to take effect.
     */
    public ToBeSettledPercentageHintCenterPop setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToBeSettledPercentageHintCenterPop setHide(boolean isHide) {
        this.isHide = isHide;
        return this;
    }

    public void onClickListener(ToBeSettledPercentageHintClickListener listener) {
        this.listener = listener;
    }

    public interface ToBeSettledPercentageHintClickListener {
        void onConfirm();
    }
}
