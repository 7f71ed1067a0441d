// Stands in for the SmartSwipe library (com.billy.android.swipe): wraps an activity's window content or a view so horizontal swipes reach the consumers added to it.
package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {
    public static SmartSwipeWrapper wrap(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return wrapChild(decor, decor.getChildAt(0));
    }

    public static SmartSwipeWrapper wrap(View view) {
        return wrapChild((ViewGroup) view.getParent(), view);
    }

    private static SmartSwipeWrapper wrapChild(ViewGroup parent, View child) {
        if (child instanceof SmartSwipeWrapper) return (SmartSwipeWrapper) child;
        if (child.getParent() instanceof SmartSwipeWrapper) return (SmartSwipeWrapper) child.getParent();
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(child.getContext());
        int index = parent.indexOfChild(child);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        parent.removeView(child);
        wrapper.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(wrapper, index, params);
        return wrapper;
    }
}
