// Stands in for the PanelSwitchHelper library (com.effective.android.panel): told when the input field gains or loses focus.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
