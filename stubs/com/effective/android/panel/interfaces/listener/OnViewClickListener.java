// Stands in for the PanelSwitchHelper library (com.effective.android.panel): told before a panel trigger or the input field handles a click.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {
    void onClickBefore(View view);
}
