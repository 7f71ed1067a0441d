package com.meldevel.module_common.utils.data;

import android.content.Context;

/**
 * SharedPreferences 存取，交给 framework 的 SPUtils（默认文件）
 */
public class SPUtils {

    private static com.bririfen.framework.utils.SPUtils sp(Context context) {
        com.bririfen.framework.utils.SPUtils.initSpUtils(context.getApplicationContext());
        return com.bririfen.framework.utils.SPUtils.getInstance(null);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).putString(key, value);
    }

    /** 未保存或保存的是空串时返回 defValue */
    public static String getString(Context context, String key, String defValue) {
        String value = sp(context).getString(key);
        return value.isEmpty() ? defValue : value;
    }
}
