// Stand-in for FloatWindow (com.yhao.floatwindow.PermissionListener): whether the app may draw over
// other apps, so the window could be shown.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
