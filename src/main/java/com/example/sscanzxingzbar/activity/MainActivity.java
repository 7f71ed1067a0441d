/*
 * Empty BaseActivity subclass: getLayoutId returns 0 and both init hooks do nothing.
 */
package com.example.sscanzxingzbar.activity;

import com.example.sscanzxingzbar.base.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initUI() {

    }
}
