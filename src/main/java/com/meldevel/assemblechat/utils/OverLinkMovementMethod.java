/*
 * Link movement method whose drag scrolling can be switched off app-wide through the static
 * canScroll flag, while link taps still go through. A single lazily created instance is shared.
 */
package com.meldevel.assemblechat.utils;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    private static OverLinkMovementMethod sInstance;

    /**
     * Shared by every TextView that uses this method. When false, move events are swallowed.
     */
    public static boolean canScroll;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true marks the move as consumed without letting the parent class scroll
            // the text.
            return canScroll ? super.onTouchEvent(widget, buffer, event) : true;
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    public static MovementMethod getInstance() {
        // Created on the first call and reused afterward.
        if (sInstance == null)
            sInstance = new OverLinkMovementMethod();

        return sInstance;
    }


}
