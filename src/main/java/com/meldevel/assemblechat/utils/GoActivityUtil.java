package com.meldevel.assemblechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.init.SplashActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.OfflineMessageBean;

/**
 * 通知点击后的页面跳转
 */
public class GoActivityUtil {

    private static final GoActivityUtil INSTANCE = new GoActivityUtil();

    public static GoActivityUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A push's "ext" payload opens its chat when the app is running; otherwise the splash starts
     * and gets the payload under "key_data". Without a payload the splash starts.
     */
    public void pushClickOPPO(Activity activity, String ext) {
        OfflineMessageBean bean = TextUtils.isEmpty(ext) ? null : JsonUtils.toModel(ext, OfflineMessageBean.class);
        if (bean != null && RunAppUtils.getInstance().isRun(activity)) {
            MainCrazeActivity.start(activity, bean.isGroup, bean.isGroup ? bean.groupid : bean.sender, null);
            return;
        }
        Intent intent = new Intent(activity, SplashActivity.class);
        if (!TextUtils.isEmpty(ext)) intent.putExtra("key_data", ext);
        activity.startActivity(intent);
    }
}
