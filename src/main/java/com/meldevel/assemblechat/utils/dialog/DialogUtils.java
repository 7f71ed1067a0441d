/*
 * Sets a dialog window's width in pixels by rewriting its layout attributes; a dialog without a
 * window is left alone.
 */
package com.meldevel.assemblechat.utils.dialog;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {

    /** Sets the dialog window's width in pixels. */
    public static void setDialogWidthforSize(Dialog dialog, int width) {
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }
}
