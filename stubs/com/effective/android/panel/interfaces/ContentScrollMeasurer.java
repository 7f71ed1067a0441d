// Stands in for the PanelSwitchHelper library (com.effective.android.panel): tells how far a content view scrolls when the keyboard or a panel opens.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
