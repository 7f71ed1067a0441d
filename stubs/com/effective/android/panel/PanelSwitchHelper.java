// Stands in for the PanelSwitchHelper library (com.effective.android.panel): switches the area under a chat input between the soft keyboard and the panels of the activity's
// PanelSwitchLayout. A panel trigger opens its panel (or goes back to the keyboard when it is open already); focusing
// the input field closes the panels; the back key closes an open panel first.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the first PanelSwitchLayout under the decor view once, in build(), hides its PanelView
 * children, and wires each panel's trigger and the first EditText outside the panels; openPanel
 * holds the visible panel or null. Panels are only shown and hidden, with no height matched to the
 * keyboard and no content scrolling as in the library.
 */
public class PanelSwitchHelper {
    private final Builder builder;
    private final List<PanelView> panels = new ArrayList<>();
    private EditText editText;
    private PanelView openPanel;

    private PanelSwitchHelper(Builder builder) {
        this.builder = builder;
        PanelSwitchLayout layout = find(builder.activity.getWindow().getDecorView(), PanelSwitchLayout.class);
        // Without a PanelSwitchLayout nothing is wired, and every later call finds no panel.
        if (layout == null) return;
        collect(layout);
        for (PanelView panel : panels) {
            panel.setVisibility(View.GONE);
            View trigger = panel.getTriggerViewId() != View.NO_ID ? builder.activity.findViewById(panel.getTriggerViewId()) : null;
            if (trigger != null) trigger.setOnClickListener(v -> {
                for (OnViewClickListener l : builder.viewClickListeners) l.onClickBefore(v);
                if (openPanel == panel) {
                    toKeyboard();
                } else {
                    toPanel(panel);
                }
            });
        }
        if (editText != null) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener l : builder.focusListeners) l.onFocusChange(v, hasFocus);
                if (hasFocus && openPanel != null) toKeyboard();
            });
            editText.setOnClickListener(v -> {
                for (OnViewClickListener l : builder.viewClickListeners) l.onClickBefore(v);
                if (openPanel != null) toKeyboard();
            });
        }
    }

    /** Closes an open panel (or the keyboard). Returns true when there was one to close, so the back key is used up. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (openPanel == null) return false;
        openPanel.setVisibility(View.GONE);
        openPanel = null;
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onNone();
        return true;
    }

    private void toPanel(PanelView panel) {
        showKeyboard(false);
        for (PanelView p : panels) p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        openPanel = panel;
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onPanel(panel);
    }

    private void toKeyboard() {
        if (openPanel != null) openPanel.setVisibility(View.GONE);
        openPanel = null;
        if (editText != null) editText.requestFocus();
        showKeyboard(true);
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onKeyboard();
    }

    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) builder.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || editText == null) return;
        if (show) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Height is always 0 here, where the library reports the keyboard's measured height.
        for (OnKeyboardStateListener l : builder.keyboardListeners) l.onKeyboardChange(show, 0);
    }

    /** Gathers the panels and the first input field outside them. */
    private void collect(View v) {
        if (v instanceof PanelView) {
            panels.add((PanelView) v);
            return;
        }
        if (v instanceof EditText && editText == null) editText = (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i));
        }
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static class Builder {
        private final Activity activity;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        private final List<OnViewClickListener> viewClickListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelChangeListeners = new ArrayList<>();
        private final List<ContentScrollMeasurer> scrollMeasurers = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) { keyboardListeners.add(listener); return this; }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) { focusListeners.add(listener); return this; }

        public Builder addViewClickListener(OnViewClickListener listener) { viewClickListeners.add(listener); return this; }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) { panelChangeListeners.add(listener); return this; }

        /** Kept for the library's content scrolling; the stand-in does not move the content. */
        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) { scrollMeasurers.add(measurer); return this; }

        /**
         * The flag is ignored.
         */
        public Builder logTrack(boolean log) { return this; }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
