/*
 * Opens the share sell screen from an intent with no extras. Its data, observer and view hooks are
 * all empty and onCreate only calls the base class, so what the screen shows comes from
 * BaseVMActivity, its binding layout and view model.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldevel.assemblechat.craze.activity.share.vm.ShareSellViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareSellBinding;
import com.meldevel.module_common.base.BaseVMActivity;

public class ShareSellActivity extends BaseVMActivity<ActivityShareSellBinding, ShareSellViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, ShareSellActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initViewObservable() {

    }

    @Override
    protected void initView() {

    }
}
