// Stands in for the SmartSwipe library (com.billy.android.swipe): swiping the activity to the right slides it out and finishes it.
package com.billy.android.swipe.consumer;

import android.app.Activity;
import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

/**
 * Only this activity's content slides; relativeMoveFactor is never read, whereas the library uses
 * it to move the previous activity.
 */
public class ActivitySlidingBackConsumer extends SwipeConsumer {
    private final Activity activity;

    public ActivitySlidingBackConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSwipeDistance(float dx) {
        View content = content();
        if (content != null) content.setTranslationX(dx);
    }

    @Override
    protected void springBack() {
        View content = content();
        if (content != null) content.animate().translationX(0).setDuration(200).start();
    }

    @Override
    protected void open() {
        super.open();
        View content = content();
        if (content == null) {
            activity.finish();
            return;
        }
        content.animate().translationX(content.getWidth()).setDuration(200).withEndAction(() -> {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }).start();
    }
}
