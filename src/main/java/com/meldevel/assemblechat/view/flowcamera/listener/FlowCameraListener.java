package com.meldevel.assemblechat.view.flowcamera.listener;

import java.io.File;

/**
 * Results of CustomCameraView: the saved photo, the saved video, or an error.
 */
public interface FlowCameraListener {
    void captureSuccess(File file);

    void recordSuccess(File file);

    void onError(int videoCaptureError, String message, Throwable cause);
}
