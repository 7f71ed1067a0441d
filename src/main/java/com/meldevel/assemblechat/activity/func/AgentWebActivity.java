/*
 * Hosts a web page in an AgentWeb view. The page's URL arrives in "key_Parames_1", and a who=0
 * query parameter is appended before loading. A JavascriptCloseInterface is registered as
 * "android" only when the main-frame URL passes AppUtils.isAppHost, both at first load and on each
 * main-frame navigation. Through that interface the page can close the screen, read tokens and
 * user data kept in DataBus, and set needCloseWebView. File-chooser requests are parked in
 * mFilePathCallback and answered by a gallery, camera or video picker, or by
 * TakeVideoOrPhoneActivity, and each path ends with a URI or a null reply that clears the
 * callback.
 */
package com.meldevel.assemblechat.activity.func;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.PictureselectorUtil;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebLifeCycle;
import com.just.agentweb.WebViewClient;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@BindLayout(R.layout.activity_agent_web)
public class AgentWebActivity extends ACBaseActivity {

    @BindView(R.id.layout_webview)
    public LinearLayout layout_webview;
    /**
     * Null until initAgentWeb runs, which is why the lifecycle and key handlers check it first.
     */
    private AgentWeb mAgentWeb;
    private NormalPopupWindow mNormalPopupWindow;
    /**
     * Pending reply to the page's file input, set in onShowFileChooser; every answer sets it back
     * to null, so one request gets at most one reply.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Launch URL with who=0 appended; the token getters also log it.
     */
    private String url;

    /**
     * Opens the screen for a result with request code 1011, then plays the enter animation on the
     * caller.
     */
    public static void start(Activity activity, String h5Url){
        Intent intent = new Intent(activity, AgentWebActivity.class);
        intent.putExtra("key_Parames_1",h5Url);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // On result code 20000 a non-empty video path takes precedence over the image path. Any
        // other code answers the pending chooser with null, so the page's file input can be used
        // again.
        if (resultCode == 20000){
            String mUrlImage = data.getStringExtra("key_Url_Image");
            String mUrlVideo = data.getStringExtra("Key_Url_Video");
            if (TextUtils.isEmpty(mUrlVideo)){
                LogUtil.i("拍照地址：" + mUrlImage);
                returnWebViewFilePath(mUrlImage);
            }else {
                returnWebViewFilePath(mUrlVideo);
            }
        }else if (mFilePathCallback != null){
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("key_Parames_1");
        // Picks the separator from whether a query already exists: "/a" becomes "/a?who=0", while
        // "/a?x=1" becomes "/a?x=1&who=0".
        if (!url.contains("?")){
            url = url + "?who=0";
        }else {
            url = url + "&who=0";
        }
        LogUtil.i(TAG,"前端请求接口  --- " + url);
        initAgentWeb();
    }
    @Override
    protected void initData() {

    }
    /**
     * Set from the page through needCloseWebView(); while true, the next key press closes the
     * screen instead of moving back in the page.
     */
    private boolean needCloseWebView = false;
    private void initAgentWeb() {
        // The web view fills layout_webview, shows AgentWeb's default progress indicator, uses the
        // two clients defined below, and shows layout_error_webview when the main frame fails to
        // load.
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(layout_webview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.layout_error_webview, -1)
                .createAgentWeb()
                .ready()
                .go(url);
        initWebSetting();
        // This check looks at the launch URL only; later top-level navigations are re-checked in
        // mWebViewClient.
        if (AppUtils.isAppHost(url)) {//只有本应用域名的页面可调用 android 接口
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new JavascriptCloseInterface(mAgentWeb,this));
        }
        // Posts a UI event with no payload once the web view has been created.
        EventBus.postEvent("S.UI.ReChangeBtvIcon",null);
    }
    private void initWebSetting() {
        WebSettings mWebSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);// 是否允许执行 JS，默认为 false。设置 true 时，会提醒可能造成 XSS 漏洞
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setMediaPlaybackRequiresUserGesture(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.getAllowFileAccess();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // AgentWeb's disk cache is cleared and its lifecycle destroyed before super.onDestroy
            // runs.
            AgentWebConfig.clearDiskCache(mContext); //清理缓存
            WebLifeCycle mWebLifeCycle = mAgentWeb.getWebLifeCycle();
            mWebLifeCycle.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The web view resumes before the activity's own onResume, and onPause below follows the
        // same order.
        if (mAgentWeb != null) {
            LogUtil.d("webview onResume");
            WebLifeCycle mWebLifeCycle = mAgentWeb.getWebLifeCycle();
            mWebLifeCycle.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            LogUtil.d("webview onPause");
            WebLifeCycle mWebLifeCycle = mAgentWeb.getWebLifeCycle();
            mWebLifeCycle.onPause();
        }
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        LogUtil.w("........agentweb........返回键监听");
        // back() returns true when AgentWeb consumes the press, for example by stepping back in
        // page history; otherwise the screen finishes with its animation.
        if (mAgentWeb != null && mAgentWeb.getIEventHandler().back() ) {
            LogUtil.i(TAG + "onBackPressed go back");
        }else {
            LogUtil.i(TAG + "onBackPressed finish");
            finishWithAnimation();
        }
    }

