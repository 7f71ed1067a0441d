/*
 * Centered dialog asking for a number, which is handed as text to a listener on confirm. Cancel
 * dismisses; confirm ignores an empty field and otherwise calls the listener without closing the
 * dialog.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GenerateTransferredCenterPopup extends CenterPopupView implements View.OnClickListener {

    private OnAffirmListener onAffirmListener;
    Context context;
    private EditText etGenerate;
    private TextView tvCancel, tvAffirm;

    /**
     * onAffirmListener must be non-null, as the confirm handler calls it without a check.
     */
    public GenerateTransferredCenterPopup(Context context,  OnAffirmListener onAffirmListener) {
        super(context);
        this.context=context;
        this.onAffirmListener = onAffirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tobesettledlist_generate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etGenerate = findViewById(R.id.et_input_popup_generate);
        tvCancel = findViewById(R.id.tv_btn_popup_generate_cancel);
        tvAffirm = findViewById(R.id.tv_btn_popup_generate_affirm);
        // Brings up the number keyboard; the value still arrives as a string.
        etGenerate.setInputType(InputType.TYPE_CLASS_NUMBER);

        tvCancel.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_popup_generate_cancel:
                dismiss();
                break;
            case R.id.tv_btn_popup_generate_affirm:
                // The text is passed as typed, without trimming or parsing.
                if (!etGenerate.getText().toString().isEmpty())
                    onAffirmListener.onAffirm(etGenerate.getText().toString());
                break;
        }
    }

    public interface OnAffirmListener {
        void onAffirm(String value);
    }
}
