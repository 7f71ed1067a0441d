/*
 * Lets a vertical ScrollView nested in another scrolling parent share drags with that parent.
 * onOverScrolled records the latest scroll offset and whether it was clamped at an edge. On each
 * move, dispatchTouchEvent reads those values to choose, through
 * requestDisallowInterceptTouchEvent, whether the parent may take over. The recorded values come
 * from the previous scroll, so each decision reflects where the content stood before the current
 * move.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 解决ScrollView竖向滑动冲突的问题,
 * <p>
 * 只适合内嵌垂直滑动的情况
 */

public class VerticalScrollView extends ScrollView {
    /**
     * Last scroll offset passed to onOverScrolled; stays 0 until the first scroll.
     */
    private int mScrollY;
    /**
     * True when the last scroll hit the top or bottom limit. Until a clamped scroll happens it
     * reads false, so a downward drag keeps the gesture in this view.
     */
    private boolean mClampedY;


    /**
     * Reference Y for the direction test. It moves only after a drag passes 8 px, so slow motion
     * adds up until it crosses the threshold.
     */
    private int mLastMotionY;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        //在系统的onOverScrolled方法里保存了几个关键值，包括scrollY,和clampedY
        mScrollY = scrollY;
        mClampedY = clampedY;

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    // 根据滑动方向以及是否已滑到边界，决定是否允许父视图拦截事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Masking drops the pointer index bits, so multi-touch actions still match the cases
        // below.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN: {
                //按下后，就要让父视图不能拦截我的事件
                getParent().requestDisallowInterceptTouchEvent(true);
                //记录按下时的位置
                mLastMotionY = (int) ev.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                //手指移动时，通过当前位置与mLastMotionY进行位移判断
                // 在滑动时会调整mLastMotionY
                //大于8为下拉
                int delta = (int) ev.getY() - mLastMotionY;
                //当前位移大于上次位移超过8个像素，我们就认为手指在向下滑
                if (delta > 8) {
                    //赋值为当前位置
                    mLastMotionY = (int) ev.getY();
                    //下拉的判断
                    if (mScrollY == 0 && mClampedY) {
                        // Example: the content is at its top (scrollY 0) and clamped, and the
                        // finger moves down 20 px, so the parent may intercept and take the pull.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    //上拉判断
                } else if (delta < -8) {
                    //赋值为当前位置
                    mLastMotionY = (int) ev.getY();
                    // An upward drag goes back to the parent when the scroll was clamped at the
                    // bottom, or at the top of content that cannot scroll; at the top of content
                    // that can scroll, this view keeps it to scroll its content.
                    if (mScrollY > 0 && mClampedY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (mClampedY && mScrollY == 0 && !canScrollVertically(1)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            // A second finger lifting also hands interception back to the parent while the first
            // finger is still down.
            case MotionEvent.ACTION_POINTER_UP: {
                //交给父视图处理与己无关
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }

            case MotionEvent.ACTION_UP: {
                //交给父视图处理与己无关
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        // The event always reaches ScrollView afterwards, so this view still scrolls whatever the
        // parent was allowed.
        return super.dispatchTouchEvent(ev);
    }
}
