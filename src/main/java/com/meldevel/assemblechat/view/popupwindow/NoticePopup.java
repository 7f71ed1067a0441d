/*
 * Attach-style popup built from popup_chat_notice whose notice area reports a tap through
 * OnClickListener; setOnClickListener returns the popup so calls can be chained.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class NoticePopup extends AttachPopupView {

    public OnClickListener listener;

    public interface OnClickListener{
        void onClick();
    }

    public NoticePopup setOnClickListener(OnClickListener listener){
        this.listener = listener;
        return this;
    }

    public NoticePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView(){

        // The popup dismisses only after a listener has been notified; with no listener the tap
        // does nothing and the popup stays open.
        findViewById(R.id.layout_notice).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_notice;
    }
}
