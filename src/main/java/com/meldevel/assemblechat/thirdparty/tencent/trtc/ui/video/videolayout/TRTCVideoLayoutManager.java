/*
 * Arranges call tiles inside a RelativeLayout, with mLayoutList giving the order that decides
 * placement. allocCloudVideoView and recyclerCloudViewView add or remove a tile by user id, then
 * call relayout. relayout rebuilds each tile's layout params from its index and the screen width.
 * In single chat, index 0 fills the parent and later tiles become corner windows; tapping a corner
 * window moves it to index 0.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话画面的排布。单聊：最先分配的画面铺满，其后的（自己）为右上角小窗，点小窗互换；
 * 群聊：三列宫格。
 */
public class TRTCVideoLayoutManager extends RelativeLayout {

    private static final int GRID_COLUMNS = 3;

    private final List<TRTCVideoLayout> mLayoutList = new ArrayList<>();
    /**
     * Used by relayout and by the click handler. It takes the isGroup of the most recently created
     * tile, so all tiles are expected to share one mode.
     */
    private boolean mIsGroup;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 找到或新建 userId 的画面 */
    public TRTCVideoLayout allocCloudVideoView(String userId, boolean isGroup) {
        TRTCVideoLayout layout = findCloudViewView(userId);
        if (layout != null) {
            return layout;
        }
        // Only creating a tile changes the mode. Returning an existing tile above leaves the mode
        // and that tile's views as they were.
        mIsGroup = isGroup;
        layout = new TRTCVideoLayout(getContext());
        layout.setUserId(userId);
        layout.setGroup(isGroup);
        layout.setVideoAvailable(false, isGroup);
        mLayoutList.add(layout);
        addView(layout);
        layout.setOnClickListener(v -> {
            // Swap: the tapped corner window moves to index 0, and the old full-screen tile shifts
            // to index 1, so relayout turns it into the corner window. Taps in group mode or on
            // index 0 do nothing.
            if (!mIsGroup && mLayoutList.indexOf(v) > 0) {
                mLayoutList.remove(v);
                mLayoutList.add(0, (TRTCVideoLayout) v);
                relayout();
            }
        });
        relayout();
        return layout;
    }

    /** 找不到时返回 null */
    public TRTCVideoLayout findCloudViewView(String userId) {
        for (TRTCVideoLayout layout : mLayoutList) {
            if (layout.getUserId() != null && layout.getUserId().equals(userId)) {
                return layout;
            }
        }
        return null;
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = findCloudViewView(userId);
        if (layout != null) {
            mLayoutList.remove(layout);
            removeView(layout);
            relayout();
        }
    }

    /** 单聊时铺满全屏（大画面）的那个用户 */
    public String getLastTRTCLayoutEntity() {
        return mLayoutList.isEmpty() ? null : mLayoutList.get(0).getUserId();
    }

    private void relayout() {
        // Sizes come from the screen width, not from this view. Example with width 1080: group
        // cells are 360 square, and tile 4 sits at left 360, top 360. A corner window is 270 by
        // 360, placed 108 from the top and 36 from the right.
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < mLayoutList.size(); i++) {
            TRTCVideoLayout layout = mLayoutList.get(i);
            LayoutParams lp;
            if (mIsGroup) {
                int size = width / GRID_COLUMNS;
                lp = new LayoutParams(size, size);
                lp.leftMargin = (i % GRID_COLUMNS) * size;
                lp.topMargin = (i / GRID_COLUMNS) * size;
            } else if (i == 0) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                lp = new LayoutParams(width / 4, width / 3);
                lp.addRule(ALIGN_PARENT_RIGHT);
                lp.topMargin = width / 10;
                lp.rightMargin = width / 30;
            }
            layout.setLayoutParams(lp);
            if (!mIsGroup && i > 0) {
                // Corner windows are raised so the full-screen tile does not cover them.
                layout.bringToFront();
            }
        }
    }
}
