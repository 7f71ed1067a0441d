// Stands in for the XPopup library (com.lxj.xpopup): the popup base. A popup is a full-screen layer added to the
// current activity's decor view; it inflates the subclass layout (getImplLayoutId) once, calls onCreate once, then
// onShow after its show animation; dismiss() removes it and calls onDismiss (and onDestroy when isDestroyOnDismiss).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {
    static final long ANIMATION_DURATION = 250;

    private enum Status { DISMISS, SHOWING, SHOW, DISMISSING }

    public PopupInfo popupInfo = new PopupInfo();
    /** The library's hosting dialog; this stand-in shows popups in the activity's decor view, so it stays null. */
    public android.app.Dialog dialog;
    /** Holds the inflated layout of the subclass. */
    protected final FrameLayout popupContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Status status = Status.DISMISS;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new SizedFrameLayout(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** A fixed width for the content; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** Where the content sits inside the full-screen layer; subclasses override. */
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Called after layout so attached popups can move their content next to the anchor. */
    protected void placeContent() {
    }

    protected void moveContentTo(int x, int y) {
        popupContainer.layout(x, y, x + popupContainer.getMeasuredWidth(), y + popupContainer.getMeasuredHeight());
    }

    public boolean isShow() {
        return status != Status.DISMISS;
    }

    public BasePopupView show() {
        if (status == Status.SHOWING || status == Status.SHOW) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        handler.removeCallbacksAndMessages(null);
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The shadow colour is set at once here, while the library fades the shadow in and out
        // together with the content.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        status = Status.SHOWING;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, true);
            }
            ((SizedFrameLayout) popupContainer).fixedWidth = getPopupWidth();
            ((SizedFrameLayout) popupContainer).maxWidth = getMaxWidth();
            ((SizedFrameLayout) popupContainer).maxHeight = getMaxHeight();
            addView(popupContainer, getContainerLayoutParams());
            onCreate();
        }
        animate(true);
        handler.postDelayed(() -> {
            if (status != Status.SHOWING) return;
            status = Status.SHOW;
            onShow();
            focus();
        }, ANIMATION_DURATION);
        return this;
    }

    public void dismiss() {
        if (status == Status.DISMISS || status == Status.DISMISSING) return;
        status = Status.DISMISSING;
        handler.removeCallbacksAndMessages(null);
        hideSoftInput();
        animate(false);
        handler.postDelayed(this::afterDismissAnimation, ANIMATION_DURATION);
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        if (status == Status.DISMISS) {
            afterDismissAnimation();
        } else {
            dismiss();
        }
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        handler.postDelayed(() -> dismissWith(runnable), delay);
    }

    private void afterDismissAnimation() {
        boolean wasShown = getParent() != null;
        if (wasShown) ((ViewGroup) getParent()).removeView(this);
        status = Status.DISMISS;
        if (wasShown) {
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                onDestroy();
                popupContainer.removeAllViews();
                removeAllViews();
                created = false;
            }
        }
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    private void animate(boolean in) {
        View v = popupContainer;
        v.animate().cancel();
        PopupAnimation a = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        int w = getResources().getDisplayMetrics().widthPixels, h = getResources().getDisplayMetrics().heightPixels;
        float alpha = 1f, scale = 1f, tx = 0f, ty = 0f;
        if (a == null) {
            ty = h; // slides up from the bottom edge
        } else {
            switch (a) {
                case ScaleAlphaFromCenter: alpha = 0f; scale = 0.85f; break;
                case ScrollAlphaFromTop: alpha = 0f; ty = -h / 20f; break;
                case ScrollAlphaFromBottom: alpha = 0f; ty = h / 20f; break;
                case TranslateAlphaFromRight: alpha = 0f; tx = w; break;
                case TranslateFromTop: ty = -h; break;
                case TranslateFromRight: tx = w; break;
                case TranslateFromLeft: tx = -w; break;
            }
        }
        if (in) {
            v.setAlpha(alpha); v.setScaleX(scale); v.setScaleY(scale); v.setTranslationX(tx); v.setTranslationY(ty);
            v.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(ANIMATION_DURATION).start();
        } else {
            v.animate().alpha(alpha).scaleX(scale).scaleY(scale).translationX(tx).translationY(ty).setDuration(ANIMATION_DURATION).start();
        }
    }

    /**
     * The popup is never lifted above the soft keyboard here, so moveUpToKeyboard has no effect,
     * unlike the library, which moves the popup up when the keyboard opens.
     */
    private void focus() {
        EditText edit = popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput ? findEditText(popupContainer) : null;
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (popupInfo.isRequestFocus) {
            requestFocus();
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText && v.getVisibility() == VISIBLE) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeContent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getX() < popupContainer.getX() || event.getX() > popupContainer.getX() + popupContainer.getWidth()
                || event.getY() < popupContainer.getY() || event.getY() > popupContainer.getY() + popupContainer.getHeight();
        if (!outside) return true;
        if (popupInfo.isClickThrough) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) dismiss();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) dismiss();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** A frame that can hold a fixed width and caps its width and height. */
    static class SizedFrameLayout extends FrameLayout {
        int fixedWidth, maxWidth, maxHeight;

        SizedFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (fixedWidth > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);
            } else if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
