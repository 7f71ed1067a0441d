/*
 * Adds no members; all its behaviour comes from BaseViewModel.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import com.meldevel.module_common.base.BaseViewModel;

public class ShareTradingRecordDetailViewModel extends BaseViewModel{
}
