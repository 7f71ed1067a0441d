// Stand-in for AgentWeb (com.just.agentweb.WebViewClient): the app's web client, which AgentWeb asks
// first whether to take over a page's navigation.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
