/*
 * Builds the app's dialogs through one shared instance. showUpdateDialog fills an UpdateDialog
 * from a VersionInfoBean and wires its callbacks. A finished download closes the dialog and passes
 * the file to the caller. Cancelling a forced update also finishes the hosting activity.
 */
package com.meldevel.assemblechat.view.dialog;

import android.app.Activity;

import com.meldevel.assemblechat.entity.VersionInfoBean;

import java.io.File;

/**
 * App弹窗统一管理类
 **/
public class ACDialogUtils {

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * then, once, by JVM class initialization.
     */
    private static class SingletonHolder {
        private static final ACDialogUtils instance = new ACDialogUtils();
    }

    public static ACDialogUtils getInstance() {
        return SingletonHolder.instance;
    }

    public void showUpdateDialog(Activity context, VersionInfoBean bean, DialogCallBack callBack) {
        UpdateDialog dialog = new UpdateDialog(context);
        // A version type of 2 marks a forced update; any other value is optional.
        boolean isForceUpdate = bean.getType() == 2 ? true : false;
        dialog.setTitle("版本升级")
                .setContent(bean.getContent())
                .setLeftBtnStr("退出")
                .setRightBtnStr("更新")
                .setCancelOutside(false)
                .setForceUpdate(isForceUpdate)
                .setDownUrl(bean.getUrl())
                .setOnClickListener(new UpdateDialog.OnClickListener() {
                    @Override
                    public void onDownSuccessful(File file) {
                        dialog.dismiss();
                        callBack.onSuccess(file);
                    }

                    @Override
                    public void onSure() {

                    }

                    @Override
                    public void onCancel() {
                        // For a forced update, exit closes the activity as well as the dialog;
                        // otherwise only the dialog closes.
                        dialog.dismiss();
                        if (isForceUpdate) {
                            context.finish();
                        }
                    }
                })
                .show();

    }

    public interface DialogCallBack {
        void onSuccess(File file);
    }

}
