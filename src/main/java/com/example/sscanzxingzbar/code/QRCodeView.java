/*
 * Runs a polling scan on the UI thread. startCamera opens the shared CameraManager, and
 * startSpotAndShowRect shows the box and posts mSpotRunnable. Every SPOT_INTERVAL ms that runnable
 * fetches a frame, updates the dark or bright state and hands the frame to the subclass's
 * processBitmapData, passing any non-empty result to the Delegate. The mSpotting flag gates both
 * the loop and its rescheduling, so stopSpot ends it. A successful result does not stop the loop,
 * so the delegate keeps receiving results until stopSpot or stopCamera is called.
 */
package com.example.sscanzxingzbar.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.sscanzxingzbar.camera.CameraManager;

/**
 * 扫码视图基类：管理相机预览、扫描框与识别循环，识别结果通过 Delegate 回调。
 * 子类实现 processBitmapData 完成具体解码。
 */
public abstract class QRCodeView extends FrameLayout {

    /** 两次取帧识别的间隔，毫秒 */
    private static final long SPOT_INTERVAL = 200;
    /** 平均亮度低于此值视为环境过暗 */
    private static final int DARK_THRESHOLD = 60;

    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    /**
     * True while the loop is scheduled; startSpotAndShowRect checks it so a second call does not
     * post a second runnable.
     */
    private boolean mSpotting;
    /**
     * Last reported darkness; it starts false, so a first bright frame triggers no callback and a
     * first dark one does.
     */
    private boolean mIsDark;

    private final Runnable mSpotRunnable = new Runnable() {
        @Override
        public void run() {
            // A run that starts after scanning was stopped exits without fetching or rescheduling.
            if (!mSpotting) {
                return;
            }
            CameraManager cameraManager = CameraManager.get();
            Bitmap frame = cameraManager == null ? null : cameraManager.requestPreviewFrame();
            if (frame != null) {
                handleAmbientBrightness(frame);
                String result = processBitmapData(frame);
                if (!TextUtils.isEmpty(result) && mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
            // Rechecked after the delegate callback, which may call stopSpot or onDestroy; without
            // this check the loop would post itself again after being stopped.
            if (mSpotting) {
                postDelayed(this, SPOT_INTERVAL);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 解码一帧画面，没有识别到时返回 null
     */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * 打开相机开始预览，但并未开始识别；打开失败时回调 onScanQRCodeOpenCameraError
     */
    public void startCamera() {
        CameraManager cameraManager = CameraManager.get();
        // A missing instance (init never called) is reported the same way as a failed open.
        if (cameraManager == null || !cameraManager.openDriver()) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /**
     * 显示扫描框并开始识别
     */
    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
        if (!mSpotting) {
            mSpotting = true;
            post(mSpotRunnable);
        }
    }

    /**
     * 停止识别
     */
    public void stopSpot() {
        mSpotting = false;
        // Drops a pending post so no further frame is fetched.
        removeCallbacks(mSpotRunnable);
    }

    /**
     * 停止识别、隐藏扫描框并关闭相机
     */
    public void stopCamera() {
        stopSpot();
        mScanBoxView.setVisibility(View.GONE);
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
    }

    public void onDestroy() {
        stopCamera();
        // Cleared after stopCamera so no later callback reaches a destroyed host.
        mDelegate = null;
    }

    /**
     * 按画面平均亮度判断环境明暗，明暗变化时回调
     */
    private void handleAmbientBrightness(Bitmap frame) {
        // Samples a grid of about 20 points along the shorter side. For example, a 640x480 frame
        // gives step 24, so 27 columns by 20 rows = 540 pixels. max(1, …) keeps the step positive
        // for frames under 20 px.
        int step = Math.max(1, Math.min(frame.getWidth(), frame.getHeight()) / 20);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < frame.getHeight(); y += step) {
            for (int x = 0; x < frame.getWidth(); x += step) {
                int c = frame.getPixel(x, y);
                // Integer luma with the 0.299/0.587/0.114 weights in per-mille, giving 0 to 255
                // and ignoring alpha. For example, pure red (255,0,0) gives 255*299/1000 = 76.
                sum += (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
                count++;
            }
        }
        // count > 0 guards the division; the average is compared with DARK_THRESHOLD, so an
        // average of 59 is dark and 60 is not.
        boolean isDark = count > 0 && sum / count < DARK_THRESHOLD;
        // Only a change of state is reported, not every dark frame.
        if (isDark != mIsDark) {
            mIsDark = isDark;
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }

    public interface Delegate {
        /** 识别成功 */
        void onScanQRCodeSuccess(String result);

        /** 环境明暗变化，isDark 为 true 表示过暗 */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** 打开相机出错 */
        void onScanQRCodeOpenCameraError();
    }
}
