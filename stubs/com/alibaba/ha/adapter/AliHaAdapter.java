// Stand-in for Aliyun EMAS HA (com.alibaba.ha.adapter.AliHaAdapter), the remote crash reporter.
// There is no HA service here: the adapter keeps the app's plugins, custom info and callback and
// reports nothing; crashes stay with the app's own handler.
package com.alibaba.ha.adapter;

import com.alibaba.ha.protocol.crash.ErrorCallback;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final EnumSet<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private final Map<String, String> customInfo = new HashMap<>();
    private ErrorCallback errorCallback;
    private boolean debug;
    private AliHaConfig config;

    private AliHaAdapter() {
    }

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void addCustomInfo(String key, String value) {
        customInfo.put(key, value);
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void openDebug(boolean debug) {
        this.debug = debug;
    }

    public void start(AliHaConfig config) {
        this.config = config;
    }
}
