/*
 * Base fragment that builds its view binding from the concrete subclass's class, injects
 * controllers into itself, refreshes the context fields once the view exists and then calls
 * initView; controllers are uninjected when the view is destroyed.
 */
package com.meldevel.module_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.meldevel.module_common.utils.ViewBindingUtil;

public abstract class BaseVBFragment<VB extends ViewBinding> extends CrazeBaseFragment {

    protected VB mViewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overrides without calling super, so the parent's injected UI is never created; the
        // binding's root becomes the fragment view.
        mViewBinding = ViewBindingUtil.create(this.getClass(), inflater, container);
        InjectUtils.injectController(this);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getContext();
        // The cast fails unless the host is an AppCompatActivity.
        mActivity = (AppCompatActivity) getActivity();
        initView();
    }

    @Override
    public void onDestroyView() {
        InjectUtils.uninject(this);
        super.onDestroyView();
    }


    @Override
    public void onEventException(String eventName, AosData eventMessage, Throwable throwable) {

    }

    /**
     * 初始化控件
     */
    protected abstract void initView();

}
