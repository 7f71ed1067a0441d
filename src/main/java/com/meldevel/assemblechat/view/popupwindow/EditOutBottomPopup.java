/*
 * Bottom sheet with edit and delete buttons that pass taps to a caller-set listener; neither
 * button dismisses the sheet, so the listener decides when it closes.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 编辑出局弹窗
 */
public class EditOutBottomPopup extends BottomPopupView {
    private TextView tvRedact, tvDelete;
    private EditOutPopupClickListener listener;

    public EditOutBottomPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_editout_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvRedact = findViewById(R.id.tv_btn_editoutpopup_redact);
        tvDelete = findViewById(R.id.tv_btn_editoutpopup_delete);
        
        // The listener must be set through onClickListener before either button is tapped, as it
        // is called without a null check.
        tvRedact.setOnClickListener(v -> listener.onRedact());
        tvDelete.setOnClickListener(v -> listener.onDelete());
    }

    public void onClickListener(EditOutPopupClickListener listener){
        this.listener = listener;
    }

    public interface EditOutPopupClickListener{
        void onRedact();
        void onDelete();
    }
}
