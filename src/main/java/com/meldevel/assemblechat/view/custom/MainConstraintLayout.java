/*
 * Watches touch-downs and, when enabled, treats a press outside a stored rectangle as a dismiss:
 * it calls the callback and intercepts the gesture so the children never get it. The rectangle is
 * held in this layout's own coordinates. It is set either from a laid-out view's screen position
 * or directly through four numbers. Each ACTION_DOWN is checked against it in
 * onInterceptTouchEvent. While the flag is off, all touches pass through unchanged.
 */
package com.meldevel.assemblechat.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;

public class MainConstraintLayout extends ConstraintLayout {
    /**
     * May be null; the outside-press event is still intercepted without it.
     */
    private ClickOutSideCallBack mOutSideCallBack;

    public void setClickOutSideCallBack(ClickOutSideCallBack clickOutSideCallBack) {
        this.mOutSideCallBack = clickOutSideCallBack;
    }

    /**
     * 添加上的目标view
     */
    private View mTargetView;
    /**
     * 是否监听目标View之外的点击
     * 如果为true：点击目标view之外时回调并拦截事件，
     * 如果为false：就按照正常的事件，直接往下传。
     */
    private boolean isListenClickOutSideTargetView;
    /**
     * The target bounds, relative to this layout; a value of 0 in any field is read as "not set"
     * in onInterceptTouchEvent, so a target whose left or top edge is at 0 disables the check.
     */
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;


    public MainConstraintLayout(Context context) {
        super(context);
    }

    public MainConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Measures positions relative to this layout at call time, so the view must already be laid out, and later moves
     * are not tracked.
     */
    public void setClickOutSideTargetView(View targetView) {
        int[] intArray = new int[2];
        // Subtracts the two screen positions, e.g. a target at screen (100,300) in a layout at
        // (0,200) gives left 100, top 100.
        targetView.getLocationOnScreen(intArray);
        int[] selfArray = new int[2];
        getLocationOnScreen(selfArray);
        int left = intArray[0] - selfArray[0];
        int top = intArray[1] - selfArray[1];
        int right = left + targetView.getWidth();
        int bottom = top + targetView.getHeight();
        LogUtil.d("设置进来的 目标view: left=" + left + " top=" + top + " right=" + right + " bottom=" + bottom);
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;

    }

    /**
     * 动态约束的时候，传入一个判定点击事件的区域范围
     */
    public void setTargetViewLeftTopRightBottom(int left, int top, int right, int bottom) {
        // Expects numbers already in this layout's coordinate space, the same space as
        // MotionEvent.getX and getY here.
        LogUtil.d("设置进来的 目标view: left=" + left + " top=" + top + " right=" + right + " bottom=" + bottom);
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    /**
     * Despite its name this is a setter; while false, onInterceptTouchEvent never intercepts.
     */
    public void isListenClickOutSideTargetView(boolean listenClickOutSideTargetView) {
        isListenClickOutSideTargetView = listenClickOutSideTargetView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down event is tested, so a gesture that starts inside the target is never
        // intercepted, even if it later moves outside.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // These are relative to this layout, as are the bounds stored by
            // setClickOutSideTargetView.
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            LogUtil.d("动态约束后，点击的坐标点：" + x + ":" + y);
            if (mTop == 0 || mRight == 0 || mBottom == 0 || mLeft == 0) {
                //有为0的，说明目标view没有设置，
                return super.onInterceptTouchEvent(ev);
            }
            boolean b = judgeInTargetViewRange(x, y);
            if (isListenClickOutSideTargetView && !b) {
                if (mOutSideCallBack != null) {
                    mOutSideCallBack.onTargetViewDismiss();
                }
                // Returning true from interception sends a cancel to the touched child, and the
                // rest of the gesture goes to this layout's onTouchEvent.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean judgeInTargetViewRange(int x, int y) {
        // All four edges are inclusive, so a press exactly on mRight or mBottom counts as inside.
        if (x >= mLeft && x <= mRight && y >= mTop && y <= mBottom) {
            return true;
        } else {
            return false;
        }
    }

    public interface ClickOutSideCallBack {
        public void onTargetViewDismiss();
    }
}
