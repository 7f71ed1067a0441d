// Stand-in for AgentWeb (com.just.agentweb.WebLifeCycle): passes the screen's lifecycle to its
// WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
