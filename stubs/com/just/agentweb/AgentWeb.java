// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): puts an Android WebView, with an optional
// progress indicator and main-frame error view, into the given parent, loads the url into it and
// hands out its settings, JavaScript objects, back handling and lifecycle; a page's navigation is
// first offered to the app's web client (only shouldOverrideUrlLoading is passed on).
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final Activity activity;
    private final FrameLayout container;
    private final WebView webView;
    private final int errorLayout;
    private final int reloadViewId;
    private View errorView;

    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        errorLayout = builder.errorLayout;
        reloadViewId = builder.reloadViewId;
        container = new FrameLayout(activity);
        webView = new WebView(activity);
        container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        if (builder.indicator) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(-1, height));
            chromeClient.indicator = indicator;
        }
        webView.setWebChromeClient(chromeClient);
        // Only shouldOverrideUrlLoading reaches the app's client. The real AgentWeb passes the
        // other WebViewClient callbacks on as well, so with this stub an override such as
        // onPageFinished in the app's client is never called.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return builder.webViewClient != null && builder.webViewClient.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    showErrorView();
                }
            }
        });
        builder.parent.addView(container, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private void showErrorView() {
        // With no error layout set, this stub shows nothing and the WebView keeps its own error
        // page. The real library falls back to its built-in error page instead.
        if (errorLayout == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(activity).inflate(errorLayout, container, false);
        errorView.setClickable(true);
        View reload = reloadViewId == -1 ? errorView : errorView.findViewById(reloadViewId);
        if (reload != null) {
            reload.setOnClickListener(v -> {
                container.removeView(errorView);
                errorView = null;
                webView.reload();
            });
        }
        container.addView(errorView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public IEventHandler getIEventHandler() {
        return () -> {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        };
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && getIEventHandler().back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (container.getParent() instanceof ViewGroup) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                container.removeAllViews();
                webView.destroy();
            }
        };
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient webChromeClient;
        private com.just.agentweb.WebViewClient webViewClient;
        private int errorLayout;
        private int reloadViewId = -1;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(com.just.agentweb.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /** Layout shown when the page fails to load; a click on reloadViewId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            errorLayout = layoutRes;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * ready does nothing here. The real library applies its default WebView settings at this
         * step, JavaScript among them. This stub leaves the plain WebView defaults, with
         * JavaScript off, unless the app changes them through getAgentWebSettings.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
