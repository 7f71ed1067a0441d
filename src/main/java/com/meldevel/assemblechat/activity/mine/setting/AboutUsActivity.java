/*
 * Shows the about-us text. initData asks SettingModel for content of type 1, and the handler for
 * "S.Data.SelectContent_ByType" reads the result as a string from DataBus under that same key and
 * renders it as HTML in a TextView. The layout also holds a WebView, which is destroyed with the
 * screen, and a WebViewClient field that logs each requested URL before falling back to default
 * loading.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.AboutUsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;

/**
 * Describe：关于聚信PAY
 */
@BindAction(AboutUsEvent.class)
@BindLayout(R.layout.activity_setting_about_us)
public class AboutUsActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.wv_aboutus)
    public WebView mWebView;

    @BindView(R.id.tv_about_us)
    public TextView mTvAboutUs;

    public static void start(Activity activity) {
        // Started with plain startActivity, not for a result like the sibling setting screens.
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        // Only the left title button acts, closing the screen with the exit animation; title and
        // right taps are ignored.
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    protected void initData() {
        SettingModel.getInstance().selectContentByType(1);
    }

    @EvtNormal("S.Data.SelectContent_ByType")
    public void onGetFeedBackDatasFinished(AosData data) {
        // The payload is ignored and the text comes from DataBus, so the model has to store it
        // under this key before the event is posted.
        String selectType_1 = DataBus.getString("S.Data.SelectContent_ByType");
        // Html.fromHtml turns the stored markup into styled text, e.g. "<b>About</b>" shows as a
        // bold "About".
        mTvAboutUs.setText(Html.fromHtml(selectType_1));
    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed after the base teardown, and the null check covers a view that
        // was never bound.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }


    private void initWebView() {
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Logs the requested URL, then keeps WebViewClient's default decision on whether to
            // override loading.
            LogUtil.e("GoldActivity : WebView的Url" + request.getUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (url.contains("###")) {
            }
        }
    };

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }
}
