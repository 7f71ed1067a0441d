/*
 * Singleton controller, created lazily through a holder class, whose exception hook does nothing
 * and whose performClick returns false for every view.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.EvtController;

public class QiniuModel extends EvtController {

    private QiniuModel() {
    }


    public static QiniuModel getInstance() {
        return SingletonHolder.instance;
    }


    private static class SingletonHolder {
        private static final QiniuModel instance = new QiniuModel();
    }


    @Override
    public void onEventException(String code, AosData data, Throwable tx) {
    }


    @Override
    public boolean performClick(View v) {
        return false;
    }


    public void getToken(String tag) {
    }

}
