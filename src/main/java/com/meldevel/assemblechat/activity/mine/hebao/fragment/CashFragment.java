/*
 * Placeholder fragment that inflates R.layout.test_layout and is bound by @BindAction to
 * CashEvent, which is constructed with this fragment as its target. Its result, view and data
 * hooks are empty, and performClick returns true for any view.
 */
package com.meldevel.assemblechat.activity.mine.hebao.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.fragment.event.CashEvent;
import com.meldevel.assemblechat.base.ACBaseFragment;

@BindAction(CashEvent.class)
@BindLayout(R.layout.test_layout)
public class CashFragment extends ACBaseFragment {
    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
