/*
 * Camera screen that takes a photo or a short video and returns the file paths to the caller. The
 * caller's capture mode arrives under "key_Type" and is passed to the camera view, but only after
 * PermissionX confirms that camera, audio and storage permissions are all granted. If any
 * permission is missing, the screen shows a toast and closes. A finished capture closes the screen
 * with result code 20000. Photos return type 257 with the image path. Videos return type 258 with
 * the video path and the path of a snapshot image taken from the video.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.view.flowcamera.CustomCameraView;
import com.meldevel.assemblechat.view.flowcamera.listener.FlowCameraListener;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;

/**
 * @des: 拍照或录制视频界面
 */
@BindLayout(R.layout.activity_take_video_or_phone)
public class TakeVideoOrPhoneActivity extends ACBaseActivity {

    /**
     * Opens the screen for a result under request code 1011, with the capture mode in "key_Type".
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, TakeVideoOrPhoneActivity.class);
        intent.putExtra("key_Type", type);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Same as the overload above, except the result is delivered to the given launcher's callback
     * instead of the caller's onActivityResult.
     */
    public static void start(Activity activity, int type, ActivityResultLauncher<Intent> activityLauncher) {
        Intent intent = new Intent(activity, TakeVideoOrPhoneActivity.class);
        intent.putExtra("key_Type", type);
        activityLauncher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @BindView(R.id.flow_camera)                        // 相机控件
    public CustomCameraView mFlowCameraView;

    private int mType;

    /**
     * Returns false for every view, so this screen handles no clicks through this hook.
     */
    @Override public boolean performClick(View view) {
        return false;
    }

    @Override protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // Uses 257 when the caller passed no type. 257 is also the type value the photo result
        // carries.
        mType = getIntent().getIntExtra("key_Type", 257);
        // The camera view is set up only inside the permission callback, so no capture mode or
        // listener exists until the user answers.
        checkPermission();
    }
    public void checkPermission(){
        // A partial grant counts the same as a full denial: allGranted is false, so the screen
        // shows a toast and closes.
        PermissionX.init(this)
                .permissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        initCameraView();
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                        finishWithAnimation();
                    }
                });

    }
    private void initCameraView() {
        // Binds the camera view to this activity's lifecycle.
        mFlowCameraView.setBindToLifecycle(this);
        mFlowCameraView.setCaptureMode(mType);        // 设置拍照类型
        // Video recording is limited to 10 seconds.
        mFlowCameraView.setRecordVideoMaxTime(10);    // 录制视频最大时长 10秒
        mFlowCameraView.setFlowCameraListener(new FlowCameraListener() {
            @Override
            public void captureSuccess(File file) { // 回调拍摄的照片
                String path = file.getAbsolutePath();
                Intent intent = new Intent();
                intent.putExtra("key_Type", 257);
                intent.putExtra("key_Url_Image", path);
                // Finishes with result code 20000 rather than RESULT_OK, so callers have to check
                // for 20000.
                finishWithAnimation(20000, intent);
            }
            @Override
            public void recordSuccess(File file) { // 回调录制的视频
                // Computes the path of a snapshot image from the recorded video file, before the
                // result is built.
                String imageBitmap = MediaUtils.getVideoSnapshotPath(file.getAbsolutePath());
                String path = file.getAbsolutePath();
                Log.i(TAG, "录制的视频路径" +path + "第一针图片路径：" + imageBitmap);
                Intent intent = new Intent();
                intent.putExtra("key_Type", 258);
                // The video path key is "Key_Url_Video" with a capital K, unlike the other keys,
                // and callers must read it with exactly that spelling.
                intent.putExtra("Key_Url_Video", path);
                intent.putExtra("key_Url_Image", imageBitmap);
                finishWithAnimation(20000,intent);
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {
                // On a capture error the screen only shows the message and stays open, so the user
                // can try again.
                showToast(message);
            }

        });
        mFlowCameraView.setLeftClickListener(() -> {
            // Calls plain finish() instead of finishWithAnimation, so no result intent is set on
            // this path.
            finish();
        });
    }

    @Override protected void initData() {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    
    }

    @Override public void onEventException(String strEvtName, AosData data, Throwable throwable) {

    }
}
