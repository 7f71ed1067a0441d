/*
 * Shows a web page inside an X5 WebView and lets that page's script call back into the app.
 * initView sets the page address and hides the status bar, then initWebview configures the
 * settings, loads the page and registers a bridge object under the name "android". The bridge
 * methods read values stored in DataBus, such as the user info and several tokens, and return them
 * to the page as strings or JSON. MyWebViewClient decides which links open outside the WebView,
 * using the host of the same url field.
 */
package com.meldevel.assemblechat.srt.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.srt.network.api.HttpApi;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.module_common.utils.LogUtil;
import com.just.agentweb.AgentWeb;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout and the mWebview view come from the binding annotations, so mWebview is set before
 * initView runs.
 */
@BindLayout(R.layout.fragment_srt_tvtower)
public class SRTTVTowerFragment extends ACBaseFragment {

    @BindView(R.id.web_x5)
    public WebView mWebview;



    //商城
    private final String TAG="商城";
    /**
     * Page address; its host is also what MyWebViewClient compares links against.
     */
    private String url;
    private AgentWeb mAgentWeb;
    private ValueCallback<Uri[]> mFilePathCallback;
    private NormalPopupWindow mNormalPopupWindow;
    /**
     * Written only by the page through the bridge's needCloseWebView call.
     */
    private boolean needCloseWebView = false;


    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // Must be set before initWebview, which loads this address and gives the link client its
        // reference host.
        url = HttpApi.Host.Web_Page;

