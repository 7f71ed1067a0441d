/*
 * Keeps one lazily created instance whose only state is the previewing flag, toggled by openDriver
 * and closeDriver. QRCodeView reaches it through get and treats a null instance as a failed open.
 * It also polls requestPreviewFrame, which returns null, so that loop never decodes a frame.
 */
package com.example.sscanzxingzbar.camera;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 相机管理（单例）。
 * 这里没有接入真实相机：它是一个不产出画面的取帧来源，打开、关闭与取帧的流程照常可走，
 * requestPreviewFrame() 始终没有画面（null），识别只能靠相册图片。
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private boolean previewing;

    private CameraManager() {
    }

    /**
     * 初始化单例，重复调用保留第一次的实例
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    /**
     * 未 init 时为 null
     */
    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * 打开相机并开始预览
     */
    public boolean openDriver() {
        // Always reports success, so QRCodeView's open-error callback fires only when init was
        // never called.
        previewing = true;
        return true;
    }

    /**
     * 停止预览并释放相机
     */
    public void closeDriver() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * 取当前预览帧；没有画面时返回 null
     */
    public Bitmap requestPreviewFrame() {
        return null;
    }
}
