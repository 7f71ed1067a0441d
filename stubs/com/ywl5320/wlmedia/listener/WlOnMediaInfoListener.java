// Stand-in for wlmedia (com.ywl5320.wlmedia): the player's callbacks, delivered on the main thread.
package com.ywl5320.wlmedia.listener;

import com.ywl5320.wlmedia.enums.WlComplete;

public interface WlOnMediaInfoListener {
    void onPrepared();

    void onLoad(boolean load);

    void onPause(boolean pause);

    void onLoopPlay(int number);

    void onError(int code, String msg);

    void onComplete(WlComplete complete, String msg);

    void onSeekFinish();

    void onTimeInfo(double currentTime, double totalTime);

    byte[] decryptBuffer(byte[] data);

    byte[] readBuffer(int size);
}
