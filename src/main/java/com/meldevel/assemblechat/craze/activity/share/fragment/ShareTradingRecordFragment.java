/*
 * Fragment bound to the trading-record layout and its view model. All of its setup hooks are
 * empty, so it only inflates the layout.
 */
package com.meldevel.assemblechat.craze.activity.share.fragment;

import android.view.View;

import com.meldevel.assemblechat.craze.activity.share.vm.ShareTradingRecordFragmentViewModel;
import com.meldevel.assemblechat.databinding.FragmentShareTradingRecordBinding;
import com.meldevel.module_common.base.BaseVMFragment;

public class ShareTradingRecordFragment extends BaseVMFragment<FragmentShareTradingRecordBinding, ShareTradingRecordFragmentViewModel> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
