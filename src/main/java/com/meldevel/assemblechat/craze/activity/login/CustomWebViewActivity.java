/*
 * Shows one web page inside the app. `initView` reads the url, title and requested orientation
 * from the launching Intent. It then sets up the title bar and configures the WebView through
 * `initWebView`, and only after that loads the url. `onDestroy` leaves the event bus and undoes
 * the injection that `initView` starts with, while clicks and event exceptions are left unhandled.
 */
package com.meldevel.assemblechat.craze.activity.login;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.databinding.ActivityCustomWebBinding;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.audio.util.PlayerManager;
import com.meldevel.module_common.base.BaseVBActivity;

public class CustomWebViewActivity extends BaseVBActivity<ActivityCustomWebBinding> implements SubscriberHandler {

    private WebView mWebView;
    private ACTitleBar mToolbar;

    @Override
    protected void initView() {
        // Paired with `InjectUtils.uninject` in `onDestroy`.
        InjectUtils.injectController(this);
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        // Falls back to portrait when the caller gives no orientation extra; a missing url or name
        // extra arrives as null.
        int orientation = getIntent().getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setRequestedOrientation(orientation);

        mWebView = (WebView) findViewById(R.id.webView);

        mToolbar = findViewById(R.id.tb_top);
        mToolbar.setTitle(name);
        mToolbar.setOnTitleBarLeftBtnListener(v -> finish());

        // Settings are applied before `loadUrl`, otherwise the first page would load with WebView
        // defaults such as JavaScript switched off.
        initWebView();

        mWebView.loadUrl(url);
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();

        PlayerManager.getInstance().init();

        webSettings.setJavaScriptEnabled(true);// 设置WebView是否支持使用JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowFileAccess(true);
        // File URLs may read files but may not reach other file URLs or any other origin.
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
        // No-cache mode makes every load go to the network, even though the app cache is enabled
        // above with an unbounded size.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDisplayZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, hence the version check; with this mode
            // HTTPS pages do not load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // These later calls win over `setDisplayZoomControls(true)` above, so zoom ends up
        // disabled.
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        //默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        //开启硬件加速
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    @Override
    public boolean performClick(View v) {
        // Returning false reports the click as not handled.
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
    }


    @Override
    public void onEventException(String name, AosData ed, Throwable e) {

    }
}
