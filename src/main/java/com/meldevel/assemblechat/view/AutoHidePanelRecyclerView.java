/*
 * Hooks the first touch of each gesture to dismiss the chat input. The panel helper, when one was
 * set, is called first, and then the soft keyboard is hidden for this window.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

/**
 * Message list of a chat: a touch on it closes the open input panel and the soft keyboard.
 */
public class AutoHidePanelRecyclerView extends RecyclerView {
    private PanelSwitchHelper mPanelSwitchHelper;

    public AutoHidePanelRecyclerView(Context context) {
        super(context);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHidePanelRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        this.mPanelSwitchHelper = panelSwitchHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN triggers this, so a scroll or fling acts once per gesture rather than
        // on every move event.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (mPanelSwitchHelper != null) {
                mPanelSwitchHelper.hookSystemBackByPanelSwitcher();
            }
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        // The event still goes to RecyclerView, so scrolling and item touches work as usual.
        return super.onTouchEvent(e);
    }
}