    /**
     * 跳转前按目标页面注入或移除 android 接口（对接下来加载的页面生效）
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Only top-level navigations add or remove the interface; iframe loads leave it
            // unchanged. The super call keeps AgentWeb's own loading decision.
            if (request.isForMainFrame()) {
                if (AppUtils.isAppHost(request.getUrl().toString())) {
                    mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new JavascriptCloseInterface(mAgentWeb,AgentWebActivity.this));
                } else {
                    view.removeJavascriptInterface("android");
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is kept until a picker answers, and each branch below must end in
            // exactly one onReceiveValue call.
            mFilePathCallback = filePathCallback;

            String[] types = fileChooserParams.getAcceptTypes();
            StringBuilder typeBuilder = new StringBuilder();
            if (types.length > 0){
                for (String type : types){
                    typeBuilder.append(type)
                            .append(";");
                }
            }
            String type;
            if (typeBuilder.length() > 0){
                String newType = typeBuilder.toString();
                // 去掉末尾的分隔符
                type = newType.substring(0,newType.length() - 1);
            }else {
                type = "*/*";
            }
            if (type.contains("video")){
                //选择视频
                checkPermission(2);
            }else {
                PopupWindowHelper.getInstance().openPopupWindow(mActivity, 0, false,
                        new PopupWindowHelper.PopupTwoWithCancelCallBack() {
                            @Override
                            public void chooseOne() {
                                //选择照片或者视频
                                checkPermission(0);
                            }

                            @Override
                            public void chooseTwo() {
                                //打开照相机
                                checkPermission(1);
                            }

                            @Override
                            public void onCallBack() {
                                // Cancelling the popup answers the page with null.
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                            }
                        });
            }
            // Returning true tells the WebView that the app will answer filePathCallback itself.
            return true;
        }
    };

    /**
     * 检测权限
     */
    private void checkPermission(int type){
        // Both storage permissions are requested for every mode. Mode 0 opens the gallery, mode 1
        // the camera, and mode 2 the video picker. If any permission is denied, the chooser is
        // answered with null.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (type == 0){
                            //执行选择照片或视频功能

                            choosePictures();
                        }else if (type == 1){
                            //打开照相机

                            if (RomUtils.isHuawei() || RomUtils.isHONOR()){
                                // On Huawei or Honor devices the camera branch goes through
                                // TakeVideoOrPhoneActivity instead of the picker library's camera.
                                takeAVideo();
                            }else {
                                photograph();
                            }
                        }else if (type == 2){
                            //选择视频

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
     * 选择照片或视频
     */
    private void choosePictures(){
        // The pending callback is also handed to PictureselectorUtil; only the first returned path
        // is sent back to the page.
        PictureselectorUtil.choosePicture(mActivity, false,
                false, 1, true, false, result -> {
                    String img = result.get(0);

                    returnWebViewFilePath(img);
                },mFilePathCallback);
    }

    /**
     * 选择视频
     */
    private void chooseVideo(){
        // Same call as choosePictures except that the sixth argument is true.
        PictureselectorUtil.choosePicture(mActivity, false,
                false, 1, true, true, result -> {
                    String video = result.get(0);

                    returnWebViewFilePath(video);
                },mFilePathCallback);
    }

    /**
     * 摄像机
     */
    private void photograph(){
        // Sends the first captured path back to the page through returnWebViewFilePath.
        PictureselectorUtil.openCamera(mActivity, false, 1,
                1, true, result -> {
                    String img = result.get(0);

                    returnWebViewFilePath(img);
                },mFilePathCallback);
    }

    private void takeAVideo(){
        // Request code 257; the captured path comes back through onSuccessActivityResult with
        // result code 20000.
        TakeVideoOrPhoneActivity.start(mActivity, 257);
    }

    public static String getDeviceBrand() {
        // Returns the device brand string from the build properties.
        return android.os.Build.BRAND;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.w("........agentweb....onKeyDown....返回键监听");
        // The key code is not checked here, so once the page sets the flag, any key press finishes
        // the screen and returns false.
        if (needCloseWebView){
            finishWithAnimation();
            return false;
        }
        // Otherwise AgentWeb may consume the key, for example to go back in page history, before
        // the default handling runs.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 截获手机的返回键
     * */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back presses are only logged here; dispatch continues, so onKeyDown still receives them.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            LogUtil.w(".........dispatchKeyEvent..........");

        }
        return super.dispatchKeyEvent(event);
    }

    private void returnWebViewFilePath(String path){
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            uri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".fileProvider",
                    file);
        }else {
            uri = Uri.fromFile(file);
        }
        // A reply is sent only if a request is still pending, and the callback is then cleared.
        if (mFilePathCallback != null){
            mFilePathCallback.onReceiveValue(new Uri[]{uri});
            mFilePathCallback = null;
        }
    }

    @Override
    public void onEventException(String key, AosData data, Throwable ex) {
        
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    /**
     * Bridge exposed to page JavaScript as "android". Its methods use the outer activity's state
     * rather than the stored agent and context, and the WebView calls them on its own background
     * thread, not the UI thread.
     */
    public class JavascriptCloseInterface  {

        private AgentWeb agent;
        private Context context;

        public JavascriptCloseInterface(AgentWeb agent,Context context ) {
            this.agent = agent;
            this.context = context;
        }

        //注解必须要加  否则无法通过js 访问
        @JavascriptInterface
        public void over(){
            LogUtil.i("js调用android方法进来了");
            // Lets the page close this screen.
            finishWithAnimation();
        }

        /**
         * 跳转到我和用户的聊天界面
         * h5回调android的方法，h5直接调用方法即可
         * @param str   格式： 账号|名称
         */
        @JavascriptInterface
        public void openChatPage(String str){
            LogUtil.i("js回调android:" + str);
            //把账号和名称分割出来
            String[] split = str.split("\\|");
            String account = split[0];
            String name = split[1];
        }

        /**
         * 获取token（用户信息存在就可以取）
         */
        @JavascriptInterface
        public String getToken(){
            // Calls changeShop first and then reads the level-100 token. A null token or one
            // shorter than 9 characters gives ""; otherwise the first 9 characters are dropped, so
            // a 12-character token returns its last 3.
            SettingModel.getInstance().changeShop();
            String token = DataBus.getString("S.Data.Token_user_100");
            if (token == null || token.length() < 9) {
                return "";
            }
            LogUtil.i(TAG,"--------------------------------------");
            LogUtil.i(TAG,"前端请求接口  --- " + url);
            return token.substring(9);
        }

        @JavascriptInterface
        public void refreshToken(){
            // Triggers changeShop and returns nothing to the page.
            SettingModel.getInstance().changeShop();

        }


        /**
         * 获取RoleToken（用户信息存在就可以取）
         * @key  account
         */
        @JavascriptInterface
        public String getRoleToken(){
            // The value returned is the account field of the user info stored under
            // "S.Data.User_info".
            String token = DataBus.getString("S.Data.Token");
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            LogUtil.i(TAG,"--------------------------------------");
            LogUtil.i(TAG,"前端请求接口  --- " + url);
            LogUtil.i(TAG,"account  --- " + userInfo.account);
            return userInfo.account;
        }
        
        /**
         * 获取当前登录的角色带的Token
         */
        @JavascriptInterface
        public String getNowLoginToken(){
            String token = DataBus.getString("S.Data.Token");
            // A null or empty token gives ""; otherwise the first 9 characters are removed, as in
            // getToken.
            return TextUtils.isEmpty(token) ? "" : token.substring(9);
        }

        /**
         * 获取用户信息（用户信息存在就可以取）
         * @key   uuid
         * @key   userName
         * @key   avatar
         * @key   account
         * @key   roleType
         */
        @JavascriptInterface
        public String getUserData(){
            // Builds a JSON object with five keys from the stored user info; the nickName field is
            // sent as "userName".
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            Map<String,Object> params = new HashMap<>();
            params.put("uuid",userInfo.uuid);
            params.put("userName",userInfo.nickName);
            params.put("avatar",userInfo.avatar);
            params.put("account",userInfo.account);
            params.put("roleType",userInfo.roleType);
            String json = GsonUtils.getJson(params);
            LogUtil.i(TAG,"获取的用户信息  --- " + json);
            return json;
        }

        /**
         * 刷新token
         */
        @JavascriptInterface
        public void juXinRefreshToken(){
            String userToken = DataBus.getString("S.Data.Token");
            // Passes the stored token to refreshTokenWeb unchanged, without removing its first 9
            // characters.
            LoginModel.getInstance().refreshTokenWeb(userToken);
            LogUtil.i(TAG,"刷新token");
        }

        /**
         * 输出H5传进来的值
         */
        @JavascriptInterface
        public void showH5Content(String json){
            // Only logs the value it receives from the page.
            LogUtil.d(TAG,"H5传进来的值："+json);
        }

        /**
         * H5通知此页面是否需要关闭webview
         * @param isNeedClose 此页面是否需要关闭webview
         */
        @JavascriptInterface
        public void needCloseWebView(boolean isNeedClose){
            LogUtil.d(TAG,"此页面需要关闭webview："+isNeedClose);
            // onKeyDown reads this flag on the next key press.
            needCloseWebView = isNeedClose;
        }

        /**
         * 厂商token
         */
        @JavascriptInterface
        public String getManufacturersToken(){
            // Same rule for the level-200 token: null or empty gives "", otherwise the first 9
            // characters are removed.
            String token = DataBus.getString("S.Data.Token_user_200");
            if (TextUtils.isEmpty(token)){
                return "";
            }else {
                return  token.substring(9);
            }
        }

        /**
         * 网销token
         */
        @JavascriptInterface
        public String getNetworkToken(){
            // Same 9-character rule, applied to the level-310 token.
            String token = DataBus.getString("S.Data.Token_user_310");
            if (TextUtils.isEmpty(token)){
                return "";
            }else {
                return  token.substring(9);
            }
        }

        /**
         * 线上店铺token
         */
        @JavascriptInterface
        public String getOnlineShopToken(){
            // Same 9-character rule, applied to the level-320 token.
            String token = DataBus.getString("S.Data.Token_user_320");
            if (TextUtils.isEmpty(token)){
                return "";
            }else {
                return  token.substring(9);
            }
        }

        /**
         * 推广代理商token
         */
        @JavascriptInterface
        public String getExtensionAgentToken(){
            // Same 9-character rule, applied to the level-434 token.
            String token = DataBus.getString("S.Data.Token_user_434");
            if (TextUtils.isEmpty(token)){
                return "";
            }else {
                return  token.substring(9);
            }
        }

    }
}
