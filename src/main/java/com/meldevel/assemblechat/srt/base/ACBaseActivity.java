/*
 * Abstract activity base whose single-argument onCreate runs the subclass hooks initView and then
 * initData, only after super.onCreate has returned.
 */
package com.meldevel.assemblechat.srt.base;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.bririfen.framework.base.BaseActivity;

public abstract class ACBaseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // This overload only passes through to super; initView and initData are run only from the
        // single-argument onCreate below.
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();
}
