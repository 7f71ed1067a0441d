/*
 * Extends the Material AppBarLayout behavior so that a fling in a nested scrolling child stops
 * once the app bar has reached either end of its range. Both nested-scroll callbacks first let the
 * base behavior move the bar. They then pass their vertical delta to one shared check, which reads
 * the bar's current offset and halts the target's non-touch scroll.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 *  可联动折叠的behavior
 */
public class ScrollAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public ScrollAppBarLayoutBehavior(){
        super();
    }

    public ScrollAppBarLayoutBehavior(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // The base class runs first so that the offset read in the check already reflects any
        // movement it applied for this delta.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        //手指上滑，dy > 0，手指下滑dy < 0
        stopNestedScrollIfNeeded(dy,child,target,type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // Only the unconsumed part is checked here: the distance left over after the scrolling
        // child and the bar took their share.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, type);
        //手指上滑，dyUnconsumed > 0，手指下滑dyUnconsumed < 0
        stopNestedScrollIfNeeded(dyUnconsumed,child,target,type);
    }

    /**
     * 可以联动的AppBarLayout，headerView滚动到完全展开或完全收起时停止子view的滚动，
     * 保持AppBarLayout在最上方时 RecycleView不能向下滚动（列表内容会先下拉到最顶部，重复滚动事件才会向下滚动列表）
     *
     * 手指上滑: dyUnconsumed > 0且当前AppBarLayout已收起（offset == -heightOfAppBarLayout），则停止滚动该滚动事件
     * dy > 0且当前AppBarLayout已收起（offset == -heightOfAppBarLayout），则停止滚动该滚动事件
     *
     * 手指下滑: dyUnconsumed < 0且当前AppBarLayout已展开（offset ==  0），则停止滚动该滚动事件
     * dy < 0且当前AppBarLayout已展开（offset ==  0），则停止滚动该滚动事件
     */
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {//仅处理非触摸（fling）引起的滚动
            final int curOffset = getTopAndBottomOffset();//获取当前AppBarLayout的偏移量，收起时为负数，展开时为0

            // Example: with a total scroll range of 200, an offset of -200 and a dy of 15 stops
            // the fling, an offset of -120 lets it continue, and a dy of 0 never stops it.
            if (
                //是否向下滚动
                    (dy < 0 && curOffset == 0)
                            ||
                            //是否向上滚动
                            (dy > 0 && curOffset == -child.getTotalScrollRange()))
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
