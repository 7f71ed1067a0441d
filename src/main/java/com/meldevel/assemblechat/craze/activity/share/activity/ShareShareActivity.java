package com.meldevel.assemblechat.craze.activity.share.activity;

import android.content.Context;
import android.content.Intent;

import com.meldevel.assemblechat.craze.activity.share.vm.ShareShareViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareShareBinding;
import com.meldevel.module_common.base.BaseVMActivity;

/**
 * Opens the share share screen from an intent with no extras. Its data, observer and view hooks
 * are empty, so its behaviour comes from BaseVMActivity, the binding layout and the view model.
 */
public class ShareShareActivity extends BaseVMActivity<ActivityShareShareBinding, ShareShareViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, ShareShareActivity.class);
        context.startActivity(intent);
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
