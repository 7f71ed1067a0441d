/*
 * Extends the refresh layout so that a scrolling parent takes over a vertical drag only once the
 * child list can't move further that way. A down event records where the touch started, blocks the
 * parent and reads the RecyclerView's top and bottom state. Move events then decide whether the
 * parent may intercept. Up and cancel always hand control back to the parent.
 */
package com.meldevel.assemblechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshSlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SmartRefreshLayout(context, attrs) {
    private val touchSlop: Int
    private var downX = 0f
    private var downY = 0f
    private var isDragged = false
    private var isScrollTop = false
    private var isScrolledToBottom = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val moveY = ev.rawY
                downX = ev.x
                downY = ev.y
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(true)
                for (i in 0 until childCount) {
                    if (getChildAt(i) is RecyclerView) {
                        // An offset of 0 means the list is at its top. If there are several
                        // RecyclerView children, the last one decides.
                        isScrollTop = (getChildAt(i) as androidx.recyclerview.widget.RecyclerView).computeVerticalScrollOffset() == 0
                        // When canScrollVertically(1) is false, there is no more content below, so
                        // the list is at its bottom.
                        isScrolledToBottom = !(getChildAt(i) as androidx.recyclerview.widget.RecyclerView).canScrollVertically(1)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx: Float = Math.abs(ev.x - downX)
                val dy: Float = Math.abs(ev.y - downY)
                // A move counts as a drag only if the vertical travel passes the system touch slop
                // and is larger than the horizontal travel.
                isDragged = dy > touchSlop && dy > dx
                // Moves of 50 px or less change nothing. For example, a finger going from y=100 to
                // y=160 is 60 px down, and the parent is released only if the list was already at
                // the top or the move is not a vertical drag.
                if (ev.y - downY > 50) {
                    if (isDragged) {
                        if (isScrollTop) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else if (downY - ev.y > 50) {
                    if (isDragged) {
                        if (isScrolledToBottom) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // SmartRefreshLayout still makes its own interception choice; the code above only changes
        // what the parent may do.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Requests from children are dropped, so nested views can't switch off this layout's
     * interception.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
