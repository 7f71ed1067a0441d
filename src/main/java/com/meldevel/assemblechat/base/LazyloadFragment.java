/*
 * Defers a fragment's data loading through lazyLoad until both its view has been created and it
 * has been marked visible to the user. onViewCreated and setUserVisibleHint each set one of the
 * two flags and then check both, so whichever comes second triggers the load. The view flag is
 * cleared in onDestroyView and both flags in onDestroy, so a recreated view loads again once it is
 * visible.
 */
package com.meldevel.assemblechat.base;

import android.os.Bundle;
import android.view.View;

public abstract class LazyloadFragment extends ACBaseFragment {
    /**
     * 是否对用户可见
     */
    private boolean isVisible = false;
    /**
     * 标志位，View已经初始化完成
     */
    private boolean isInitView = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInitView = true;
        // super.onViewCreated has already run initView and initData, so lazyLoad always comes
        // after them.
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            // Each time the hint turns true while the view exists, lazyLoad runs again, so it can
            // run more than once.
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }

    private void isCanLoadData() {
        if (!isInitView) {
            return;
        }

        if (isVisible) {
            lazyLoad();
        }
    }

    /**
     * 要实现延迟加载Fragment内容需要在 lazyLoad方法中初始化数据
     */
    protected abstract void lazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With this flag cleared, a visibility change after the view is gone cannot call lazyLoad.
        isInitView = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isInitView = false;
        isVisible = false;
    }
}
