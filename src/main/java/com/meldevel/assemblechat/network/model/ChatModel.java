/*
 * Singleton event controller for chat, built lazily through its holder class. It issues no
 * requests, and performClick always returns false.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.EvtController;

/**
 * <Pre>
 * 聊天操作的Controller
 * </Pre>
 */
public class ChatModel extends EvtController {
    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    private ChatModel() {
    }

    public static ChatModel getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ChatModel instance = new ChatModel();
    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    public void submitFeedBack() {

    }

}
