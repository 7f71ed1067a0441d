/*
 * Full-page list of order search results with pull-to-refresh and load-more. Each gesture calls
 * the view model's findDatas: true to fetch the next page, false to reload. Every list the view
 * model's LiveData emits first stops both animations. The list is then appended when mRefreshType
 * equals REFRESH_MORE and otherwise replaces the adapter's data. start() passes no extras, and the
 * toolbar's left view closes the page.
 */
package com.meldevel.assemblechat.craze.fragment.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.craze.fragment.search.adapter.MainSearchOrderAdapter;
import com.meldevel.assemblechat.craze.vm.MainSearchOrderMoreViewModel;
import com.meldevel.assemblechat.databinding.ActivityMainSearchOrderMoreBinding;
import com.meldevel.module_common.base.BaseVMActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MainSearchOrderMoreActivity extends BaseVMActivity<ActivityMainSearchOrderMoreBinding, MainSearchOrderMoreViewModel> {

    public static void start(Context context) {
        Intent starter = new Intent(context, MainSearchOrderMoreActivity.class);
        context.startActivity(starter);
    }

    private MainSearchOrderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarColor(R.color.bg_gray_title_bar);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    /**
     * Stops whichever indicator is running, so one helper serves both the refresh and the
     * load-more replies.
     */
    private void complete() {
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
        if (mViewBinding.refreshLayout.isLoading()) {
            mViewBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getSearchListLiveData().observe(this, new Observer<List<MainAllSearchBean.OrderBean>>() {
            @Override
            public void onChanged(List<MainAllSearchBean.OrderBean> orderBeans) {
                complete();
                // Example: a load-more result of 5 orders after 15 already shown leaves 20 rows; a
                // reload result of 5 leaves just those 5.
                if (mViewModel.mRefreshType== mViewModel.REFRESH_MORE) {
                    mAdapter.addData(orderBeans);
                }else{
                    mAdapter.setNewData(orderBeans);
                }
            }
        });
    }

    @Override
    protected void initView() {
        initSmartRefreshLayout();
        // Unlike the goods page, no GridLayoutManager is set here.
        mAdapter = new MainSearchOrderAdapter(true);
        mViewBinding.recyclerview.setAdapter(mAdapter);

        // Back arrow closes the page with the base class's exit animation.
        mViewBinding.tbTop.getLeftView().setOnClickListener(view -> {
            finishWithAnimation();
        });

    }

    private void initSmartRefreshLayout() {
        // Load-more needs a list taller than the screen; a short result page cannot trigger a
        // further request.
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时，不开启上拉加载
        mViewBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mViewModel.findDatas(true);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mViewModel.findDatas(false);
            }
        });
    }


}
