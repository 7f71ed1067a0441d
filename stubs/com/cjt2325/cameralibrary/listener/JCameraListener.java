// Stand-in for CJT2325 camera (com.cjt2325.cameralibrary.listener.JCameraListener): a taken photo
// or a recorded video with its first frame.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
