/*
 * Singleton controller with no network calls. Its exception hook is empty and its click hook
 * returns true for every view, unlike the other models here, which return false.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.EvtController;

public class PouchModel extends EvtController {

    private PouchModel() {
    }


    public static PouchModel getInstance() {
        return SingletonHolder.instance;
    }


    private static class SingletonHolder {
        private static final PouchModel instance = new PouchModel();
    }


    @Override
    public void onEventException(String code, AosData data, Throwable tx) {
    }


    @Override
    public boolean performClick(View v) {
        return true;
    }

    public void checkPacket(String user_id, int packet_id) {
    }
}
