/*
 * Adds group title bars to a grid whose adapter is a MsgRecordPicVideoAdapter. getItemOffsets
 * reserves mTitleHeight above each item in a group's first row, onDraw paints a title in that gap
 * above each visible header item, and onDrawOver paints the current group's title pinned at the
 * top, over the items. With any other adapter no space is reserved and nothing is drawn.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.activity.chat.adapter.MsgRecordPicVideoAdapter;

/**
 * Group titles of the picture and video record grid (MsgRecordPicVideoAdapter): a title bar
 * above the first row of every group, and the title of the group at the top of the list kept
 * hovering there until the next group's title pushes it up.
 */
public class HoverListDecoration extends RecyclerView.ItemDecoration {
    /**
     * Sizes are converted from dp once here: a 36 dp high bar and a 12 dp text indent.
     */
    private final int mTitleHeight;
    private final int mPaddingLeft;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HoverListDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (36 * density);
        mPaddingLeft = (int) (12 * density);
        mBgPaint.setColor(Color.parseColor("#F7F7F7"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    private static MsgRecordPicVideoAdapter adapterOf(RecyclerView parent) {
        return parent.getAdapter() instanceof MsgRecordPicVideoAdapter ? (MsgRecordPicVideoAdapter) parent.getAdapter() : null;
    }

    /**
     * Whether the item sits in the first row of its group, which the title bar goes above.
     */
    private static boolean isInFirstRow(MsgRecordPicVideoAdapter adapter, RecyclerView parent, int position) {
        // Non-grid layouts count as one span, so only the header itself is in the first row.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Walks back to the nearest header, or to position 0 if none is found. With 4 spans and a
        // header at 10, positions 10 to 13 are in the first row and 14 is not.
        int header = position;
        while (header > 0 && !adapter.isItemHeader(header)) {
            header--;
        }
        return position - header < spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        MsgRecordPicVideoAdapter adapter = adapterOf(parent);
        int position = parent.getChildAdapterPosition(view);
        // Children not bound to an adapter position get no offset.
        if (adapter != null && position != RecyclerView.NO_POSITION && isInFirstRow(adapter, parent, position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        MsgRecordPicVideoAdapter adapter = adapterOf(parent);
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.isItemHeader(position)) {
                // The title goes into the space getItemOffsets reserved, just above the header's
                // top edge.
                drawTitle(c, parent, adapter.getGroupName(position), child.getTop() - mTitleHeight);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        MsgRecordPicVideoAdapter adapter = adapterOf(parent);
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // Child 0 is the top-most visible item, so its group is the one whose title hovers.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        String name = adapter.getGroupName(first);
        int top = 0;
        // The next group's title pushes the hovering one up.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > first && adapter.isItemHeader(position)) {
                int nextTitleTop = child.getTop() - mTitleHeight;
                // With a 108 px bar, a next title top of 42 gives top = 42 - 108 = -66, so the
                // pinned bar slides up and ends where the next title starts. Math.min keeps it
                // from dropping below 0.
                if (nextTitleTop < mTitleHeight) {
                    top = Math.min(0, nextTitleTop - mTitleHeight);
                }
                // Only the first header after the top item matters.
                break;
            }
        }
        drawTitle(c, parent, name, top);
    }

    private void drawTitle(Canvas c, RecyclerView parent, String name, int top) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mBgPaint);
        // ascent is negative, so this centers the glyph box vertically in the bar.
        float baseline = top + (mTitleHeight - mTextPaint.ascent() - mTextPaint.descent()) / 2f;
        c.drawText(name == null ? "" : name, parent.getPaddingLeft() + mPaddingLeft, baseline, mTextPaint);
    }
}
