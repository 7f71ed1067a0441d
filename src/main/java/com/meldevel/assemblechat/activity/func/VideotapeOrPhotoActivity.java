/*
 * Full-screen camera screen built on JCameraView. A caller starts it for a result with a feature
 * type under key_Type. initView reads that type, requests camera, audio and storage permission,
 * and adjusts the library's built-in controls. Once permission is granted, initJCameraView applies
 * the type and a media quality and registers the listeners. A photo or recorded video is saved
 * through MediaUtils and returned in an Intent with result code 20000. The left button, or a
 * denied permission, just finishes the screen.
 */
package com.meldevel.assemblechat.activity.func;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DeviceUtil;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

@BindLayout(R.layout.activity_videotape_or_photo)
public class VideotapeOrPhotoActivity extends ACBaseActivity{

    /**
     * 组件
     */
    @BindView(R.id.jcamera_view)
    public JCameraView mJCameraView;

    /**
     * Set from key_Type in initView. It feeds setFeatures and decides whether the tip text is
     * cleared.
     */
    private int type;
    private final String TAG = VideotapeOrPhotoActivity.class.getSimpleName();


    public static  void start(Activity activity,int type){
        Intent intent = new Intent(activity, VideotapeOrPhotoActivity.class);
        intent.putExtra("key_Type",type);
        // Started for a result, so both capture paths reach the caller's onActivityResult.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable error) {

    }

    @Override
    protected void initView() {
        // Hides the status bar view inherited from the base activity.
        mStatusBarView.setVisibility(View.GONE);

        // Without an extra the type is 257, the same value that captureSuccess reports for a
        // photo.
        type = getIntent().getIntExtra("key_Type", 257);
        checkPermission();
        refreshUI();
    }

    @Override
    protected void initData() {

    }

    private void refreshUI() {
        // Both icons are looked up inside JCameraView's own layout. Either can be null, which is
        // why each use below is guarded.
        ImageView mImg_flash = mJCameraView.findViewById(R.id.image_flash);
        ImageView mImg_swtich = mJCameraView.findViewById(R.id.image_switch);

        // Only type 257 clears the tip. Every other type keeps the library's default tip text.
        if (type == 257) {
            mJCameraView.setTip("");
        }
        if (mImg_flash != null) {
            mImg_flash.setVisibility(View.GONE);
        }

        if (mImg_swtich != null) {
            // The margin changes only when the switch icon sits in a LinearLayout that is laid out
            // in a FrameLayout. topMargin is then set to 30 pixels, since LayoutParams margins are
            // in pixels.
            if (mImg_swtich.getParent() != null && mImg_swtich.getParent() instanceof LinearLayout) {
                LinearLayout mLinearLayoutA = (LinearLayout) mImg_swtich.getParent();
                if (mLinearLayoutA.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams mLinearLayoutALayoutParams = (FrameLayout.LayoutParams) mLinearLayoutA.getLayoutParams();
                    mLinearLayoutALayoutParams.topMargin = 30;
                    mLinearLayoutA.setLayoutParams(mLinearLayoutALayoutParams);
                }
            }
        }
        mImg_flash.setOnClickListener(null);
    }
    public void checkPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    // The camera is configured only after every permission is granted. Any denial
                    // shows a toast and closes the screen.
                    if (allGranted) {
                        initJCameraView();
                    } else {
                      ToastUtils.show("缺少权限无法打开照相机");
                      finishWithAnimation();
                    }
                });
    }

    private void initJCameraView() {

        mJCameraView.setFeatures(type);

        // Devices for which DeviceUtil.isHuaWeiRongyao() returns true get the lower quality value,
        // 400000 instead of 2000000.
        if (DeviceUtil.isHuaWeiRongyao()) {
            mJCameraView.setMediaQuality(400000);
        } else {
            mJCameraView.setMediaQuality(2000000);
        }
        // Errors are only logged, so the screen stays open after a camera or audio failure.
        mJCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //打开Camera失败回调
                Log.i(TAG, "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                Log.i(TAG, "AudioPermissionError");
            }
        });
        //JCameraView监听
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //拍照图片保存为文件后返回路径
                Log.i(TAG, "拍照的图片宽度：" + bitmap.getWidth());
                Intent intent = new Intent();
                String picturePath = MediaUtils.bitmapToFile(bitmap);
                // Photo result: key_Type is 257 and the saved file path is under key_Url_Image.
                // The caller must read these exact keys.
                intent.putExtra("key_Type",257);
                intent.putExtra("key_Url_Image", picturePath);
                finishWithAnimation(20000,intent);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径和视频第一帧图片
                String videoPicture = MediaUtils.bitmapToFile(firstFrame);
                Log.i(TAG, "录制的视频路径"+url+"第一针图片路径："+videoPicture);
                Intent intent = new Intent();
                // Video result: key_Type is 258 and the path is under "Key_Url_Video", with a
                // capital K. The first frame's path uses the same key_Url_Image key as a photo.
                intent.putExtra("key_Type",258);
                intent.putExtra("Key_Url_Video", url);
                intent.putExtra("key_Url_Image", videoPicture);
                finishWithAnimation(20000,intent);
            }
        });
        //left按钮点击事件
        mJCameraView.setLeftClickListener( () ->{
            finishWithAnimation();
        } );
        //right按钮点击事件
        mJCameraView.setRightClickListener( () ->{
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
