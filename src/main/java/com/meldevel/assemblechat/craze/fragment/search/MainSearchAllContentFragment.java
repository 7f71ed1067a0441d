/*
 * Shows the combined search results: initView installs an adapter with a fixed-height footer, and
 * each list the view model emits replaces the adapter data.
 */
package com.meldevel.assemblechat.craze.fragment.search;

import android.view.View;
import android.view.ViewGroup;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchContentAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchAllContentViewModel;
import com.meldevel.assemblechat.databinding.FragmentMainSearchAllContentBinding;
import com.meldevel.module_common.base.BaseVMFragment;

public class MainSearchAllContentFragment extends BaseVMFragment<FragmentMainSearchAllContentBinding, MainSearchAllContentViewModel> {

    MainSearchContentAdapter mContentAdapter;

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    protected void initView() {
        mContentAdapter = new MainSearchContentAdapter();
        View availableView = getLayoutInflater().inflate(R.layout.item_search_bottom, null);
        // Gives the footer a fixed height of 500 pixels at full width, so the last rows can scroll
        // clear of the screen bottom.
        availableView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        mContentAdapter.addFooterView(availableView);
        mViewBinding.recyclerview.setAdapter(mContentAdapter);
    }

    @Override
    protected void initViewObservable() {
        // Each emission replaces the whole adapter contents rather than appending to it.
        mViewModel.getSearchListLiveData().observe(this, multiItemEntities -> mContentAdapter.setNewData(multiItemEntities));
    }

    @Override
    protected void initData() {

    }
}
