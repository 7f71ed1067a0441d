package com.meldevel.assemblechat.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid of the short-video lists (one or two columns).
 */
public class ExpandStaggeredManager extends StaggeredGridLayoutManager {
    public ExpandStaggeredManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
