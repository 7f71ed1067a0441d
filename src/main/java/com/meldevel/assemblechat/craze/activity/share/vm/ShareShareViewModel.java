/*
 * Declares no members; all behavior comes from BaseViewModel.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import com.meldevel.module_common.base.BaseViewModel;

public class ShareShareViewModel extends BaseViewModel {
}
