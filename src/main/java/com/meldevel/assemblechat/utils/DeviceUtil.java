package com.meldevel.assemblechat.utils;

public class DeviceUtil {

    /** Huawei or Honor device. */
    public static boolean isHuaWeiRongyao() {
        return RomUtils.isHuawei() || RomUtils.isHONOR();
    }
}
