// Stand-in for AgentWeb (com.just.agentweb.AgentWebConfig): app-wide WebView settings.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {
    private AgentWebConfig() {
    }

    /** Clears the WebView disk cache, which all of the app's WebViews share. */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context.getApplicationContext());
        webView.clearCache(true);
        webView.destroy();
    }
}
