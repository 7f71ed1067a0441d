/*
 * Base activity that adds a view model to the binding activity: after the binding and initView, it
 * takes the view model class from the subclass's second type argument, obtains it from an
 * activity-scoped provider, registers it as a lifecycle observer, lets the subclass attach
 * observers, and finally triggers initData from the ON_CREATE event.
 */
package com.meldevel.module_common.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVBActivity<VB> {
    //ViewModel的基类
    protected VM mViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs inside this call, before mViewModel exists.
        super.onCreate(savedInstanceState);
        initViewModel();
        initViewObservable();
        // Loaded once ON_CREATE has reached the view model, which was added first and registers for
        // the answers there, so no answer comes before it listens.
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) initData();
        });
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
                // For class A extends BaseVMActivity<ABinding, AViewModel>, index 1 yields
                // AViewModel.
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
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The provider is keyed to the activity's ViewModelStore, so a recreated activity gets the
        // same instance.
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
