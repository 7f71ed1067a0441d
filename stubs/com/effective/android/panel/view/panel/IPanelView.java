// Stands in for the PanelSwitchHelper library (com.effective.android.panel): a panel that can take the keyboard's place.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    void getLocationInWindow(int[] location);

    int getWidth();

    int getHeight();
}
