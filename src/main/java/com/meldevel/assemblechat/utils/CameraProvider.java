/*
 * Reports whether the device has any camera, or one facing back or front, by querying the
 * android.hardware.Camera API without opening a camera.
 */
package com.meldevel.assemblechat.utils;

import android.hardware.Camera;

/**
 * 摄像头是否可用
 */
public class CameraProvider {

    public static boolean hasCamera() {
        return Camera.getNumberOfCameras() > 0;
    }

    public static boolean hasBackFacingCamera() {
        return hasFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static boolean hasFrontFacingCamera() {
        return hasFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private static boolean hasFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Checks each camera index in turn; with no cameras the loop never runs and the result is
        // false.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return true;
        }
        return false;
    }
}
