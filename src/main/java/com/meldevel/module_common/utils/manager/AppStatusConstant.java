/*
 * Shared app-status codes, -1 for a forced kill and 2 for normal, plus an intent key.
 */
package com.meldevel.module_common.utils.manager;

/**
 * Description :
 *  App读取状态常量
 */
public class AppStatusConstant {
    public static final int STATUS_FORCE_KILLED = -1; //强杀
    public static final int STATUS_NORMAL = 2;  //正常

    public static final String KEY_HOME_ACTION = "key_home_action";
}