       initWebview();
       mWebview.setWebViewClient(new MyWebViewClient());
    }

    /**
     * 初始化webview
     */
    private void initWebview(){
        WebSettings webSettings = mWebview.getSettings();
        //设置WebView支持JavaScript，否则无法在WebView中运行JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置WebView支持JavaScript脚本对窗口进行open和close
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //不允许 file:// 页面中的 JS 访问其他文件或其他来源
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        //对HTML的各种标签进行排版
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //允许WebView支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //设置启用缓存
        webSettings.setAppCacheEnabled(true);
        //设置是否允许localStorage
        webSettings.setDomStorageEnabled(true);
        //设置启用地理位置
        webSettings.setGeolocationEnabled(true);
        //设置缓存大小
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //按需启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //不使用缓存，每次从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.getAllowFileAccess();

        // Loaded before the link client is attached in initView, so only links followed after that
        // pass through MyWebViewClient.
        mWebview.loadUrl(url);
        // Page script reaches the bridge methods through the global name "android", for example
        // android.getToken().
        mWebview.addJavascriptInterface(new JavascriptCloseInterface(mContext, mWebview), "android");

        // Posts the "S.UI.ReChangeBtvIcon" event with no payload each time the WebView is set up.
        EventBus.postEvent("S.UI.ReChangeBtvIcon", null);
    }

    public class JavascriptCloseInterface {
        private Context context;
        private WebView mX5Webview;

        public JavascriptCloseInterface(Context context, WebView mX5Webview){
            this.context = context;
            this.mX5Webview = mX5Webview;
        }

        @JavascriptInterface
        public void over() {
            LogUtil.i("js调用android方法进来了");
        }

        @JavascriptInterface
        public void openChatPage(String str){

            LogUtil.i("js回调android:"+str);

            // Splits on a literal "|" (escaped because split takes a regex), so "abc|10" gives
            // info "abc" and amount "10".
            String[] buy=str.split("\\|");
            String info=buy[0];
            String amount=buy[1];
        }

        @JavascriptInterface
        public String getToken(){
            // changeShop runs on every call, before the stored token is read.
            SettingModel.getInstance().changeShop();

            String token= DataBus.getString("S.Data.Token_user_100");
            // Tokens that are null or shorter than nine characters return an empty string, so the
            // substring below cannot run out of range; a 12-character token yields its last 3
            // characters.
            if (token == null || token.length() < 9) {
                return "";
            }

            LogUtil.i(TAG,"--------------------------------------");
            LogUtil.i(TAG,"前端请求接口  --- "+url);
            //去掉 token 前 9 个字符的前缀
            return token.substring(9);
        }

        @JavascriptInterface
        public void refreshToken(){
            SettingModel.getInstance().changeShop();
        }

        @JavascriptInterface
        public String getRoleToken(){
            // Returns only the account field of the stored user info.
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);

            LogUtil.i(TAG,"--------------------------------------");
            LogUtil.i(TAG,"前端请求接口  --- "+url);
            LogUtil.i(TAG,"account  --- "+userInfo.account);

            return userInfo.account;
        }

        @JavascriptInterface
        public String getNowLoginToken(){
            String roleToken= DataBus.getString("S.Data.Token");
            // Null or empty values give ""; any other value has its first nine characters cut off.
            return TextUtils.isEmpty(roleToken) ? "" : roleToken.substring(9);
        }

        @JavascriptInterface
        public String getUserData(){
            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
            // The five fields are put into a HashMap and serialized with Gson, so the JSON key
            // order is not fixed.
            Map<String, Object> map=new HashMap<>();
            map.put("uuid",userInfo.uuid);
            map.put("userName",userInfo.nickName);
            map.put("avatar",userInfo.avatar);
            map.put("account",userInfo.account);
            map.put("roleType",userInfo.roleType);

            String json= GsonUtils.getJson(map);
            LogUtil.i(TAG,"获取的用户信息  --- "+json);
            return json;
        }

        @JavascriptInterface
        public void juXinRefreshToken(){
            String token = DataBus.getString("S.Data.Token");
            // Hands the current "S.Data.Token" value to LoginModel to refresh; nothing is returned
            // to the page.
            LoginModel.getInstance().refreshTokenWeb(token);
            LogUtil.i(TAG,"刷新token");
        }

        @JavascriptInterface
        public void showH5Content(String content){
            LogUtil.d(TAG,"H5传进来的值："+content);
        }

        @JavascriptInterface
        public void needCloseWebView(boolean need){
            LogUtil.d(TAG,"此页面需要关闭webview："+need);
            // Writes the outer fragment's field, not a field of the bridge.
            SRTTVTowerFragment.this.needCloseWebView=need;

        }

        @JavascriptInterface
        public String getManufacturersToken(){
            // Same pattern as the getters below: each reads its own DataBus key, returns "" when
            // that value is null or empty, and otherwise drops the first nine characters.
            String token= DataBus.getString("S.Data.Token_user_200");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }

        @JavascriptInterface
        public String getNetworkToken(){
            String token= DataBus.getString("S.Data.Token_user_310");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }

        @JavascriptInterface
        public String getOnlineShopToken() {
            String token= DataBus.getString("S.Data.Token_user_320");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }

        /**
         * 获取 S.Data.Token_user_434 对应的 token
         * @return
         */
        @JavascriptInterface
        public String getExtensionAgentToken() {
            String token= DataBus.getString("S.Data.Token_user_434");
            if (TextUtils.isEmpty(token)) {
                return "";
            }
            return token.substring(9);
        }

        /**
         * 保存图片到本地
         * @param imgUrl
         */
        @JavascriptInterface
        public void saveImageBuyUrl(String imgUrl){
            // Uses the fragment's mContext rather than the bridge's own context field.
            GlideUtils.saveImage2LocalFileByUrl(mContext, imgUrl);
        }
    }

    /**
     * 外部 scheme（微信、支付宝、邮件、电话）交给系统打开，
     * 同站链接在当前 WebView 中加载，其他站点交给系统浏览器打开
     */
    private class MyWebViewClient extends WebViewClient
    {

        /**
         * Returning true stops the WebView from loading the link itself; returning false lets it
         * load in place.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String s) {
            try {
                Uri target = Uri.parse(s);
                // This host check comes first: an http or https link whose host differs from that
                // of url opens in an outside app, while a same-host link falls through and loads
                // in place.
                if (("http".equals(target.getScheme()) || "https".equals(target.getScheme()))
                        && !TextUtils.equals(target.getHost(), Uri.parse(url).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                    return true;
                }
                // Other links are matched by scheme prefix; anything not matched here, such as
                // "about:blank", reaches the final false and loads in the WebView.
                if (s.startsWith("weixin://") //微信
                        || s.startsWith("alipays://") //支付宝
                        || s.startsWith("mailto:") //邮件
                        || s.startsWith("tel:")//电话
                ) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                    return true;

                }
            } catch (Exception e) {
                // If parsing or starting the activity throws, for example when no app can handle
                // the intent, the link is consumed and nothing loads.
                return true;
            }
            return false;
        }
    }

    
    /**
     * No separate data step; all content comes from the page loaded in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(ActivityResult activityResult) {

    }

    /**
     * Returns false for every view.
     */
    @Override
    public boolean performClick(View v) {
        return false;
    }

}
