// Stand-in for FloatWindow (com.yhao.floatwindow.FloatWindow): shows a view in an overlay window
// (when the app may draw over other apps; otherwise the permission listener hears onFail), keeps
// it by tag, lets it be dragged and, for MoveType.slide, slides it to the nearest side edge,
// reporting positions and moves to the ViewStateListener.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, FloatWindow> windows = new HashMap<>();

    private final B b;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

    private FloatWindow(B b) {
        this.b = b;
        windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static void destroy(String tag) {
        FloatWindow window = windows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    private void show() {
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = b.width;
        params.height = b.height;
        params.x = b.x;
        params.y = b.y;
        if (b.moveType != MoveType.inactive) {
            b.view.setOnTouchListener(new DragListener());
        }
        windowManager.addView(b.view, params);
        // This stub never calls onHide or onBackToDesktop, because it does not follow the app
        // going to the background.
        if (b.viewStateListener != null) {
            b.viewStateListener.onShow();
        }
    }

    private void dismiss() {
        if (b.view.isAttachedToWindow()) {
            windowManager.removeView(b.view);
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onDismiss();
        }
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (b.view.isAttachedToWindow()) {
            windowManager.updateViewLayout(b.view, params);
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onPositionUpdate(x, y);
        }
    }

    private class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    moveTo(params.x + (int) (event.getRawX() - lastX), params.y + (int) (event.getRawY() - lastY));
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (b.moveType == MoveType.slide) {
                        slideToEdge();
                    }
                    // a touch that did not move stays a click
                    return Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10;
                default:
                    return false;
            }
        }
    }

    private void slideToEdge() {
        int screenWidth = b.context.getResources().getDisplayMetrics().widthPixels;
        int width = b.view.getWidth() > 0 ? b.view.getWidth() : b.width;
        int endX = params.x + width / 2 < screenWidth / 2 ? b.slideLeftMargin : screenWidth - width - b.slideRightMargin;
        ValueAnimator animator = ValueAnimator.ofInt(params.x, endX);
        animator.setDuration(b.moveDuration);
        if (b.moveInterpolator != null) {
            animator.setInterpolator(b.moveInterpolator);
        }
        animator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue(), params.y));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (b.viewStateListener != null) {
                    b.viewStateListener.onMoveAnimEnd();
                }
            }
        });
        if (b.viewStateListener != null) {
            b.viewStateListener.onMoveAnimStart();
        }
        animator.start();
    }

    public static class B {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int moveType = MoveType.slide;
        private int slideLeftMargin;
        private int slideRightMargin;
        private long moveDuration = 300;
        private TimeInterpolator moveInterpolator;
        private boolean desktopShow;
        private String tag = DEFAULT_TAG;
        private ViewStateListener viewStateListener;
        private PermissionListener permissionListener;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        /** y as a fraction of the screen's width or height (Screen.width / Screen.height). */
        public B setY(int screenType, float ratio) {
            android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            y = (int) ((screenType == Screen.width ? metrics.widthPixels : metrics.heightPixels) * ratio);
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            moveDuration = duration;
            moveInterpolator = interpolator;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * This stub stores the flag but never reads it, so the window stays up while the app is in
         * the background; the library hides it then unless desktop show is on.
         */
        public B setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            viewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        /** Shows the window under its tag; a window already shown under the tag stays. */
        public void build() {
            // A tag already in use makes this stub return quietly and keep the first window, while
            // the library's build throws an IllegalArgumentException in that case.
            if (windows.containsKey(tag)) {
                return;
            }
            // Without the overlay permission this stub reports onFail at once and shows nothing,
            // while the library first asks the user for the permission and then reports the
            // answer.
            if (!Settings.canDrawOverlays(context)) {
                if (permissionListener != null) {
                    permissionListener.onFail();
                }
                return;
            }
            FloatWindow window = new FloatWindow(this);
            windows.put(tag, window);
            window.show();
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        }
    }
}
