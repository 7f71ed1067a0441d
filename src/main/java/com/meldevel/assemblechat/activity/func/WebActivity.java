/*
 * Hosts an X5 WebView page loaded from the URL in the start intent, with a who=0 query parameter
 * appended, and gives that page a JavaScript bridge. Through the bridge the page can read stored
 * tokens and user data, drive audio playback, pick files and close the screen. The WebViewClient
 * hands a set of app schemes to the system and re-applies the bridge for other URLs. The
 * WebChromeClient dismisses the loading dialog and routes file chooser requests to picture, camera
 * or video pickers, whose results answer the one pending mFilePathCallback. A bound RadioService
 * opens or closes a floating window around pages whose URL contains FrequencyDetails, subject to
 * the overlay permission.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CreatRsaBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.BrowserHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.DataBusUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.audio.bean.RadioBean;
import com.meldevel.audio.service.RadioService;
import com.meldevel.audio.util.PlayerManager;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen state is kept in fields shared by the lifecycle callbacks, the two web clients and the
 * bridge object, which all run against the single mWebview.
 */
@BindLayout(R.layout.activity_web)
public class WebActivity extends ACBaseActivity {

    @BindView(R.id.web_x5)
    public WebView mWebview;
    @BindView(R.id.ll_no_network)
    public LinearLayout ll_no_network;

    private final String TAG = "商城";
    /**
     * Start URL with the who parameter already appended; the no-network retry reloads it and the
     * token getters log it.
     */
    private String url;
    /**
     * The page's pending file chooser callback; each branch here that answers it sets it back to
     * null afterwards, and a new chooser request replaces it.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Set by the page through the bridge; while true, the back key finishes the activity instead
     * of stepping back through the web history.
     */
    private boolean needCloseWebView = false;
    /**
     * Both stay null until startService binds RadioService; the unbind observer in initView clears
     * both, so the next playback call binds again.
     */
    private RadioConnection mConnection = null;
    private RadioService.RadioBinder mRadioBinder = null;
    /**
     * Local guard that keeps the loading dialog from being shown twice; cleared when progress
     * reaches 100.
     */
    boolean isLoading = false;

