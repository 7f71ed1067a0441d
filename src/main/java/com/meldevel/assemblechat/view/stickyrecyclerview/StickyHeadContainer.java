package com.meldevel.assemblechat.view.stickyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the copy of a header row that stays pinned over the top of a list. StickyItemDecoration
 * shows it, pushes it up when the next header arrives, and tells it which header it stands for;
 * the screen fills it in through OnStickyPositionChangedListener.
 */
public class StickyHeadContainer extends FrameLayout {
    private int mOffset;
    private int mStickyPosition = RecyclerView.NO_POSITION;
    private OnStickyPositionChangedListener mListener;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Taps on the pinned header must not fall through to the list row under it.
        setClickable(true);
    }

    /**
     * Moves the content up by -offset pixels (offset is 0 or negative).
     */
    public void scrollChild(int offset) {
        if (mOffset != offset) {
            mOffset = offset;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setTranslationY(offset);
            }
        }
    }

    /**
     * Shows the container for the header at the adapter position, telling the listener when it
     * changed.
     */
    public void onDataChange(int stickyPosition) {
        setVisibility(VISIBLE);
        if (mStickyPosition != stickyPosition) {
            mStickyPosition = stickyPosition;
            if (mListener != null) {
                mListener.onStickyPositionChanged(stickyPosition);
            }
        }
    }

    /**
     * Hides the container when no header lies above the first visible row.
     */
    public void reset() {
        setVisibility(INVISIBLE);
        mStickyPosition = RecyclerView.NO_POSITION;
        scrollChild(0);
    }

    public void setOnStickyPositionChangedListener(OnStickyPositionChangedListener listener) {
        mListener = listener;
    }

    public interface OnStickyPositionChangedListener {
        void onStickyPositionChanged(int position);
    }
}
