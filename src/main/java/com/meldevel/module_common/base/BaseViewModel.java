/*
 * Base view model that exposes error, loading and toast streams as read-only LiveData and ties
 * event subscriptions to its owner's lifecycle: on ON_CREATE it injects itself and ensures mData
 * holds a map, on ON_DESTROY it unregisters from EventBus and uninjects.
 */
package com.meldevel.module_common.base;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.utils.ViewState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.module_common.entity.HttpErrorData;
import com.meldevel.module_common.utils.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewModel extends ViewModel implements IBaseViewModel, SubscriberHandler {
    private final String TAG = BaseViewModel.class.getSimpleName();

    /** 加载错误信息*/
    protected SingleLiveEvent<HttpErrorData> mErrorMLiveData = new SingleLiveEvent<>();
    /** 业务数据 */
    protected MutableLiveData<Map<String, ViewState>> mData =  new MutableLiveData<>();
    /** 通知展示加载数据框 */
    protected MutableLiveData<Boolean> mShowLoadingDialogLiveData = new MutableLiveData<>();
    /** Toast 提示内容 */
    protected MutableLiveData<String> mToastShowTipLiveData = new MutableLiveData<>();

    public BaseViewModel() {
    }

    public LiveData<HttpErrorData> getErrorLiveData() {
        return mErrorMLiveData;
    }

    public LiveData<Boolean> getLoadingDialogState() {
        return mShowLoadingDialogLiveData;
    }

    public LiveData<String> getToastShowTip() {
        return mToastShowTipLiveData;
    }

    /**
     * Returns false for every view unless a subclass overrides it.
     */
    @Override
    public boolean performClick(View view) {
        return false;
    }


    /**
     * 创建 ViewModel 时注册订阅事件，
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "注册SubscriberHandler");
        InjectUtils.injectController(this);
        IBaseViewModel.super.onCreate(owner);

        // An owner recreated while the view model survives triggers onCreate again; the existing
        // map is kept rather than replaced.
        Map<String, ViewState> viewDataMap =mData.getValue();
        if(viewDataMap == null){
            viewDataMap = new HashMap<>();
        }
        // setValue is the main-thread variant, which holds here because lifecycle callbacks are
        // dispatched on the main thread.
        mData.setValue(viewDataMap);
    }

    protected void initData() {

    }



    /**
     * 订阅事件处理异常时回调
     */
    @Override
    public void onEventException(String eventName, AosData eventMessage, Throwable throwable) {
    }

    /**
     * 页面销毁时，解注册订阅事件
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        IBaseViewModel.super.onDestroy(owner);
        Log.d(TAG, "注销SubscriberHandler");
        // Runs on every owner destruction, including configuration changes, so a surviving view
        // model is registered again by the next owner's onCreate.
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
    }
}
