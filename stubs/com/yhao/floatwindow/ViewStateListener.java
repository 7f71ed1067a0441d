// Stand-in for FloatWindow (com.yhao.floatwindow.ViewStateListener): the floating window's moves
// and visibility.
package com.yhao.floatwindow;

public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
