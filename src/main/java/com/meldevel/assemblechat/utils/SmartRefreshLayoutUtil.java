/*
 * Ends both the refresh and the load-more on a SmartRefreshLayout in one call, and ignores a null
 * layout.
 */
package com.meldevel.assemblechat.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutUtil {

    /** Ends a running refresh and load-more. */
    public static void complete(SmartRefreshLayout layout) {
        if (layout == null) return;
        layout.finishRefresh();
        layout.finishLoadMore();
    }
}
