/*
 * Scans a QR code from the camera or from a gallery photo and returns the decoded text to the
 * caller. initView chooses between the scanner and a no-network panel, registers this activity as
 * the ZXingView delegate and asks for the camera permission; a grant starts the camera and the
 * scan. onStart, onStop and onDestroy tie the camera to the activity's lifecycle. The album button
 * asks for storage permission, opens a single-image picker and decodes the chosen file in
 * QrCodeAsyncTask. Both the camera path and the photo path end in finishRetrunData.
 */
package com.meldevel.assemblechat.activity.func;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.NetworkUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.scan.camera.CameraManager;
import com.meldevel.assemblechat.utils.scan.code.QRCodeView;
import com.meldevel.assemblechat.utils.scan.code.ZXingView;
import com.meldevel.assemblechat.utils.scan.utils.QRCodeParseUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.lang.ref.WeakReference;
import java.util.List;

@BindLayout(R.layout.activity_scan_zxing_zbar)
public class SCanActivity extends ACBaseActivity implements View.OnClickListener, QRCodeView.Delegate {

    /**
     * Bundle key under which finishRetrunData stores the decoded text.
     */
    public static String INTENT_EXTRA_KEY_QR_SCAN = "INTENT_EXTRA_KEY_QR_SCAN";
    public static String INTENT_REQUEST_ENTITY_KEY = "INTENT_REQUEST_ENTITY_KEY";

    @BindView(R.id.iv_back_back)
    private ImageView iv_back;
    @BindView(R.id.zxingview)
    private ZXingView mZXingView;//二维码扫描
    @BindView(R.id.iv_scan_local_qr)
    private ImageView iv_scan_local_qr;//本地影像扫描
    @BindView(R.id.ll_no_network)
    private LinearLayout ll_no_network;
    @BindView(R.id.tv_hint)
    private TextView tv_hint;

    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1; //选择相册

    //可选择的照片的数量
    private int MAX_SIZE_IMAGE = 1;

