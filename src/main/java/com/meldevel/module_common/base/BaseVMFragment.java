/*
 * Fragment counterpart of the view model activity base: in onViewCreated it runs the binding setup
 * and initView, resolves and obtains the view model from the fragment's provider, registers it on
 * the fragment lifecycle, then calls initViewObservable and initData directly.
 */
package com.meldevel.module_common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVBFragment<VB> {
    //ViewModel的基类
    protected VM mViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initViewObservable();
        // Called directly, unlike the activity, and again each time the view is recreated.
        initData();
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        //如果没有指定具体的ViewModel则使用Base的
        if (mViewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            mViewModel = (VM) createViewModel(this, modelClass);
        }
        //注册生命周期观察者
        getLifecycle().addObserver(mViewModel);
    }


    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * 初始化ViewModel的监听
     */
    protected abstract void initViewObservable();

    /**
     * 初始化数据
     */
    protected abstract void initData();

}
