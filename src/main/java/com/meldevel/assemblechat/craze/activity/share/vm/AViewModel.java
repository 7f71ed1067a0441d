/*
 * View model whose initData adds nothing to BaseViewModel.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import com.meldevel.module_common.base.BaseViewModel;

public class AViewModel extends BaseViewModel {

    @Override
    public void initData() {

    }
}
