// Stands in for the PanelSwitchHelper library (com.effective.android.panel): told when the soft keyboard opens or closes.
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
