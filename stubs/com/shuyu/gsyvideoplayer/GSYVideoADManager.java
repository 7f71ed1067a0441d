// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoADManager): the manager of ad
// players. The stand-in players cache nothing, so there is no cache to clear.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoADManager {
    private static final GSYVideoADManager INSTANCE = new GSYVideoADManager();

    private GSYVideoADManager() {
    }

    public static GSYVideoADManager instance() {
        return INSTANCE;
    }

    public void clearAllDefaultCache(Context context) {
    }
}
