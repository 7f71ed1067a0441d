/*
 * Hosts a shop web page in a ShopWebView and answers the page's file-upload requests with a
 * picture, photo or video from the device. The page's chooser callback is kept in
 * mFilePathCallback. A popup lets the user pick gallery or camera, and a storage-permission check
 * then routes to the matching picker. Whichever path finishes hands back one Uri array, or null on
 * cancel or denial, and clears the field. Results from the recording activity come back through
 * onSuccessActivityResult and join the same path.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.view.ShopWebView;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;

@BindLayout(R.layout.activity_web2)
public class WebActivity2 extends ACBaseActivity {
    @BindView(R.id.web_x5)
    public ShopWebView mWebview;
    private String url;
    private final String TAG = "商城";
    /**
     * 文件上传
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * When true, Back finishes the activity at once instead of stepping back in web history; it
     * starts false.
     */
    private boolean needCloseWebView = false;

    /**
     * Opens the page for a result with request code 1011 and passes the url under "key_Parames_1",
     * which initView reads back; the enter animation runs on the calling activity after the
     * launch.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebActivity2.class);
        intent.putExtra("key_Parames_1", url);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    public void onEventException(String msgFlag, AosData data, Throwable throwable) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 20000 carries capture output: with no video extra the image path is turned
        // into a Uri for the page, and with a video extra the page gets null. Any other result
        // answers a pending chooser with null.
        if (resultCode == 20000){
            String url_Image =data.getStringExtra("key_Url_Image");
            String url_Video = data.getStringExtra("Key_Url_Video");
            if (TextUtils.isEmpty(url_Video)){
                LogUtil.i("拍照地址："+ url_Image);
                returnWebViewFilePath(url_Image);
            } else {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }else if (mFilePathCallback != null){
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        url = getIntent().getStringExtra("key_Parames_1");
        // Appends who=0 with the right separator: "shop/index" becomes "shop/index?who=0", while
        // "shop/index?id=5" becomes "shop/index?id=5&who=0". The extra must be present, since
        // contains is called on it directly.
        if (!url.contains("?")) {
            url += "?who=0";
        } else {
            url += "&who=0";
        }
        LogUtil.i(TAG, "前端请求接口  --- " + url);
        mWebview.setLoadUrl(url);
        // The monitor is how the web view reports upload events: it hands over the chooser
        // callback, which is kept until answered, and asks either for a permission check of a
        // given type or for the chooser popup.
        mWebview.setChromeClientMonitor(new ShopWebView.ChromeClientMonitor() {
            @Override
            public void filePathCallback(ValueCallback<Uri[]> filePathCallback) {
                mFilePathCallback = filePathCallback;
            }

            @Override
            public void webViewCheckPermission(int type) {
                checkPermission(type);
            }

            @Override
            public void showFileChooser() {
                // The first choice opens the gallery (type 0), the second the camera (type 1); the
                // cancel callback answers the page with null so the upload ends.
                PopupWindowHelper.getInstance().openPopupWindow(mActivity, 0, false, new PopupWindowHelper.PopupTwoWithCancelCallBack() {
                    @Override
                    public void chooseOne() {
                        checkPermission(0);
                    }

                    @Override
                    public void chooseTwo() {
                        checkPermission(1);
                    }

                    @Override
                    public void onCallBack() {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the base teardown; the null check covers a view that was
        // never bound.
        if (mWebview != null) {
            mWebview.destroy();
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause, and onResume resumes it before
        // the activity's own resume.
        if (mWebview != null) {
            mWebview.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mWebview != null) {
            mWebview.onResume();
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.w("........agentweb....onKeyDown....返回键监听");
        // With needCloseWebView set, Back closes the page; otherwise it steps back in web history
        // and consumes the key. Only with no history left does the key fall through to the base
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (needCloseWebView) {
                finishWithAnimation();
                return false;
            } else {
                if (mWebview != null && mWebview.canGoBack()) {
                    mWebview.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            LogUtil.w(".........dispatchKeyEvent..........");
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }


    //动态获取读写权限
    private void checkPermission(int type) {
        // Requests both storage permissions, then routes by type: 0 picks a picture, 1 captures
        // with the recording activity on Huawei or Honor devices and with the picture library's
        // camera elsewhere, and 2 picks a video. A denial shows a toast and answers the page with
        // null. Any other type leaves the callback unanswered.
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (type == 0) {
                            choosePictures();
                        } else if (type == 1) {
                            if (RomUtils.isHuawei()||RomUtils.isHONOR()){
                                takeAVideo();
                            }else {
                                photograph();
                            }
                        }else if (type == 2){
                            chooseVideo();
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                });
    }

    /**
     * 选择图片
     */
    private void choosePictures(){
        // Only the first selected path is forwarded to the page; the chooser callback is also
        // handed to the utility.
        PictureselectorUtil.choosePicture(mActivity, false, false, 1, true, false,
                result -> returnWebViewFilePath(result.get(0)), mFilePathCallback);
    }

    /**
     * 选择视频
     */
    private void chooseVideo(){
        // Differs from choosePictures only in the sixth argument; the first result path goes to
        // the page.
        PictureselectorUtil.choosePicture(mActivity, false, false, 1, true, true,
                result -> returnWebViewFilePath(result.get(0)), mFilePathCallback);
    }
    /**
     * 拍照
     */
    private void photograph() {
        PictureselectorUtil.openCamera(mActivity, false, 1, 1, true,
                result -> returnWebViewFilePath(result.get(0)), mFilePathCallback);
    }

    /**
     * 录制视频
     */
    private void takeAVideo() {
        // Its result comes back through onSuccessActivityResult, where code 20000 with an image
        // extra is forwarded.
        TakeVideoOrPhoneActivity.start(mActivity, 257);
    }

    /**
     * 返回文件路径
     * @param path 文件路径
     */
    private void returnWebViewFilePath(String path){
        File file = new File(path);
        // Below Android 7.0 a plain file Uri is used. From 7.0 on, a content Uri is built with
        // FileProvider, whose authority is the package name plus ".fileProvider"; it must match a
        // registered provider, or getUriForFile fails.
        Uri[] results = new Uri[]{
                Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
                        Uri.fromFile(file) :
                        FileProvider.getUriForFile(mContext,
                                mContext.getPackageName() + ".fileProvider",
                                file)
        };
        // The callback is answered once and then cleared, so a later second result does nothing.
        if(mFilePathCallback!=null){
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }
}
