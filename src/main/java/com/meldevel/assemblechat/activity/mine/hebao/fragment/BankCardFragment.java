/*
 * Placeholder fragment that inflates R.layout.test_layout and is bound by @BindAction to
 * BankCardEvent, which receives this fragment as its target. Its activity-result, view and data
 * hooks do nothing, and performClick returns true for every view.
 */
package com.meldevel.assemblechat.activity.mine.hebao.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.fragment.event.BankCardEvent;
import com.meldevel.assemblechat.base.ACBaseFragment;

@BindAction(BankCardEvent.class)
@BindLayout(R.layout.test_layout)
public class BankCardFragment extends ACBaseFragment {

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * No per-view handling happens here; a click on any view gets the same true result.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
