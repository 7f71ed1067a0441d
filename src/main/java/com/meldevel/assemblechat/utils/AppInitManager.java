/*
 * Starts the app's libraries in three stages: init, initThirdSDK and initLazyThirdSDK. init stores
 * the context in mContext, and later steps such as initX5WebView, initWechat, initAlibaba and
 * initLocalData read it, so init must run first. Other steps take the application context from
 * AppApplication instead. All of initLazyThirdSDK runs in a single try block: if any step throws,
 * the remaining steps are skipped and a failed CheckBean is posted on the IM init event.
 */
package com.meldevel.assemblechat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.adapter.service.tlog.TLogLevel;
import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.alibaba.ha.protocol.crash.ErrorCallback;
import com.alibaba.ha.protocol.crash.ErrorInfo;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.PushHelper;
import com.meldevel.assemblechat.thirdparty.sina.SinaSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.TRTCErrorConstant;
import com.meldevel.assemblechat.thirdparty.wechat.WXApiInitialization;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.voice.RecordUtils;
import com.meldevel.assemblechat.utils.voice.XunFeiVoiceUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.github.moduth.blockcanary.BlockCanary;
import com.hjq.toast.ToastUtils;
import com.lqr.emoji.LQREmotionKit;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AppInitManager {

    private final String TAG = "AppInitManager";

    /**
     * This is null until init runs, and is read by most of the later init steps.
     */
    private Context mContext;

    private static class SingletonHolder {
        private static final AppInitManager instance = new AppInitManager();
    }

    public static AppInitManager getInstance() {
        return AppInitManager.SingletonHolder.instance;
    }

    /**
     * The steps run in this fixed order, and the field is assigned before any of them because
     * initDataBus, initCrashHandler and the record and emoji setup read it.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
        initHttpDefault();
        initDataBus();
        initCrashHandler();
        RecordUtils.getInstance().initSDK(mContext);
        initEmotio();

        initLog();
        initToast();
        initRouter();
    }

    private void initBlockCanary() {
        BlockCanary.install(mContext, new AppBlockCanaryContext()).start();
    }

    public void initThirdSDK() {
        initPlayerKernel();
        initX5WebView();
    }

    /**
     * If, for example, initPush throws, then initAlibaba, initLocalData and initTencentIM never
     * run, and listeners only receive the false result with its message.
     */
    public void initLazyThirdSDK() {
        try {
            initWechat();
            initQQ();
            initPush();
            initAlibaba();
            initLocalData();
            initTencentIM();
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.postEvent("S.IM.IM_INIT_SDK", new CheckBean(false, "初始化IM报错"));
        }
    }

    private void initHttpDefault() {
        Log.d(TAG, "初始化网络请求框架...");
        // The timestamp and random number are evaluated once, here, and passed as fixed strings,
        // so they keep their startup values for the rest of the process.
        HttpUtils.addEndDefaultParam("ttime", String.valueOf(DateUtil.getTimestamp()));
        HttpUtils.addEndDefaultParam("rrandom", getRandomNum());
        HttpUtils.setEncryption(true);
    }

    private String getRandomNum() {
        // nextInt(10000) yields 0 to 9999, and the +1 shifts the range to 1 to 10000.
        return String.valueOf(new Random().nextInt(10000) + 1);
    }

    private void initAlibaba() {
        Log.d(TAG, "初始化阿里远程日志...");
        AppApplication application = AppApplication.getInstance();

        // The config is filled field by field and only handed to the adapter by start at the end
        // of this method.
        AliHaConfig config = new AliHaConfig();
        config.appKey = "YOUR_ALIHA_APP_KEY";
        config.appVersion = "2.3.18";
        config.appSecret = "YOUR_ALIHA_APP_SECRET";
        config.channel = "mqc_test";
        config.userNick = null;
        config.application = application;
        config.context = mContext.getApplicationContext();
        config.isAliyunos = false;
        config.rsaPublicKey = "YOUR_ALIHA_RSA_PUBLIC_KEY";
        AliHaAdapter.getInstance().addCustomInfo("custom", "value");

        // Every reported error gets the same one-entry map attached, whatever the ErrorInfo holds.
        AliHaAdapter.getInstance().setErrorCallback(new ErrorCallback() {
            @Override
            public Map<String, String> onError(ErrorInfo info) {
                Map<String, String> data = new HashMap<>();
                data.put("key", "value");
                return data;
            }
        });

        // The crash reporter and tlog plugins are registered before start, so start brings up
        // both.
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog);

        // 打开调试模式, 打印SDK的调试日志
        AliHaAdapter.getInstance().openDebug(true);
        AliHaAdapter.getInstance().start(config);
        // The tlog level is lowered to ERROR only after start, so debug output from openDebug
        // covers startup itself.
        TLogService.updateLogLevel(TLogLevel.ERROR);
    }

    private void initTencentIM() {
        Log.d(TAG, "初始化腾讯imSDK...");
        ImSDKManager.getInstance().initImSDK(AppApplication.getContext());
    }

    private void initWechat() {
        Log.d(TAG, "初始化微信sdk...");
        WXApiInitialization instance = WXApiInitialization.getInstance();
        instance.init(mContext, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    private void initXunFei() {
        Log.d(TAG, "初始化讯飞sdk...");
        XunFeiVoiceUtils.getInstance().initSDK(AppApplication.getContext());
    }

    private void initSinaSDK() {
        Log.d(TAG, "初始化微博sdk...");
        SinaSDKManager.getInstance().initSdk(AppApplication.getContext());
    }

    private void initQQ() {
        Log.d(TAG, "初始化QQsdk...");
    }

    private void initPush() {
        Log.d(TAG, "初始化各平台推送SDK...");
        PushHelper.getInstance().init(AppApplication.getContext());
    }

    private void initDataBus() {
        DataBusUtil.getInstance().initPublicDataBus(mContext);
    }

    private void initPlayerKernel() {
        Log.d(TAG, "初始化播放器内核...");
        // These set the GSY player defaults globally: IJK as the playback manager and the proxy
        // cache for media.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
    }

    private void initEmotio() {
        Log.d(TAG, "初始化表情库...");
        // The emoji kit takes a method reference and loads its images through
        // GlideUtils.loadImage.
        LQREmotionKit.init(mContext, GlideUtils::loadImage);
    }

    private void initCrashHandler() {
        Log.d(TAG, "初始化崩溃处理...");
        CrashHandler.getInstance().init(mContext);
    }

    private void initLog() {
        Log.d(TAG, "初始化日志Utils...");
        LogUtil.init(false);
    }

    private void initToast() {
        Log.d(TAG, "初始化吐司框架...");
        ToastUtils.init(AppApplication.getInstance());
    }

    private void initLocalData() {
        TRTCErrorConstant.init();
        // Passing true saves the no-disturb switch as off and every other push switch as on. This
        // is done only once, so later initLazyThirdSDK calls keep the stored states.
        SharedPreferences sp = mContext.getSharedPreferences("app_init", Context.MODE_PRIVATE);
        // The flag defaults to false when it is missing, so only a fresh install or cleared
        // preferences write the defaults. apply updates the in-memory value at once and writes to
        // disk in the background.
        if (!sp.getBoolean("push_switch_defaults_saved", false)) {
            initSaveSwitchState(true);
            sp.edit().putBoolean("push_switch_defaults_saved", true).apply();
        }
    }

    /**
     * Seven switches are stored. With open = false, no-disturb would be saved as on and the six
     * other push switches as off.
     */
    private void initSaveSwitchState(boolean open) {
        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_NoDisturb", !open);
        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_at_me", open);
        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_Component", open);
        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_Chat", open);
        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_FriendCircle", open);
        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_College", open);
        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_Update", open);
    }

    private void initX5WebView() {
        Log.d(TAG, "初始化X5Webview...");
        // Both callbacks only log. The boolean passed to onViewInitFinished reports whether the X5
        // kernel is in use.
        QbSdk.initX5Environment(mContext, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "腾讯x5webview 内核初始化完成");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                LogUtil.d(TAG, "腾讯x5webview 是否使用X5内核：" + b);
            }
        });
        // The TBS settings are applied after the initX5Environment call has been issued, with two
        // loader options turned on.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    private void initRouter() {

    }
}
