/*
 * Hosts a page in an X5 WebView inside a fragment and exposes a JavaScript bridge through which
 * the page reads stored tokens and user data, refreshes tokens and saves images. getInstance
 * stores the URL in the arguments, and initView reads it back, configures the WebView and loads
 * it. Main-frame load errors swap in a no-network panel, and tapping that panel reloads. Page
 * file-chooser requests flow from onShowFileChooser through a permission check to a gallery,
 * camera or video picker, and the chosen path returns to the page through the pending
 * mFilePathCallback.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.srt.network.api.HttpApi;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@BindLayout(R.layout.fragment_srt_webview)
public class SRTWebViewFragment extends ACBaseFragment {
    /**
     * Bundle key under which getInstance stores the page URL and initView reads it back.
     */
    private static String data = "webUrl";
    @BindView(R.id.webview)
    public WebView mWebView;
    @BindView(R.id.ll_no_network)
    public LinearLayout ll_no_network;
    @BindView(R.id.view_click)
    public View view_click;
    /**
     * Written only from the page through the bridge's needCloseWebView method.
     */
    private boolean needCloseWebView = false;
    private String url;
    /**
     * Callback for the page's current file-chooser request. It is set in onShowFileChooser, and
     * each cancel or denial path passes null to it and clears it, so the next request starts
     * fresh.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Set only by a main-frame load error and cleared on the next navigation; goNext uses it to
     * choose between reloading and opening another page.
     */
    private boolean isError = false;

    /**
     * Fragments are rebuilt from their arguments, so the URL goes in the Bundle rather than a
     * field and survives recreation.
     */
    public static SRTWebViewFragment getInstance(String url) {
        SRTWebViewFragment fragment = new SRTWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(data, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // With result code 20000, a non-empty video path wins over the image path, and the image
        // path is used only when the video extra is empty. Any other code cancels the page's
        // chooser with null.
        if (result.getResultCode() == 20000){
            String uriImage = result.getData().getStringExtra("key_Url_Image");
            String uriVideo = result.getData().getStringExtra("Key_Url_Video");
            if (TextUtils.isEmpty(uriVideo)){
                LogUtil.i("拍照地址："+uriImage);
                returnWebViewFilePath(uriImage);
            }else {
                returnWebViewFilePath(uriVideo);
            }
        }else {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }


    /**
     * Wraps one local path in the single-element Uri array the chooser callback expects.
     */
    private void returnWebViewFilePath(String uri){

        File mfile = new File(uri);
        Uri[] mUri  = new Uri[1];
        //提供拍照后的图片Uri地址
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the Uri goes through FileProvider with authority
            // "<package>.fileProvider"; earlier versions use a plain file Uri.
            mUri[0] = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", mfile);
        } else {
            mUri[0] = Uri.fromFile(mfile);
        }

        // Sends the Uri only if a chooser request is still pending, for example one not already
        // cancelled.
        if (mFilePathCallback != null){
            mFilePathCallback.onReceiveValue(mUri);
        }
    }

    private final String TAG = "商城";
    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // Reads the URL stored by getInstance; initWebview needs it before loading.
        url = getArguments().getString(data);
        initWebview();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Only shows the dialog when none is showing, so redirects that fire onPageStarted
                // repeatedly do not stack dialogs.
                if (!DialogHelper.getInstance().isLoading()) {
                    DialogHelper.getInstance().showLoadingDialog(getActivity());
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                DialogHelper.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                DialogHelper.getInstance().dismissLoadingDialog();
                //加载网络失败页面
                if (webResourceRequest.isForMainFrame()) {
                    webView.loadUrl("about:blank");
                    ll_no_network.setVisibility(View.VISIBLE);
                    isError = true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A new navigation clears the error state, and the bridge is re-evaluated for the
                // target URL before it loads. Returning false lets the WebView load the URL
                // itself.
                isError = false;
                ll_no_network.setVisibility(View.GONE);
                setBridge(webView, url);
                return false;
            }
        });


        // Both the overlay view and the no-network panel route to goNext, so their behaviour
        // depends on isError at tap time.
        view_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
        ll_no_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
    }

    private void goNext() {
        // After an error, re-applies the bridge and reloads the original URL; otherwise it opens
        // the PHP host in a separate WebActivity.
        if (isError){
            setBridge(mWebView, url);
            mWebView.loadUrl(url);
        }else {
            WebActivity.start(getActivity(), HttpApi.Host.PHP_HOST);
        }
    }

    private void initWebview() {
        WebSettings webSetting  = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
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
        // Pages are always fetched from the network, not the cache, so reloads after an error hit
        // the server.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDisplayZoomControls(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);//设置是否支持变焦
        webSetting.setBuiltInZoomControls(false);//设置是否使用内置的缩放机制
        webSetting.setUseWideViewPort(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");

        webSetting.getAllowFileAccess();
        mWebView.setWebChromeClient(mWebChromeClient);
        // The URL is loaded first, and setBridge then attaches the interface for this URL.
        mWebView.loadUrl(url);
        setBridge(mWebView, url);

        // Posts the event with a null payload once the WebView has been configured.
        EventBus.postEvent("S.UI.ReChangeBtvIcon", null);
    }

    //要加载的页面是本应用域名的才注入 android 接口，否则移除（对接下来加载的页面生效）
    private void setBridge(WebView webView, String pageUrl) {
        AppUtils.setBridge(webView, pageUrl, new JavascriptCloseInterface(mContext, mWebView));
    }

    /**
     * Progress 100 dismisses the loading dialog as a second path beside onPageFinished.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            if (progress == 100) {
                DialogHelper.getInstance().dismissLoadingDialog();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            StringBuilder acceptTypeStr = new StringBuilder();
            if(acceptTypes.length>0) {
                for (String s : acceptTypes) {
                    acceptTypeStr.append(s).append(";");
                }
            }
            String fileType = "*/*";
            if(acceptTypeStr.length()>0){
                String t = acceptTypeStr.toString();
                fileType = t.substring(0,t.length()-1);
            }
            if (fileType.contains("video")){
                checkPermission(2);//选择视频
            }else {
                // Non-video requests show a two-choice popup: the first option picks from the
                // gallery (type 0) and the second opens the camera (type 1). Cancelling sends null
                // so the page can open the chooser again.
                PopupWindowHelper.getInstance().openPopupWindow(getActivity(), 0, false, new PopupWindowHelper.PopupTwoWithCancelCallBack() {
                    @Override
                    public void chooseOne() { checkPermission(0);}
                    @Override
                    public void chooseTwo() { checkPermission(1); }
                    @Override
                    public void onCallBack() {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                });
            }
            // Returning true tells the WebView that the app now owns the callback and will answer
            // it later.
            return true;
        }
    };

    private void checkPermission(int type) {
        // Both storage permissions must be granted. Type 1 uses TakeVideoOrPhoneActivity on Huawei
        // or Honor ROMs and the camera picker elsewhere.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (type == 0) {
                    choosePictures();
                } else if (type == 1) {
                    if (RomUtils.isHuawei() || RomUtils.isHONOR()){
                        takeAVideo();
                    }else {
                        photograph();
                    }
                }else if (type == 2){
                    chooseVideo();//选择视频
                }
            } else {
                ToastUtils.show("缺少权限无法打开照相机");
                // A denial sends null, which ends the page's pending chooser request.
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        });
    }

    private void choosePictures() {
        // Passes only the first selected path back; the sixth argument, false here, is the only
        // difference from chooseVideo.
        PictureselectorUtil.choosePicture(getActivity(), false, false, 1, true, false, result -> returnWebViewFilePath(result.get(0)),mFilePathCallback);
    }

    private void chooseVideo() {
        PictureselectorUtil.choosePicture(getActivity(), false, false, 1, true, true, result -> returnWebViewFilePath(result.get(0)),mFilePathCallback);

    }


    private void photograph() {
        PictureselectorUtil.openCamera(getActivity(), false, 1, 1, true, result -> returnWebViewFilePath(result.get(0)),mFilePathCallback);
    }

    private void takeAVideo(){
        // Starts the capture activity with the value 257 rather than using the picker's callback.
        TakeVideoOrPhoneActivity.start(getActivity(),257);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }


    //支持JS调用本地的方法
    public class JavascriptCloseInterface {
        private WebView mX5Webview;
        private Context context;
        public JavascriptCloseInterface(Context context, WebView mX5Webview) {
            this.context = context;
            this.mX5Webview = mX5Webview;
        }

        @JavascriptInterface
        public void over() {
            LogUtil.i("js调用android方法进来了");
        }

        //js回调java,日志输出在java的logcat中
        @JavascriptInterface
        public void openChatPage(String message ) {
            LogUtil.i("js回调android:" + message);

            // split takes a regex, so the pipe is escaped. A message without a "|" has no second
            // element, and reading split[1] then throws.
            String[] split = message.split("\\|");
            String uuuid = split[0];
            String cooperateUuid = split[1];

        }

        //js回调java,日志输出在java的logcat中
        @JavascriptInterface
        public String getToken() {
            // Calls changeShop before reading the stored token.
            SettingModel.getInstance().changeShop();

            String string = DataBus.getString("S.Data.Token_user_100");
            // Null values and values shorter than nine characters give "". Otherwise the first
            // nine characters are dropped: a 12-character value returns its last 3.
            if (string == null || string.length() < 9) {
                return "";
            }
            LogUtil.i("商城","--------------------------------------");
            LogUtil.i("商城","前端请求接口  --- "+url);
            String substring = string.substring(9);
            return substring;
        }


        //token过期刷新token
        @JavascriptInterface
        public void refreshToken() {
            SettingModel.getInstance().changeShop();
        }


        //js回调java,日志输出在java的logcat中
        @JavascriptInterface
        public String getRoleToken() {
            // Returns the stored user's account, not the token read on this line; a missing user
            // bean fails when account is read.
            String string = DataBus.getString("S.Data.Token");
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            LogUtil.i("商城","--------------------------------------");
            LogUtil.i("商城","前端请求接口  --- "+url);
            LogUtil.i("商城","account  --- "+userInfo.account);
            return userInfo.account;
        }

        @JavascriptInterface
        public String getNowLoginToken() {
            String token = DataBus.getString("S.Data.Token");
            // Empty or null gives ""; any other token loses its first nine characters.
            return TextUtils.isEmpty(token) ? "" : token.substring(9);
        }




        @JavascriptInterface
        public String getUserData() {
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            // The five user fields are serialized to a JSON object string. HashMap gives no fixed
            // key order, so the page must read the fields by name.
            Map<String, Object> userData = new HashMap<>();
            userData.put("uuid",userInfo.uuid);
            userData.put("userName",userInfo.nickName);
            userData.put("avatar",userInfo.avatar);
            userData.put("account",userInfo.account);
            userData.put("roleType",userInfo.roleType);
            String data = GsonUtils.getJson(userData);
            LogUtil.i("商城","获取的用户信息  --- "+data);
            return data;

        }

        //js回调java,日志输出在java的logcat中
        @JavascriptInterface
        public void juXinRefreshToken() {
            String string = DataBus.getString("S.Data.Token");
            // Passes the full stored token to refreshTokenWeb, without the nine-character trimming
            // the getters apply.
            LoginModel.getInstance().refreshTokenWeb(string);
            LogUtil.i("商城","刷新token");
        }


        //接收H5数据
        @JavascriptInterface
        public void showH5Content(String jsonStr) {
            LogUtil.d("商城","H5传进来的值："+jsonStr);
        }

        //设置此页面是否需要关闭webview
        @JavascriptInterface
        public void needCloseWebView(boolean isNeedCloseWebView) {
            LogUtil.d("商城","此页面需要关闭webview："+isNeedCloseWebView);
            // Writes the outer fragment's field, not a bridge field.
            needCloseWebView = isNeedCloseWebView;
        }


        /**
         * 获取厂商token
         */
        @JavascriptInterface
        public String getManufacturersToken() {
            String string = DataBus.getString("S.Data.Token_user_200");
            // Like the other typed token getters, returns "" for empty values and otherwise drops
            // the first nine characters.
            if(TextUtils.isEmpty(string)) {
                return "";
            }else {
                return string.substring(9);
            }
        }

        /**
         * 获取渠道商token
         */
        @JavascriptInterface
        public String getNetworkToken() {
            String string = DataBus.getString("S.Data.Token_user_310");
            if(TextUtils.isEmpty(string)) {
                return "";
            }else {
                return string.substring(9);
            }
        }

        /**
         * 获取线上商城token
         */
        @JavascriptInterface
        public String getOnlineShopToken() {
            String string = DataBus.getString("S.Data.Token_user_320");
            if(TextUtils.isEmpty(string)) {
                return "";
            }else {
                return string.substring(9);
            }
        }

        /**
         * 获取推广代理商token
         */
        @JavascriptInterface
        public String getExtensionAgentToken() {
            String string = DataBus.getString("S.Data.Token_user_434");
            if(TextUtils.isEmpty(string)) {
                return "";
            }else {
                return string.substring(9);
            }
        }


        /**
         * 保存图片
         */
        @JavascriptInterface
        public void saveImageBuyUrl(String imageUrl) {
            // Uses the fragment's context, so the save depends on the fragment still being
            // attached.
            GlideUtils.saveImage2LocalFileByUrl(getContext(),imageUrl);

        }

    }


}
