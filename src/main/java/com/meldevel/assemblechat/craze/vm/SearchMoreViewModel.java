package com.meldevel.assemblechat.craze.vm;

import com.meldevel.module_common.base.BaseViewModel;

/**
 * 搜索更多
 */
public class SearchMoreViewModel extends BaseViewModel {
}
