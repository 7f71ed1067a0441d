/*
 * Abstract fragment base that leaves view inflation to the superclass and, once the created view
 * has gone through super.onViewCreated, calls the subclass hooks initView then initData.
 */
package com.meldevel.assemblechat.srt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririfen.framework.base.BaseFragment;

public abstract class ACBaseFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run after super.onViewCreated, so the view returned by onCreateView already exists
        // when initView works with it.
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();


}