    /**
     * 开启页面
     *
     * @param activity
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
        // Started through the caller's ActivityResultLauncher, so the result goes to the callback
        // registered with that launcher.
        Intent intent = new Intent(activity, SCanActivity.class);
        launcher.launch(intent);
    }


    @Override
    protected void initView() {
        // Hides the base activity's status bar view on this full-screen scanner.
        mStatusBarView.setVisibility(View.GONE);

        iv_back.setOnClickListener(this);

        // With no network, the scanner and the hint are hidden and the no-network panel is shown.
        // The camera setup below runs in both cases.
        if (!NetworkUtils.isNetAvailable()) {
            mZXingView.setVisibility(View.GONE);
            tv_hint.setVisibility(View.GONE);
            ll_no_network.setVisibility(View.VISIBLE);
        } else {
            mZXingView.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.VISIBLE);
            ll_no_network.setVisibility(View.GONE);
        }
        iv_scan_local_qr.setOnClickListener(this);
        // CameraManager is initialised here and again after the camera permission is granted.
        CameraManager.init(mContext);
        mZXingView.setDelegate(this);

        // The permission is requested last, so the delegate is already set before the camera can
        // report a result.
        getPermission();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id: back finishes with the exit animation, and the album icon
        // starts the storage permission flow.
        if (v.getId() == R.id.iv_back_back) {
            finishWithAnimation();
        } else if (v.getId() == R.id.iv_scan_local_qr) {
            getWRPermission();
        }
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }


    /**
     * Calls stopSpot before the 200 ms vibration, then returns the raw scan text to the caller.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "扫码结果：" + result);
        mZXingView.stopSpot();

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);

        finishRetrunData(result);
    }

    /**
     * When the scene is dark, the hint is appended once; the contains check stops repeated dark
     * callbacks from adding it again. When it is light, the suffix and everything after it are cut
     * off. For example, "Scan" becomes "Scan" plus the hint when dark and goes back to "Scan" when
     * light. A null tip is left alone.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (tipText != null && !tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText != null && tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    /**
     * Only logs the error, so the user sees no message.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    /**
     * On a grant, the camera manager is initialised, then preview and scanning are started if the
     * view is bound. On a denial, only a toast is shown and the camera stays off.
     */
    private void getPermission() {
        PermissionX.init(this).permissions(Manifest.permission.CAMERA).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    CameraManager.init(mContext);
                    if (mZXingView != null) {
                        mZXingView.startCamera();
                        mZXingView.startSpotAndShowRect();
                    }
                } else {
                    showToast("缺少权限无法使用扫一扫");
                }
            }
        });
    }

    /**
     * 获取读写权限
     */
    private void getWRPermission() {
        // The album is opened only when both write and read storage permissions are granted.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                openPicChoose();
            } else {
                showToast("缺少权限无法打开相册");
            }
        });
    }


    /**
     * 打开图片选择器
     */
    private void openPicChoose() {
        // MAX_SIZE_IMAGE is 1, so the callback uses only the first selected path; the two false
        // flags are passed through as they stand.
        PictureselectorUtil.choosePicture(mActivity, false, false,
                MAX_SIZE_IMAGE, result -> {
                    parsePhoto(result.get(0));
                });

    }

    /**
     * 解析图片中的二维码
     *
     * @param path
     */
    private void parsePhoto(final String path) {
        // The path goes into the task's field; doInBackground reads that field and ignores the
        // execute arguments.
        new QrCodeAsyncTask(this, path).execute(path);

    }

    /**
     * Static, and holds the activity only through a WeakReference, so a pending decode does not
     * keep a finished activity alive; the result is delivered only if the activity still exists.
     */
    static class QrCodeAsyncTask extends android.os.AsyncTask<String, Integer, String> {

        private WeakReference<Activity> mWeakReference;

        private String path;

        public QrCodeAsyncTask(Activity activity, String path) {
            this.mWeakReference = new WeakReference<>(activity);
            this.path = path;
        }

        /**
         * 这里的String参数对应AsyncTask中的第一个参数
         * 这里的String返回值对应AsyncTask的第三个参数
         * 该方法并不运行在UI线程当中，主要用于异步操作，所有在该方法中不能对UI当中的控件进行设置和修改
         * 主要用于异步操作，可以在该方法中做一些异步计算
         * doInBackground(Params…)后台执行，比较耗时的操作都可以放在这里。注意这里不能直接操作UI。
         * 此方法在后台线程执行，完成任务的主要工作，通常需要较长的时间。
         *
         * @param params
         * @return
         */
        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread. handleQrCode treats a null or empty result as an unreadable
            // code.
            String result = QRCodeParseUtils.scanImageForPath(path);
            //这里的结果就是上方法的返回值，将作为onPostExecute(String result)方法中的result的值;
            return result;
        }

        /**
         * 扫描结束后，更新主界面
         *
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The cast relies on the task being built with a SCanActivity, which parsePhoto does.
            SCanActivity activity = (SCanActivity) mWeakReference.get();
            if (activity != null) {
                activity.handleQrCode(result);
            }
        }
    }

    public void handleQrCode(String result) {
        // TextUtils.isEmpty covers both null and the empty string, so either shows the "cannot
        // recognise" toast.
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(mContext, "该图片中的二维码无法识别", Toast.LENGTH_SHORT).show();
        } else {
            handleResult(result);
        }
    }

    /**
     * 处理二维码识别结果
     *
     * @param result
     */
    private void handleResult(String result) {
        finishRetrunData(result);
    }

    /**
     * Preview and scanning restart each time the activity becomes visible, for example when
     * returning from the photo picker, because onStop turns the camera off.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mZXingView != null) {
            mZXingView.startCamera();
        }
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        if (mZXingView != null) {
            // The camera is stopped before the base class's onStop runs.
            mZXingView.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mZXingView != null) {
            // Lets the scanner view release its resources before the activity is destroyed.
            mZXingView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 处理数据
     */
    private void finishRetrunData(String result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_EXTRA_KEY_QR_SCAN, result);
        intent.putExtras(bundle);
        // Result code 3001 is used instead of RESULT_OK, so the caller must check for that value.
        setResult(3001, intent);
        finish();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
