/*
 * QR scanner screen that hands one decoded string back to its caller. A result comes either from
 * the live camera, through ZXingView calling the QRCodeView.Delegate methods, or from one album
 * image picked with Matisse and decoded off the main thread by QrCodeAsyncTask. Both paths end in
 * finishRetrunData, which sets RESULT_OK with the text under INTENT_EXTRA_KEY_QR_SCAN and
 * finishes. An optional ScanRequestBean extra, read in init, sets the label, visibility and
 * destination of the my-code entry, so init must run before initUI. Camera permission is requested
 * once the views are bound; storage access is requested only when the album button is tapped.
 */
package com.example.sscanzxingzbar.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.example.sscanzxingzbar.R;
import com.example.sscanzxingzbar.base.BaseActivity;
import com.example.sscanzxingzbar.camera.CameraManager;
import com.example.sscanzxingzbar.code.QRCodeView;
import com.example.sscanzxingzbar.code.ZXingView;
import com.example.sscanzxingzbar.entity.ScanRequestBean;
import com.example.sscanzxingzbar.utils.QRCodeParseUtils;
import com.example.sscanzxingzbar.utils.StringUtils;
import com.example.sscanzxingzbar.utils.glide.GlideImageEngine;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SCanActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {
    private String TAG = "SCanActivity";
    // 标识 ➪ 二维码跳转类名称
    public static String INTENT_REQUEST_ENTITY_KEY = "INTENT_REQUEST_ENTITY_KEY";


    // 标识 ➪ 二维码返回时，存储二维码返回数据KEY
    public static String INTENT_EXTRA_KEY_QR_SCAN = "INTENT_EXTRA_KEY_QR_SCAN";

    /**
     * Set to this activity in init; used for toasts and for the package name in the settings
     * intent.
     */
    private Context context;

    /**
     * Bound in initUI; onStart, onStop and onDestroy use it without a null check, so it must be
     * assigned before onStart.
     */
    private ZXingView mZXingView;

    private TextView tv_my_qr;
    private ImageView iv_back;

    private ImageView iv_scan_local_qr;
    /**
     * Stays null unless the launching intent carried a ScanRequestBean under
     * INTENT_REQUEST_ENTITY_KEY; start() does not add one.
     */
    private ScanRequestBean mScanBean;
    /**
     * Passed to forResult in initMatisse and matched in onActivityResult to recognise the picker's
     * reply.
     */
    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;
    /**
     * Caps the picker at one image, which is why onActivityResult only takes the path when exactly
     * one is returned.
     */
    private int MAX_SIZE_IMAGE = 1;


    /**
     * Fallback label used when the bean's show text is empty.
     */
    private final String default_my_code = "我的二维码";


    public SCanActivity() {
    }


    /**
     * fromActivity only supplies the component context; the caller's launcher receives the
     * RESULT_OK intent carrying the scan text.
     */
    public static void start(Activity fromActivity, ActivityResultLauncher<Intent> mActivityResultLauncher) {
        Intent intent = new Intent(fromActivity, SCanActivity.class);
        mActivityResultLauncher.launch(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            // 从相册中选择。
            if (resultCode == RESULT_OK) {
                Matisse.obtainResult(data);
                List<String> pathList = Matisse.obtainPathResult(data);
                // If the picker returns anything other than exactly one path, the empty string is
                // still handed to parsePhoto.
                String path = "";
                if (pathList.size() == 1) {
                    path = pathList.get(0);
                }
                parsePhoto(path);
            }
        } else if (requestCode == 10012) {
            // Below API 30 this request code is never sent, so nothing happens here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    initMatisse();
                } else {
                    Toast.makeText(context, "存储权限获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_zxing_zbar;
    }

    @Override
    protected void init() {
        mStatusBarView.setVisibility(View.GONE);

        // The camera manager is initialised with the application context before any view starts
        // the camera.
        CameraManager.init(getApplication());
        context = this;
        // The extra is cast to ScanRequestBean, so a Serializable of any other type under this key
        // would throw.
        if (getIntent().getSerializableExtra(INTENT_REQUEST_ENTITY_KEY) != null) {
            mScanBean = (ScanRequestBean) getIntent().getSerializableExtra(INTENT_REQUEST_ENTITY_KEY);
        }
    }

    @Override
    protected void initUI() {
        mZXingView = (ZXingView) findViewById(R.id.zxingview);
        tv_my_qr = findViewById(R.id.tv_my_qr);
        iv_back = findViewById(R.id.iv_back);
        iv_scan_local_qr = findViewById(R.id.iv_scan_local_qr);
        tv_my_qr.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_scan_local_qr.setOnClickListener(this);
        // Registering this activity as delegate routes scan results, brightness changes and camera
        // errors to the callbacks below.
        mZXingView.setDelegate(this);

        // With a request bean, the "my QR code" entry shows its text and is hidden only when the
        // bean asks for it. Without a bean it keeps the layout's visibility.
        if (mScanBean != null) {
            tv_my_qr.setText(StringUtils.isEmpty(mScanBean.getShowText()) ? default_my_code : (mScanBean.getShowText()));
            tv_my_qr.setVisibility(mScanBean.isHide() ? View.GONE : View.VISIBLE);
        }
        // Requested last because the grant callback starts the camera through mZXingView.
        getPermission();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_my_qr) {
            goTargetActivity();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_scan_local_qr) {
            getWRPermission();
        }
    }

    /**
     * Recognition is stopped before the 200 ms vibration and the return, and the raw text is
     * passed back unchanged.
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
     * The dark-scene hint is appended once and removed on brightness, keeping the base tip.
     * Example: tip "T" dark becomes "T" plus the hint; a second dark call sees the hint and does
     * nothing; a bright call cuts back to "T". A null tip is left alone.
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

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logged; the screen stays open without a preview.
        Log.e(TAG, "打开相机出错");
    }


    /**
     * Denying the camera closes the whole scanner instead of leaving an empty preview.
     */
    private void getPermission() {
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            if (mZXingView != null) {
                                mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                                mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                            }
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * On API 30 and up the picker needs all-files access, granted on a system settings page; below
     * that, runtime read and write permissions are requested. Refusing them finishes the scanner,
     * not just the album step.
     */
    private void getWRPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //先判断有没有权限
            if (Environment.isExternalStorageManager()) {
                initMatisse();
            } else {
                //跳转到设置管理所有文件页面
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package URI opens the settings page for this app only; its result returns
                // through onActivityResult with 10012.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                startActivityForResult(intent, 10012);
            }
        } else {
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                initMatisse();
                            } else {
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * 打开相册选择图片
     */
    private void initMatisse() {
        // Opens an image-only picker with camera capture, portrait orientation, Glide thumbnails
        // and at most MAX_SIZE_IMAGE selections; its reply arrives in onActivityResult under
        // REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .capture(true)
                .captureStrategy(new
                        CaptureStrategy(true, "com.meldevel.assemblechat.fileProvider"))
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .maxSelectable(MAX_SIZE_IMAGE)
                .addFilter(new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        // Double-brace initialisation builds an anonymous HashSet subclass holding
                        // only PNG.
                        return new HashSet<MimeType>() {{
                            //只选择png
                            add(MimeType.PNG);
                        }};
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        //获取图片宽高
                        int w;
                        int h;
                        try (InputStream is = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, only the header is decoded: outWidth
                            // and outHeight are filled and no pixel bitmap is allocated. The
                            // try-with-resources closes the stream.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(is, null, options);
                            w = options.outWidth;
                            h = options.outHeight;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    private void parsePhoto(String path) {
        // The path goes both to the constructor and to execute; doInBackground reads the field and
        // ignores its varargs.
        new QrCodeAsyncTask(SCanActivity.this, path).execute(path);
    }

    /**
     * Public so the static task can call it; it runs on the main thread from onPostExecute. An
     * empty decode only shows a toast and keeps the scanner open.
     */
    public void handleQrCode(String result) {
        if (StringUtils.isEmpty(result)) {
            Toast.makeText(mContext, "该图片无法识别二维码", Toast.LENGTH_SHORT).show();
        } else {
            handleResult(result);
        }
    }

    private void handleResult(String result) {
        finishRetrunData(result);
    }

    /**
     * Static with a weak reference, so a pending decode does not keep the activity alive; if the
     * activity has been collected, the result is dropped. parsePhoto always passes an
     * SCanActivity, which the cast in onPostExecute relies on.
     */
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private WeakReference<Activity> mWeakReference;
        private String path;

        public QrCodeAsyncTask(Activity activity, String path) {
            mWeakReference = new WeakReference<>(activity);
            this.path = path;
        }

        @Override
        protected String doInBackground(String... strings) {
            return QRCodeParseUtils.scanImageForPath(path);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            SCanActivity activity = (SCanActivity) mWeakReference.get();
            if (activity != null) {
                activity.handleQrCode(s);
            }
        }
    }


    @Override
    protected void onStart() {
        // Preview and recognition restart each time the screen becomes visible, pairing with
        // stopCamera in onStop.
        super.onStart();
        // 预览
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }


    /**
     * Shared end point of camera and album scans: the text goes under INTENT_EXTRA_KEY_QR_SCAN
     * with RESULT_OK, then the activity finishes.
     */
    private void finishRetrunData(String result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_EXTRA_KEY_QR_SCAN, result);
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);

        finish();
    }

    private void goTargetActivity() {
        // A target class wins over a target path. The incoming intent, extras included, is
        // re-pointed at that class; a path is only shown in a toast; with no bean nothing happens.
        if (mScanBean != null && mScanBean.getTargetActivity() != null) {
            //流程：扫一扫 之后会跳转 页面
            startActivity(getIntent().setClass(mContext, mScanBean.getTargetActivity()));
        } else if (mScanBean != null && !StringUtils.isEmpty(mScanBean.getTargetPath())) {
            Toast.makeText(mContext, "ARouter地址:" + mScanBean.getTargetPath(), Toast.LENGTH_SHORT).show();
        }
    }
}
