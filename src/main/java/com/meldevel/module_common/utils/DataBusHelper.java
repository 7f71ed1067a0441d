/*
 * Stores and reads the current font size in DataBus under a fixed key, through a lazily created
 * singleton, while its event and click hooks do nothing.
 */
package com.meldevel.module_common.utils;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.module_common.constant.ConstantUtil;

/**
 * 类说明： DataBus 管理类
 */
public class DataBusHelper extends EvtController {

    private final String CURRENT_FONT_SIZE = "CURRENT_FONT_SIZE";
    public DataBusHelper() {
    }
    public static DataBusHelper getInstance() {
        return DataBusHelper.SingletonHolder.instance;
    }

    public void saveCurrentFontSize(float currentFontSize){
        DataBus.saveFloat(CURRENT_FONT_SIZE,currentFontSize);
    }

    public float getCurrentFontSize(){
        Float currentSize = DataBus.getFloat(CURRENT_FONT_SIZE);
        // A stored 0 counts as unset and yields ConstantUtil.TEXT_VIEW_SIZE_NORMAL, so saving 0
        // cannot be read back as 0.
        return currentSize == 0 ? ConstantUtil.TEXT_VIEW_SIZE_NORMAL:currentSize;
    }

    /**
     * Exceptions reported for events are ignored here.
     */
    @Override
    public void onEventException(String eventId, AosData eventData, Throwable e) {

    }

    @Override
    public boolean performClick(View clickView) {
        return false;
    }


    private static class SingletonHolder {
        private static final DataBusHelper instance = new DataBusHelper();
    }
}
