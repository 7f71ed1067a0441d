/*
 * Drives page-by-page loading from the scroll events of a RecyclerView that uses either a linear
 * or a staggered grid layout manager, whichever the constructor received. Each onScrolled reads
 * the attached child count, the adapter item count and the first visible position. Growth of the
 * item count past previousTotal ends the pending load. Once the unseen items after the visible
 * window fall within visibleThreshold, the page number is raised and onLoadMore is called. Loading
 * then stays blocked until the item count grows again, and reset restarts this cycle for a new
 * list.
 */
package com.meldevel.assemblechat.srt.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {



    public static String TAG = "EndlessRecyclerOnScrollListener";
    // 当前RecyclerView类型
    private LinearLayoutManager mLinearLayoutManager;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;

    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;

    public int previousTotal = 0; // The total number of items in the dataset
    // after the last load

    private boolean loading = true; // True if we are still waiting for the last
    // set of data to load.

    public int visibleThreshold = 5; // The minimum amount of items to have
    // below
    // your
    // current scroll position
    // before loading more.

    private int current_page = 1;


    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public EndlessRecyclerOnScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.mStaggeredGridLayoutManager = staggeredGridLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Counts the views currently laid out, not the adapter items.
        visibleItemCount = recyclerView.getChildCount();

        if (mLinearLayoutManager != null) {
            totalItemCount = mLinearLayoutManager.getItemCount();
            firstVisibleItem =  mLinearLayoutManager.findFirstVisibleItemPosition();
        } else if (mStaggeredGridLayoutManager != null) {
            totalItemCount = mStaggeredGridLayoutManager.getItemCount();
            int[] into = new int[mStaggeredGridLayoutManager.getSpanCount()];
            mStaggeredGridLayoutManager.findFirstVisibleItemPositions(into);
            // A staggered grid reports one first position per span, so the smallest is taken as
            // the top of the list.
            firstVisibleItem = getMin(into);
        }

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 6 visible, first visible 10 and threshold 5 give 14 <= 15, so page 2
        // is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {

            current_page += 1;

            onLoadMore(current_page);

            // Blocks further requests until the adapter's item count exceeds previousTotal.
            loading = true;
        }

    }

    public abstract void onLoadMore(int currentPage);

    public void reset(int previousTotal, boolean loading) {
        this.previousTotal = previousTotal;
        this.loading = loading;
        this.current_page = 1;
    }

    /**
     * getMin:获取数组中最小值.
     * @return 最小值
     */
    private int getMin(int[] arr) {
        int min = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] < min) {
                min = arr[i];
            }
        }
        return min;
    }
}