    /**
     * The URL travels under key_Parames_1, which initView and onNewIntent read back; the activity
     * is started for result with request code 1011.
     */
    public static void start(Activity mActivity, String url) {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("key_Parames_1", url);
        mActivity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(mActivity);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Result code 20000 carries image or video path extras for the file chooser, request code 4097
     * is the overlay settings screen opened by checkIsHasFloatingPermission, and every other
     * result cancels the pending chooser.
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 20000) {
            String imageUrl = data.getStringExtra("key_Url_Image");
            String videoUrl = data.getStringExtra("Key_Url_Video");
            // The video path wins when it is non-empty; otherwise the image path is passed on as
            // it is.
            if (TextUtils.isEmpty(videoUrl)) {
                LogUtil.i("拍照地址：" + imageUrl);
                returnWebViewFilePath(imageUrl);
            } else {
                returnWebViewFilePath(videoUrl);
            }
        } else if (requestCode == 4097) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    ToastUtils.show("授权成功");
                    // The half-second wait runs on its own thread so the UI thread is not blocked,
                    // and the floating window and history step then run back on the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mRadioBinder != null) {
                                            mRadioBinder.callOpenFloating();// 打开悬浮窗
                                        }
                                        // Completes the back navigation that requestPermission
                                        // held up while the overlay permission was missing.
                                        mWebview.goBack();
                                    }
                                });
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }).start();
                }
            }
        } else {
            // Answering with null is what lets the page's file input finish when no file comes
            // back.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {//加载新网页
        super.onNewIntent(intent);
        String weburl = intent.getStringExtra("key_Parames_1");
        if (!mWebview.getUrl().equals(weburl) && !TextUtils.isEmpty(weburl)) {// 跟现在加载的地址不一致则加载
            // The bridge is set for the incoming URL before loadUrl, matching the rule in
            // setBridge that it applies to the page about to load.
            setBridge(mWebview, weburl);
            mWebview.loadUrl(weburl);
        }
    }

    @Override
    protected void initView() {

        // 解绑服务
        PlayerManager.getInstance().mPlayViewModel.mServiceState.observe(this, (result) -> {
            // Unbinds only while the binder is alive and a connection exists, then clears both
            // references so receivePlayPath or resumePlay will bind afresh.
            if (result.equals("UNBIND_SERVICE_TAG") && mRadioBinder != null && mRadioBinder.isBinderAlive() && mConnection != null) {
                unbindService(mConnection);
                mConnection = null;
                mRadioBinder = null;
            }
        });

        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // The who parameter is added with the right separator: page becomes page?who=0, and
        // page?b=1 becomes page?b=1&who=0.
        url = getIntent().getStringExtra("key_Parames_1");
        if (!url.contains("?")) {
            url += "?who=0";
        } else {
            url += "&who=0";
        }
        LogUtil.i(TAG, "前端请求接口  --- " + url);
        // 初始化webview
        initWebview();
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                Log.d("wxx", i + "");
                // Reveals the retry panel; tapping it hides the panel and reloads url (see
                // initListener).
                ll_no_network.setVisibility(View.VISIBLE);
            }

            /**
             * ssl证书错误交由默认处理
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Intent intent;
                boolean override = false;
                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("snssdk")
                            || url.startsWith("mailto:") //邮箱
                            || url.startsWith("tel:")//电话
                            || url.startsWith("bytedance://")
                    ) {
                        // Set before startActivity, so if no app takes the intent and the
                        // exception is swallowed, the method still returns true and the WebView
                        // does not try to load the scheme.
                        override = true;
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
                if (!override) {
                    setBridge(webView, url);
                }
                return override;
            }
        });
        initObseve();
        initListener();
    }

    /**
     * Retry re-applies the bridge for url before reloading it, the same order used everywhere a
     * page is loaded here.
     */
    private void initListener() {
        ll_no_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_no_network.setVisibility(View.GONE);
                setBridge(mWebview, url);
                mWebview.loadUrl(url);
            }
        });
    }

    private void initObseve() {
        // Maps player state into the page: RESUME calls changeStatus with 'false', PAUSE and
        // RELEASE call it with 'true', and any other value is ignored; the script's return value
        // is only logged.
        PlayerManager.getInstance().mPlayViewModel.mPlayStatusLiveData.observe(this, (result) -> {
            switch (result) {
                case "RESUME":// 开始播放

                    mWebview.evaluateJavascript("javascript:changeStatus( 'false' )", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String o) {
                            Log.e("调用js方法", "onReceiveValue: " + o);
                        }
                    });

                    break;
                case "PAUSE":// 暂停播放
                case "RELEASE":// 播放结束
                    mWebview.evaluateJavascript("javascript:changeStatus( 'true' )", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String o) {
                            Log.e("调用js方法", "onReceiveValue: " + o);
                        }
                    });
                    break;
            }
        });
    }

    private void initWebview() {
        // The player is initialised before the page loads, since the bridge's playback methods and
        // the status observer use PlayerManager.
        PlayerManager.getInstance().init();// 初始化播放器
        WebSettings webSetting = mWebview.getSettings();
        // 设置允许执行js脚本
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        // File URLs may not read other files or cross origins, while general file and content
        // access stay enabled.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowContentAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Pages skip the HTTP cache, while the X5 extension below still keeps page content cached.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDisplayZoomControls(true);
        IX5WebSettingsExtension ext = mWebview.getSettingsExtension();//拓展接口
        if (ext != null) {
            ext.setContentCacheEnable(true);//设置是否缓存网页内容
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android 5.0允许加载混合内容,因为默认是不允许加载Http与Https混合内容的
            webSetting.setMixedContentMode(0);
        }
        // Zoom is turned off here after the display zoom controls were enabled above; with
        // built-in zoom off those controls are not shown.
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(false);
        webSetting.setMediaPlaybackRequiresUserGesture(false);//不需要用户主动点击就能触发可以设置视频自动播放
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.getAllowFileAccess();
        // 加载进度监听
        mWebview.setWebChromeClient(mWebChromeClient);

        // The dialog is shown only when neither the helper nor this flag says one is already up;
        // onProgressChanged at 100 clears both.
        if (!DialogHelper.getInstance().isLoading() && !isLoading) {
            isLoading = true;
            DialogHelper.getInstance().showLoadingDialog(this);
        }
        mWebview.loadUrl(url);
        // 注入js方法（只给本应用域名的页面）
        setBridge(mWebview, url);

        //使用硬件加速
        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Posts an event with no data to whatever subscribes to that tag.
        EventBus.postEvent("S.UI.ReChangeBtvIcon", null);
    }

    /**
     * 要加载的页面是本应用域名的才注入 android 接口，否则移除（对接下来加载的页面生效）
     */
    private void setBridge(WebView webView, String pageUrl) {
        AppUtils.setBridge(webView, pageUrl, new JavascriptCloseInterface(mContext, mWebview));
    }

    /**
     * Left button leaves the player page (back in history, or finishes when there is none); right
     * button opens overlay settings, whose result returns through request code 4097.
     */
    private void requestPermission() {
        DialogHelper.getInstance().showVerifyDialog(mActivity, "是否开启悬浮窗权限？", new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    finishWithAnimation();
                }
            }

            @Override
            public void onRightClick() {
                checkIsHasFloatingPermission(true);
            }
        });
    }

    // 加载进度监听
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            Log.e("加载地址", "onProgressChanged: " + mWebview.getUrl() + "--------" + progress);
            // At 100 the loading flag and dialog are reset, so the next initWebview call can show
            // the dialog again.
            if (progress == 100) {// 加载完成
                isLoading = false;
                DialogHelper.getInstance().dismissLoadingDialog();
            }
            // The floating window is closed once a FrequencyDetails page finishes loading, as in
            // onStart.
            if(progress == 100&&mWebview.getUrl().contains("FrequencyDetails")){
                if(mRadioBinder!=null){
                    mRadioBinder.callCloseFloating();
                }
            }
        }

        //For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is kept so picker results can answer it later from
            // returnWebViewFilePath or onSuccessActivityResult.
            mFilePathCallback = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            StringBuilder stringBuilder = new StringBuilder();
            if (acceptTypes.length > 0) {
                for (String s : acceptTypes) {
                    stringBuilder.append(s).append(";");
                }
            }
            String mAcceptType;
            if (stringBuilder.length() > 0) {
                String string = stringBuilder.toString();
                int length = string.length();
                // 去掉末尾的分号
                mAcceptType = string.substring(0, length - 1);
            } else {
                mAcceptType = "*/*";
            }
            // Any accept string containing video skips the popup and goes to the video picker
            // (type 2); others let the user pick gallery (0) or camera (1), or cancel with null.
            if (mAcceptType.contains("video")) {//条件成立  说明是上传视频功能
                checkPermission(2);
            } else {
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

            // Returning true tells the WebView this activity will answer filePathCallback itself.
            return true;
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder is unbound here but mRadioBinder is left set, since the activity is going
        // away.
        if (mWebview != null) mWebview.destroy();
        if (mRadioBinder != null && mRadioBinder.isBinderAlive() && mConnection != null) {
            unbindService(mConnection);
            mConnection = null;
        }
    }

    @Override
    protected void onPause() {
        // onPause 的时候停止
        if (mWebview != null) {
            mWebview.onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        // onResume 的时候开始
        if (mWebview != null) {
            mWebview.onResume();
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: a page-requested close wins; otherwise, with web history, a
        // FrequencyDetails page records its URL in the service and then needs the overlay
        // permission before opening the floating window and going back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (needCloseWebView) {
                finishWithAnimation();
                return false;
            } else {
                if (mWebview != null && mWebview.canGoBack()) {
                    // This check runs only when there is history; below Android M it falls through
                    // to a plain goBack with no floating window opened.
                    if(mWebview.getUrl().contains("FrequencyDetails")){
                        if (mRadioBinder != null) {
                            mRadioBinder.setPath(mWebview.getUrl());
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(this)) {
                                requestPermission();
                                return true;
                            } else {
                                if (mRadioBinder != null) {
                                    mRadioBinder.callOpenFloating();// 打开悬浮框
                                }
                                mWebview.goBack();
                                return true;
                            }
                        }
                    }
                    mWebview.goBack();
                    return true;
                }
            }
        }
        // With no history left, the default handling applies to the back key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only logs back presses on key down; the event always continues to the default dispatch.
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                LogUtil.w(".........dispatchKeyEvent..........");
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String tag, AosData data, Throwable exception) {

    }

    private void initClit() {

    }

    /**
     * Returning to a FrequencyDetails page hides the floating window that onStop may have shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 关闭悬浮窗
        if (mRadioBinder != null && mWebview.getUrl().contains("FrequencyDetails")) {
            mRadioBinder.callCloseFloating();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // 开启悬浮窗
        boolean hasPermission = checkIsHasFloatingPermission(false);
        if (hasPermission && mRadioBinder != null && mWebview.getUrl().contains("FrequencyDetails")) {
            mRadioBinder.callOpenFloating();
        }
    }

    /**
     * On connect the binder is stored and given the current page URL; on disconnect only the
     * binder is cleared, while mConnection stays set.
     */
    private class RadioConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mRadioBinder = (RadioService.RadioBinder) service;
            mRadioBinder.setPath(mWebview.getUrl());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mRadioBinder = null;
        }
    }

    /**
     * The same intent is used to start the service and to bind to it, so the service is both
     * started and bound.
     */
    private void startService() {
        Intent intent = new Intent(this, RadioService.class);
        intent.setAction(android.telephony.TelephonyManager.ACTION_RESPOND_VIA_MESSAGE);
        startService(intent);// 与服务产生关联,这里目的是为了播放音频
        mConnection = new RadioConnection();
        // 订阅浮动按钮
        bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    /**
     * Returns true below Android M or when overlays are allowed; otherwise returns false and, only
     * when asked, opens this package's overlay settings with request code 4097.
     */
    private boolean checkIsHasFloatingPermission(boolean needRequestPermission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // 显示请求悬浮框权限Dialog
                if (needRequestPermission) {
                    // 判断悬浮窗权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 4097);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    // 0：选择图片，1：拍照（华为/荣耀录制），2：选择视频
    private void checkPermission(int type) {
        // Storage permissions are asked for every type; on refusal a toast is shown and the
        // chooser is answered with null.
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (type == 0) {
                            choosePictures();
                        } else if (type == 1) {
                            // Type 1 uses the picture library camera, except on Huawei or Honor
                            // devices, where TakeVideoOrPhoneActivity is started instead.
                            if (!RomUtils.isHuawei() && !RomUtils.isHONOR()) {
                                photograph();
                            } else {
                                takeAVideo();
                            }
                        } else if (type == 2) {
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
     * Single selection; the first picked path is handed to returnWebViewFilePath, and the pending
     * callback is also passed to the picker.
     */
    private void choosePictures() {
        PictureselectorUtil.choosePictureWeb(mActivity, false, false, 1, true, false,
                list -> returnWebViewFilePath(list.get(0)), mFilePathCallback, 2);
    }

    private void chooseVideo() {
        // Same call as choosePictures apart from the sixth argument, which is true here.
        PictureselectorUtil.choosePictureWeb(mActivity, false, false, 1, true, true,
                list -> returnWebViewFilePath(list.get(0)), mFilePathCallback, 2);
    }

    private void photograph() {
        PictureselectorUtil.openCamera(mActivity, false, 1, 1, true, list -> returnWebViewFilePath(list.get(0)),
                mFilePathCallback);
    }

    private void takeAVideo() {
        // This path gets no callback; the chooser is answered only when onSuccessActivityResult
        // sees result code 20000.
        TakeVideoOrPhoneActivity.start(mActivity, 257);
    }

    /**
     * From Android N on the path becomes a content URI through the FileProvider authority
     * packageName + ".fileProvider", and earlier versions get a file URI; with no pending callback
     * the URI is dropped.
     */
    private void returnWebViewFilePath(String path) {
        File file = new File(path);
        Uri[] uris = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file)
                : Uri.fromFile(file)};
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(uris);
            mFilePathCallback = null;
        }
    }

    /**
     * Object exposed to page scripts. Methods that touch views, the activity or the player post
     * their work with runOnUiThread, while getters read stored values directly and return them to
     * the script.
     */
    public class JavascriptCloseInterface {

        public static final String TITLE_TEST = "测试标题";
        public static final String IMAGE_TEST = "测试标题";
        private Context context;
        private WebView mX5Webview;


        public JavascriptCloseInterface(Context context, WebView x5Webview) {
            this.context = context;
            mX5Webview = x5Webview;
        }

        /**
         * 供js调用关闭当前页面
         */

        @JavascriptInterface
        public void over() {
            LogUtil.i("js调用android方法进来了");
            // Finishing runs on the UI thread because the bridge call does not arrive on it.
            runOnUiThread(() -> finishWithAnimation());
        }

        @JavascriptInterface
        public void goBack() {//监听返回事件
            // Unlike onKeyDown, the FrequencyDetails check comes before the history check, and
            // below Android M the floating window is opened before going back; other pages go back
            // or, with no history, finish.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mWebview.getUrl().contains("FrequencyDetails")) {
                        if (mRadioBinder != null) {
                            mRadioBinder.setPath(mWebview.getUrl());
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(WebActivity.this)) {
                                requestPermission();
                            } else {
                                if (mRadioBinder != null) {
                                    mRadioBinder.callOpenFloating();// 打开悬浮框
                                }
                                mWebview.goBack();
                            }
                        } else {
                            if (mRadioBinder != null) {
                                mRadioBinder.callOpenFloating();// 打开悬浮框
                            }
                            mWebview.goBack();
                        }
                    } else if (mWebview.canGoBack()) {
                        mWebview.goBack();
                    } else {
                        finishWithAnimation();
                    }
                }
            });
        }

        /**
         * 跳转播放
         *
         * @param playPath
         */
        @JavascriptInterface
        public void receivePlayPath(String playPath, String channalName, String channalLogo) {
            // Binds the service first if needed, then replaces the play list with this one channel
            // (second field empty) and restarts playback.
            runOnUiThread(() -> {
                if (mRadioBinder == null) {
                    startService();// 没有绑定则进行绑定
                }
                PlayerManager.getInstance().mPlayListModel.setmRadioUrlList(new RadioBean(playPath, "", channalName, channalLogo));
                PlayerManager.getInstance().resetPlay();
            });
        }

        /**
         * 获取播放状态
         *
         * @return
         */
        @JavascriptInterface
        public boolean getPlayStatus() {
            // True only while the last status is RESUME; a missing live data, a null value or any
            // other status gives false.
            if (PlayerManager.getInstance().mPlayViewModel.mPlayStatusLiveData == null) {
                return false;
            }
            String status = PlayerManager.getInstance().mPlayViewModel.mPlayStatusLiveData.getValue();
            boolean isTrue = false;
            if ("RESUME".equals(status)) {// 播放中
                isTrue = true;
            } else if ("PAUSE".equals(status)) {// 已暂停
                isTrue = false;
            } else if ("RELEASE".equals(status)) {// 已结束
                isTrue = false;
            }
            return isTrue;
        }

        /**
         * 检查是否安装微信
         *
         * @return
         */
        @JavascriptInterface
        public boolean checkWechatInstall() {
            return AppUtils.isAppInstalled(WebActivity.this, "com.tencent.mm");
        }

        @JavascriptInterface
        public void playVideo() {
        }

        /**
         * 收听暂停
         */
        @JavascriptInterface
        public void pausePlay() {
            runOnUiThread(() -> {
                PlayerManager.getInstance().pausePlay();
            });
        }

        /**
         * 收听继续
         */
        @JavascriptInterface
        public void resumePlay() {
            // Here playback resumes before the service is bound, the reverse of receivePlayPath.
            runOnUiThread(() -> {
                PlayerManager.getInstance().resumePlay();
                if (mRadioBinder == null) {
                    startService();// 没有绑定则进行绑定
                }
            });
        }

        /**
         * 发起会话
         *
         * @param content 会话信息（nikename|userUid|newsLogo）
         */
        @JavascriptInterface
        public void openChatPage(String content) {
            LogUtil.i("js回调android:" + content);
            // split takes a regular expression, so the bar is escaped: a|b|c gives [a, b, c]; only
            // the first two parts are read.
            String[] contentAry = content.split("\\|");
            String nikename = contentAry[0];
            String userUid = contentAry[1];
        }

        /**
         * 获取token
         */
        @JavascriptInterface
        public String getToken() {
            // The shop token is refreshed first, then the stored value is read; null or shorter
            // than nine characters gives "", otherwise the first nine are dropped, so a
            // 20-character value returns its last 11.
            SettingModel.getInstance().changeShop();
            String token = DataBus.getString("S.Data.Token_user_100");
            if (token == null || token.length() < 9) {
                return "";
            }
            LogUtil.i(TAG, "--------------------------------------");
            LogUtil.i(TAG, "前端请求接口  --- " + url);
            return token.substring(9);
        }

        /**
         * 重新获取token
         */
        @JavascriptInterface
        public void refreshToken() {
            SettingModel.getInstance().changeShop();
        }

        /**
         * 获取roleToken
         */
        @JavascriptInterface
        public String getRoleToken() {
            // Returns the stored user's account field as the role token.
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            LogUtil.i(TAG, "--------------------------------------");
            LogUtil.i(TAG, "前端请求接口  --- " + url);
            LogUtil.i(TAG, "account  --- " + userInfo.account);
            return userInfo.account;
        }

        /**
         * 获取当前登录token
         */
        @JavascriptInterface
        public String getNowLoginToken() {
            // Drops the first nine characters after only an emptiness check.
            String token = DataBus.getString("S.Data.Token");
            return TextUtils.isEmpty(token) ? "" : token.substring(9);
        }

        /**
         * 获取用户信息
         *
         * @return
         */
        @JavascriptInterface
        public String getUserData() {
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            // Five user fields go into a HashMap before Gson serialises it, so the key order in
            // the JSON is not fixed.
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", userInfo.uuid);
            map.put("userName", userInfo.nickName);
            map.put("avatar", userInfo.avatar);
            map.put("account", userInfo.account);
            map.put("roleType", userInfo.roleType);
            String json = GsonUtils.getJson(map);
            LogUtil.i(TAG, "获取的用户信息  --- " + json);
            return json;
        }

        /**
         * 刷新token
         */
        @JavascriptInterface
        public void juXinRefreshToken() {
            // Passes the stored token to the refresh call as it is, without dropping its first
            // nine characters.
            String token = DataBus.getString("S.Data.Token");
            LoginModel.getInstance().refreshTokenWeb(token);
            LogUtil.i(TAG, "刷新token");
        }

        /**
         * 接收H5传来的内容
         *
         * @param data
         */
        @JavascriptInterface
        public void showH5Content(String data) {
            // Content from the page is only logged.
            LogUtil.d(TAG, "H5传进来的值：" + data);
        }

        /**
         * JS 调用 android 的方法
         *
         * @param isClose //是否需要关闭webview，当打开的新页面不是商城时，需要关闭webView，否则会一直往上堆积
         */
        @JavascriptInterface
        public void needCloseWebView(boolean isClose) {
            LogUtil.d(TAG, "此页面需要关闭webview：" + isClose);
            // Stays in force until the page sets it again; onKeyDown reads it on every back press.
            needCloseWebView = isClose;
        }

        /**
         * 获取厂家后台token
         */
        @JavascriptInterface
        public String getManufacturersToken() {
            // Same pattern for each role key here and below: empty or null gives "", otherwise the
            // first nine characters are removed.
            String token = DataBus.getString("S.Data.Token_user_200");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }


        /**
         * 获取网络销售场景token
         */
        @JavascriptInterface
        public String getNetworkToken() {
            String token = DataBus.getString("S.Data.Token_user_310");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }

        /**
         * 获取网店token
         */
        @JavascriptInterface
        public String getOnlineShopToken() {
            String token = DataBus.getString("S.Data.Token_user_320");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }

        /**
         * 获取推广代理token
         */
        @JavascriptInterface
        public String getExtensionAgentToken() {
            String token = DataBus.getString("S.Data.Token_user_434");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }

        /**
         * 保存图片  到手机
         *
         * @param url
         */
        @JavascriptInterface
        public void saveImageBuyUrl(String url) {
            // Saving is delegated to the Glide helper with this activity and the page-supplied
            // URL.
            GlideUtils.saveImage2LocalFileByUrl(mActivity, url);
        }

        /**
         * 浏览器 打开网页
         *
         * @param url
         */
        @JavascriptInterface
        public void webOpenHttpUrl(String url) {
            // Empty URLs are ignored; others open outside the WebView using the context given to
            // the bridge.
            if (!TextUtils.isEmpty(url)) {
                LogUtil.i("商城跳转浏览器：" + url);
                BrowserHelper.getInstance().openHttpUrl(context, url);
            }
        }

        /**
         * 获取公钥
         *
         * @return
         */
        @JavascriptInterface
        public String getPublicKey() {
            // The stored key bean is read from the public store, serialised with JsonUtils and
            // logged before it is returned.
            CreatRsaBean creatRsaBean = (CreatRsaBean) DataBusUtil.getInstance().getBeanFromPublicDBWithKey("S.Data.PublicKey", CreatRsaBean.class);
            String beanJson = JsonUtils.toJson(creatRsaBean, 0);
            LogUtil.i("商城公钥：" + beanJson);
            return beanJson;
        }

    }
}
