/*
 * Shows and hides shimmering placeholder skeletons over RecyclerViews and plain Views with the
 * Skeleton library. Each shown screen is remembered so a later hide call can find it. RecyclerView
 * skeletons are keyed by the list's view id, and View skeletons by the view's toString. A hide
 * call must therefore come with the same view used for binding. RecyclerView skeletons hide at
 * once; View skeletons hide after a delay.
 */
package com.meldevel.assemblechat.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.module_common.utils.LogUtil;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import java.util.HashMap;
import java.util.Map;

public class SkeletonHelper {

    private RecyclerViewSkeletonScreen mRVSkeletonScreen;
    private ViewSkeletonScreen mViewSkeletonScreen;
    /**
     * Keys are the boxed view id, so two lists with the same id share one entry and a later bind
     * replaces the stored screen.
     */
    private Map<Object, RecyclerViewSkeletonScreen> mapRVSkeleton = new HashMap<>();
    private Map<String, ViewSkeletonScreen> mapViewSkeleton = new HashMap<>();
    /**
     * Used both as the default shimmer length for lists and as the delay in milliseconds before a
     * View skeleton hides.
     */
    private int duration = 1500;

    public static SkeletonHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        private static final SkeletonHelper instance = new SkeletonHelper();
    }

    public void bindRecyclerSk(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layoutID) {
        // Defaults: shimmer on, not frozen, shimmer_color, angle 10, 10 placeholder rows and 1500
        // ms shimmer.
        bindRecyclerSk(recyclerView, adapter, layoutID, true, false, R.color.shimmer_color, 10, 10, duration);
    }

    /**
     * 给列表绑定骨架视图，并按列表 id 记录
     */

    public void bindRecyclerSk(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layoutID, boolean isShimmer, boolean isFrozen
            , int shimmerColor, int shimmerAngle, int shimmerNumbers, int shimmerDuration) {
        RecyclerViewSkeletonScreen skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .shimmer(isShimmer)
                .angle(shimmerAngle)
                .frozen(isFrozen)
                .duration(shimmerDuration)
                .color(shimmerColor)
                .count(shimmerNumbers)
                .load(layoutID)
                .show();
        LogUtil.e("展示骨架。。。。。。。" + mapRVSkeleton.size() + "。。。。。。。" + recyclerView.getId());
        // Recording under the id is what lets hideRVSkeleton find this screen again.
        mapRVSkeleton.put(recyclerView.getId(), skeletonScreen);
    }

    public void hideRVSkeleton(RecyclerView recyclerView) {
        RecyclerViewSkeletonScreen hideRVSK = mapRVSkeleton.get(recyclerView.getId());
        if (hideRVSK != null) {
            hideRVSK.hide();
            // removeIf drops the key equal to the boxed id, which also removes its screen from the
            // map.
            mapRVSkeleton.keySet().removeIf(recyclerViewSkeletonScreen -> recyclerViewSkeletonScreen.equals(recyclerView.getId()));
        } else {
            LogUtil.e("无骨架。。。。。。。" + mapRVSkeleton.size() + "。。。。。。。。。。" + recyclerView.getId());
        }
    }

    public void bindViewSkeleton(View viewSkeleton) {
        ViewSkeletonScreen skeletonScreen = Skeleton.bind(viewSkeleton)
                .shimmer(true)
                .angle(20)
                .duration(2000)
                .color(R.color.shimmer_color)
                .show();
        // The key is the view's toString; hideViewSkeleton recomputes it the same way.
        mapViewSkeleton.put(viewSkeleton.toString(), skeletonScreen);
    }

    /**
     * 延迟隐藏该视图的骨架视图
     */
    public void hideViewSkeleton(View viewSkeleton) {
        ViewSkeletonScreen hideRVSK = mapViewSkeleton.get(viewSkeleton.toString());
        if (hideRVSK != null) {
            // The map entry stays until the delayed task runs, so a second hide call within that
            // window finds it again and schedules another hide.
            viewSkeleton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideRVSK.hide();
                    mapViewSkeleton.keySet().removeIf(viewSkeletonKey -> viewSkeletonKey.equals(viewSkeleton.toString()));
                }
            }, duration);

        }
    }

}
