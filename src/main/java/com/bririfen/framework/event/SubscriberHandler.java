package com.bririfen.framework.event;

import android.view.View;

import com.bririfen.framework.AosData;

/**
 * 事件订阅者接口
 */
public interface SubscriberHandler {

    /**
     * 获取事件回调的动态代理处理器实例的过程中发生异常， 或事件回调方法中发生异常时触发。
     *
     * @param type     事件类型
     * @param aosData 事件参数
     * @param e        异常信息
     */
    void onEventException(String type, AosData aosData, Throwable e);

    /**
     * 拦截点击事件
     *
     * @param view view
     * @return 为true时终止往后的事件传递
     */
    boolean performClick(View view);

}
