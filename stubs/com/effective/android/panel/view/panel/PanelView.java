// Stands in for the PanelSwitchHelper library (com.effective.android.panel): a panel (emoji grid, more-actions grid) shown in place of the keyboard. The id of the view that opens it is
// the layout attribute panel_trigger.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int triggerViewId;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("panel_trigger".equals(attrs.getAttributeName(i))) triggerViewId = attrs.getAttributeResourceValue(i, NO_ID);
        }
    }

    public int getTriggerViewId() {
        return triggerViewId;
    }
}
