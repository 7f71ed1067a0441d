package com.meldevel.assemblechat.view.stickyrecyclerview;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pins the header of the rows at the top of a list into a StickyHeadContainer. Header rows are
 * those of the adapter's view type stickyHeadType; the next header pushes the pinned one up.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyHeadType;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            mStickyHeadContainer.reset();
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int stickyPosition = RecyclerView.NO_POSITION;
        for (int position = firstPosition; position >= 0; position--) {
            if (adapter.getItemViewType(position) == mStickyHeadType) {
                stickyPosition = position;
                break;
            }
        }
        if (stickyPosition == RecyclerView.NO_POSITION) {
            mStickyHeadContainer.reset();
            return;
        }
        mStickyHeadContainer.onDataChange(stickyPosition);

        // The first header row below the pinned one pushes it up once it reaches its bottom edge.
        int offset = 0;
        int headHeight = mStickyHeadContainer.getHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > stickyPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == mStickyHeadType) {
                if (child.getTop() < headHeight) {
                    offset = child.getTop() - headHeight;
                }
                break;
            }
        }
        mStickyHeadContainer.scrollChild(offset);
    }
}
