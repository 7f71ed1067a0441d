/*
 * Shows the goods results of the main search in a RecyclerView. initView builds the adapter with a
 * 500-pixel bottom spacer footer and an empty-text view. initViewObservable then replaces the
 * whole adapter list with each list the view model's search LiveData emits.
 */
package com.meldevel.assemblechat.craze.fragment.search;

import android.view.View;
import android.view.ViewGroup;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchContentAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchGoodsViewModel;
import com.meldevel.assemblechat.databinding.FragmentMainSearchGoodsBinding;
import com.meldevel.module_common.base.BaseVMFragment;

public class MainSearchGoodsFragment extends BaseVMFragment<FragmentMainSearchGoodsBinding, MainSearchGoodsViewModel> {


    MainSearchContentAdapter mContentAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // mContentAdapter is assigned only here, so the observer in initViewObservable depends on
        // this having run before any list is emitted.
        mContentAdapter = new MainSearchContentAdapter();
        //底部补空位View
        View footView = getLayoutInflater().inflate(R.layout.item_search_bottom, null);
        // ViewGroup.LayoutParams takes pixels, so the spacer is 500 px tall and its physical
        // height changes with screen density.
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        mContentAdapter.addFooterView(footView);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_text_page, null);
        mContentAdapter.setEmptyView(emptyView);
        mViewBinding.recyclerview.setAdapter(mContentAdapter);
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getSearchListLiveData().observe(this, goodsBeans -> {
            mContentAdapter.setNewData(goodsBeans);
        });
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
