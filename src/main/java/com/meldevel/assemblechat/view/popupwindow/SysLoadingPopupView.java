/*
 * A loading popup built on the library's LoadingPopupView, passing the progress value through to
 * it. onCreate looks up the system window manager and builds layout params whose window type
 * depends on the OS version.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.lxj.xpopup.impl.LoadingPopupView;

public class SysLoadingPopupView extends LoadingPopupView {

    private Context mContext;

    private WindowManager windowManager;

    public SysLoadingPopupView(Context context, int progress) {
        super(context, progress);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        // 按系统版本选择悬浮窗类型
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        // Starting with API 26, apps must use TYPE_APPLICATION_OVERLAY for overlay windows, and
        // older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        }


    }
}
