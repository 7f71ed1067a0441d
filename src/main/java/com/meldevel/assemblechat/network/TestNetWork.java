/*
 * Keeps one shared TestNetWork instance and handles the image-list response. onImageData runs as a
 * background task for the key_data event and hands the AosData to HttpResponseManager. On success
 * it parses the picList array into TestBean items and stores them in DataBus under
 * S.Data.key_image_list; on failure it posts null on that same key through EventBus.
 */
package com.meldevel.assemblechat.network;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.TestBean;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;

public class TestNetWork extends EvtController {


    public static TestNetWork getInstance() {
        // SingletonHolder is initialized on the first call, and only then is the single instance
        // created.
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final TestNetWork instance = new TestNetWork();
    }

    public static void main(String[] args) {
        getImageData();
    }

    public static void getImageData() {
    }

    /**
     * 处理图片列表的返回结果
     */
    @EvtNormal(thread = TaskType.BG, value = "key_data")
    public void onImageData(AosData aosData) {
        HttpResponseManager.getInstance().<String>onHttpResponse(aosData, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The true flag is passed to DataBus.saveBeanList along with the parsed list.
                DataBus.saveBeanList("S.Data.key_image_list", JsonUtils.getModelList(json, "picList", TestBean.class), true);
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.Data.key_image_list", null);
            }
        });
    }

    @Override
    public void onEventException(String event, AosData aosData, Throwable e) {
        // An exception raised while handling an event is only printed, so no response is stored
        // for that event.
        e.printStackTrace();
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
