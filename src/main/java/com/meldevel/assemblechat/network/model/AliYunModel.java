/*
 * Requests Alibaba Cloud storage key data over the network and republishes the outcome as an app
 * event. getSts starts a request tagged with an event name. The framework then hands the response
 * to onGetStsSuccess on a background thread. The shared response manager splits it into success
 * and failure. Both cases post to the same data event, so listeners must check whether the payload
 * is an OssData or a CheckBean.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.AliYunNetWork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.OssData;

/**
 * description: 阿里云业务处理类
 */
public class AliYunModel extends EvtController {
    /**
     * Holder idiom: the instance is built only when getInstance first touches this class, and JVM
     * class initialization runs that construction once.
     */
    private static class SingletonHolder {
        private static final AliYunModel instance = new AliYunModel();
    }

    private AliYunModel() {
    }

    public static AliYunModel getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    /**
     * 获取阿里云密钥
     */
    public void getSts() {
            AliYunNetWork.getSts("S.Http.AliYun_Get_File");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.AliYun_Get_File")
    public void onGetStsSuccess(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                // The raw response string is parsed straight into OssData with no further checks.
                EventBus.postEvent("S.Data.AliYun_Key_File", JsonUtils.toModel(s, OssData.class));
            }

            @Override
            public void onFail(String desc) {
                // A failure carries the server's description in a CheckBean marked false.
                EventBus.postEvent("S.Data.AliYun_Key_File", new CheckBean(false, desc));
            }
        });
    }
}
