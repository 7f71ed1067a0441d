/*
 * Base activity that inflates its view binding through ViewBindingUtil from the concrete
 * subclass's class, sets the binding root as content, stores itself as mContext and mActivity,
 * then calls initView.
 */
package com.meldevel.module_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.meldevel.module_common.utils.ViewBindingUtil;

public abstract class BaseVBActivity<VB extends ViewBinding> extends BaseActivity {

    protected VB mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ViewBindingUtil.create(this.getClass(), LayoutInflater.from(this));
        setContentView(mViewBinding.getRoot());

        mContext = this;
        mActivity = this;
        // Runs last, so subclasses may use mViewBinding and both context fields inside initView.
        initView();
    }

    /**
     * 初始化VIEW
     */
    protected abstract void initView();


    /**
     * 获取此Activity的根视图
     */
    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

}
