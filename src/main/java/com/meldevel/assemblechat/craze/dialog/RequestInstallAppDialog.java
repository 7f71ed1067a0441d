/*
 * Shows a centered popup that asks the user whether to allow app installation. Each of its two
 * buttons passes the choice to RequestInstallAppResultCallback and then closes the popup.
 */
package com.meldevel.assemblechat.craze.dialog;

import android.content.Context;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 申请是否安装App
 */
public class RequestInstallAppDialog extends CenterPopupView {

    private Context mContext;
    private RequestInstallAppResultCallback requestInstallAppResultCallback;

    public RequestInstallAppDialog(Context context, RequestInstallAppResultCallback callback) {
        super(context);

        mContext = context;
        requestInstallAppResultCallback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    @Override
    protected int getPopupWidth() {
        // The popup is as wide as the screen.
        return ScreenUtil.getScreenWidth(mContext);
    }

    private void initViews() {
        TextView btnGranted = findViewById(R.id.btn_request_install_granted);
        TextView btnRefuse = findViewById(R.id.btn_request_install_refuse);

        // The callback is called with no null check, so a callback must be given to the
        // constructor. It runs before dismiss.
        btnGranted.setOnClickListener((view) -> {
            requestInstallAppResultCallback.onResult(true);
            dismiss();
        });
        btnRefuse.setOnClickListener((view) -> {
            requestInstallAppResultCallback.onResult(false);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_request_install_app;
    }

    public interface RequestInstallAppResultCallback {
        void onResult(boolean granted);
    }
}
