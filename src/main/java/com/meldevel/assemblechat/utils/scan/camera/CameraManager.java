/*
 * Forwards camera setup to the scan module's CameraManager; the private constructor leaves only
 * the static init call.
 */
package com.meldevel.assemblechat.utils.scan.camera;

import android.content.Context;

/**
 * 扫码相机：即扫码模块的 com.example.sscanzxingzbar.camera.CameraManager，扫码视图从那里取帧
 */
public final class CameraManager {

    private CameraManager() {
    }

    public static void init(Context context) {
        com.example.sscanzxingzbar.camera.CameraManager.init(context);
    }
}
