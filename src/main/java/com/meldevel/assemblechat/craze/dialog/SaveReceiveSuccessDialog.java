/*
 * Shows a bottom popup reporting a successful save, with a single confirm button that closes it
 * and gives no callback.
 */
package com.meldevel.assemblechat.craze.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SaveReceiveSuccessDialog extends BottomPopupView {

    private Context mContext;
    private TextView tv_confirm;

    public SaveReceiveSuccessDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_save_receive_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();

    }

    private void initViews() {
        // The confirm button only dismisses the popup; nothing else runs on tap.
        tv_confirm = (TextView)findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
