/*
 * Hosts a web storefront in the smtt WebView, configures its settings, routes links for outside
 * apps to the system and exposes a JavaScript bridge under the name android. Each URL loaded
 * through setLoadUrl, or reached by in-page navigation that is not handed to another app, is first
 * passed to AppUtils.setBridge together with a new bridge object. The bridge methods read tokens
 * and user data from DataBus and trigger model calls. File chooser requests are forwarded to a
 * ChromeClientMonitor, which has to be set before a page asks to pick a file.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.BrowserHelper;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.srt.network.api.HttpApi;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class ShopWebView extends WebView {
    /**
     * Kept so that the link handler can start activities and so that every bridge object is built
     * with the same context.
     */
    private Context context;
    /**
     * Set only by setLoadUrl; in-page navigation does not change it, so the bridge logs show the
     * last URL passed there.
     */
    private String url;
    private final String TAG = "ShopWebView -- 商城";

    private WebChromeClient mWebChromeClient;

    public ShopWebView(Context context) {
        super(context);
        // The context is stored before initView runs, because the link handler and the bridge
        // created there use it.
        this.context = context;
        initView();
    }

    public ShopWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ShopWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app has taken the URL, so the WebView does
                // not load it.
                try {
                    // 外部应用协议交给系统处理
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url
                            .startsWith("mailto:") || url.startsWith("tel:")) {
                        // A tel: link, for example, is opened by whatever app handles ACTION_VIEW
                        // for that scheme instead of being loaded in the page.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }
                // Ordinary URLs get the bridge set up, and returning false then lets the WebView
                // load them itself.
                setBridge(url);
                return false;
            }
        });

        WebSettings webSettings = getSettings();
        // JavaScript has to be enabled for page scripts to call the android bridge methods at all.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        // General file access stays on, but pages loaded from file URLs may not read other files
        // or cross-origin content.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE makes every load fetch from the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(true);
        webSettings.setSupportZoom(false); //是否支持缩放操作
        webSettings.setBuiltInZoomControls(false); //内置缩放控件
        webSettings.setUseWideViewPort(false); //不使用宽视口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS弹窗
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.getAllowFileAccess();


        mWebChromeClient = new WebChromeClient() {

            //处理网页的文件选择
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback is handed over first, so the monitor can deliver the chosen files
                // later whichever branch runs below.
                chromeClientMonitor.filePathCallback(valueCallback);
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                StringBuilder appendTypes = new StringBuilder();
                if (acceptTypes.length > 0) {
                    for (String acceptType : acceptTypes) {
                        appendTypes.append(acceptType).append(";");
                    }
                }
                String fileTypes = "*/*";
                if (appendTypes.length() > 0) {
                    String substring = appendTypes.toString();
                    fileTypes = substring.substring(0, substring.length() - 1);
                }
                // Any accept type containing video sends the request through a permission check of
                // type 2 instead of opening the file library directly.
                if (fileTypes.contains("video")) {//文件选择类型为 视频
                    chromeClientMonitor.webViewCheckPermission(2);
                } else {//其它类型打开文件库
                    chromeClientMonitor.showFileChooser();
                }
                // Returning true keeps the request open until the monitor answers through the
                // stored callback.
                return true;
            }
        };
        setWebChromeClient(mWebChromeClient);

        // The first bridge object is attached directly at setup; later loads go through setBridge.
        addJavascriptInterface(new JavascriptCloseInterface(context), "android");

        // An event with no payload is posted once for each constructed view.
        EventBus.postEvent("S.UI.ReChangeBtvIcon",null);

    }

    /**
     * Only the methods annotated with JavascriptInterface can be called by page scripts through
     * the android object.
     */
    public class JavascriptCloseInterface {

        private Context context;

        public JavascriptCloseInterface(final Context context) {
            this.context = context;
        }

        /**
         * 供页面调用，仅记录日志
         */
        @JavascriptInterface
        public void over() {
            LogUtil.i("js调用android方法进来了");
        }

        /**
         * 商城请求打开聊天页面，参数以|分隔
         */
        @JavascriptInterface
        public void openChatPage(String type) {
            LogUtil.i("js回调android:" + type);
            // The argument must contain at least one pipe, e.g. "1|abc" gives groupType "1" and
            // userUuid "abc"; without a pipe, reading the second part throws.
            String[] split = type.split("\\|");
            String groupType = split[0];
            String userUuid = split[1];

        }

        @JavascriptInterface
        public String getToken() {
            // changeShop is called on every request, before the role-100 token is read.
            SettingModel.getInstance().changeShop();
            String token = DataBus.getString("S.Data.Token_user_100");
            // A missing token, or one shorter than nine characters, gives an empty string;
            // otherwise the first nine characters are dropped, e.g. a twelve-character token
            // returns its last three.
            if (token == null || token.length() < 9) {
                return "";
            }
            LogUtil.i(TAG, "--------------------------------------");
            LogUtil.i(TAG, "前端请求接口  --- " + url);
            return token.substring(9);
        }

        @JavascriptInterface
        public void refreshToken() {
            SettingModel.getInstance().changeShop();
        }

        @JavascriptInterface
        public String getRoleToken() {
            //获取token
            String token = DataBus.getString("S.Data.Token");
            // The account is returned, not a token; the user info bean must be present in DataBus
            // or reading its account throws.
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            LogUtil.i(TAG, "--------------------------------------");
            LogUtil.i(TAG, "前端请求接口  --- " + url);
            LogUtil.i(TAG, "account  --- " + userInfo.account);
            return userInfo.account;
        }

        /**
         * 获取当前登录的token
         */
        @JavascriptInterface
        public String getNowLoginToken() {
            String token = DataBus.getString("S.Data.Token");
            // Trims the general token key's value the same way as the role tokens: an empty or
            // missing token gives an empty string, otherwise the text after the first nine
            // characters.
            return TextUtils.isEmpty(token) ? "" : token.substring(9);
        }


        @JavascriptInterface
        public String getUserData() {
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            // Builds a flat JSON object with five fields from the stored user info; nickName
            // reaches the page under the key userName.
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
            String token = DataBus.getString("S.Data.Token");
            // The current general token is passed to refreshTokenWeb, and nothing is returned to
            // the page.
            LoginModel.getInstance().refreshTokenWeb(token);
            LogUtil.i(TAG, "刷新token");
        }

        /**
         * 获取H5传入的数据,在这里面添加逻辑处理
         * @param content H5传入的内容
         */
        @JavascriptInterface
        public void showH5Content(String content) {
            LogUtil.d(TAG, "H5传进来的值：" + content);
        }

        /**
         * H5通知是否需要关闭webview，仅记录日志
         * @param needClose 是否需要关闭webview
         */
        @JavascriptInterface
        public void needCloseWebView(boolean needClose) {
            LogUtil.d(TAG, "此页面需要关闭webview：" + needClose);
        }


        /**
         * 获取角色200的token，为空时返回空串
         */
        @JavascriptInterface
        public String getManufacturersToken() {
            // Each role getter below follows this pattern: an empty or missing token gives an
            // empty string, otherwise the text after the first nine characters.
            String token = DataBus.getString("S.Data.Token_user_200");
            if (TextUtils.isEmpty(token)) {
                return "";
            } else {
                return token.substring(9);
            }
        }

        /**
         * 获取角色310的token，为空时返回空串
         */
        @JavascriptInterface
        public String getNetworkToken() {
            String token = DataBus.getString("S.Data.Token_user_310");
            if (TextUtils.isEmpty(token)) {
                return "";
            } else {
                return token.substring(9);
            }
        }

        /**
         * 获取角色320的token，为空时返回空串
         */
        @JavascriptInterface
        public String getOnlineShopToken() {
            String token = DataBus.getString("S.Data.Token_user_320");
            if (TextUtils.isEmpty(token)) {
                return "";
            } else {
                return token.substring(9);
            }
        }

        /**
         * 获取角色434的token，为空时返回空串
         */
        @JavascriptInterface
        public String getExtensionAgentToken() {
            String token = DataBus.getString("S.Data.Token_user_434");
            if (TextUtils.isEmpty(token)) {
                return "";
            } else {
                return token.substring(9);
            }
        }

        /**
         * 下载并保存图片
         */
        @JavascriptInterface
        public void saveImageBuyUrl(String url){
            // Downloading and saving are left to GlideUtils, using the bridge's context.
            GlideUtils.saveImage2LocalFileByUrl(context,url);
        }

        /**
         * 获取当前商城电视台的URL
         */
        @JavascriptInterface
        public String getSRTTVTowerURL(){
            // Returns the configured web page host constant as it is.
            String url = HttpApi.Host.Web_Page;
            LogUtil.i("ShopWebView -- 商城电视台URL："+url);
            return url;
        }

        /**
         * 跳转到浏览器中
         *
         * @param linkUrl 要打开的链接
         */
        @JavascriptInterface
        public void webOpenHttpUrl(String linkUrl){
            // Null or empty links are ignored.
            if (!TextUtils.isEmpty(linkUrl)) {
                LogUtil.i("ShopWebView -- 商城跳转浏览器："+linkUrl);
                BrowserHelper.getInstance().openHttpUrl(context, linkUrl);
            }
        }

    }


    /**
     * Stores the URL for logging, sets up the bridge for it and then loads it; the bridge step
     * comes first so that it applies to this load.
     */
    public void setLoadUrl(String url) {
        this.url = url;
        setBridge(url);
        loadUrl(url);
    }

    /**
     * 要加载的页面是本应用域名的才注入 android 接口，否则移除（对接下来加载的页面生效）
     */
    private void setBridge(String pageUrl) {
        // A fresh bridge object is built on each call.
        AppUtils.setBridge(this, pageUrl, new JavascriptCloseInterface(context));
    }

    /**
     * Implemented by the host screen to carry out file selection; the WebView only decides which
     * of the two entry points to call.
     */
    public interface ChromeClientMonitor {
        /**
         * 文件获取的最终回调
         *
         * @param valueCallback 选择结果回调
         */
        void filePathCallback(ValueCallback<Uri[]> valueCallback);

        /**
         * 检测权限，选择视频时 permissionType 为 2
         */
        void webViewCheckPermission(int permissionType);

        /**
         * 调取 文件库
         */
        void showFileChooser();
    }

    /**
     * Set through setChromeClientMonitor; the file chooser uses it without a null check.
     */
    private ChromeClientMonitor chromeClientMonitor;

    public void setChromeClientMonitor(ChromeClientMonitor chromeClientMonitor) {
        this.chromeClientMonitor = chromeClientMonitor;
    }
}
