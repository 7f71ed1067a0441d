/*
 * A RecyclerView that watches its own touches for a quick rightward swipe and hands that swipe to
 * a SwipeConsumer, while still passing every event on to normal list handling. The down event
 * records the start point and time, each move compares its position and time against them, and the
 * up event clears them all.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.android.swipe.SwipeConsumer;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.utils.ScreenUtil;

public class TransverseTouchRecyclerView extends RecyclerView {
    private DrawerLayout drawerLayout;//侧滑菜单
    private SwipeConsumer swipeConsumer;//快速右滑时通知的滑动消费者
    private long mStartTime,mEndTime;
    private float mEndY,mEndX,mStartX,mStartY;

    public void setSwipeConsumer(SwipeConsumer swipeConsumer) {
        this.swipeConsumer = swipeConsumer;
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public TransverseTouchRecyclerView(Context context) {
        super(context);
    }

    public TransverseTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TransverseTouchRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                mStartTime = System.currentTimeMillis();
                mStartX =  ev.getX();
                mStartY = ev.getY();
                break;
            //移动事件
            case MotionEvent.ACTION_MOVE:
                mEndX =  ev.getX();
                mEndY = ev.getY();
                mEndTime = System.currentTimeMillis();
                // A swipe counts when the finger has moved more than 30 dp to the right within 300
                // ms of the down event, e.g. 120 pixels in 200 ms at density 3, where 30 dp is 90
                // pixels.
                if (mEndX-mStartX > ScreenUtil.dip2px(AppApplication.mContext,30)&&mEndTime-mStartTime<300){
                    // The consumer must be set before such a swipe happens, since it is called
                    // without a null check.
                    swipeConsumer.onSwipeReleased(mEndX-mStartX,mEndY-mStartY);
                    // Zeroing the start time makes the elapsed time huge, so one gesture reports
                    // the swipe only once.
                    mStartTime = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                mStartTime = 0;
                mEndTime = 0;
                mStartX = 0;
                mEndX =  0;
                mStartY = 0;
                mEndY = 0;
                break;
        }
        // The parent's result is returned, so scrolling and clicks behave as in a plain
        // RecyclerView.
        return super.onTouchEvent(ev);
    }
}
