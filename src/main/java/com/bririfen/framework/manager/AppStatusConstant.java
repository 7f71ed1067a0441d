package com.bririfen.framework.manager;

/**
 * <p>
 *     About App foreground and background static identification statuses
 * </p>
 */
public class AppStatusConstant {

    /**
     * Equals the initial mAppStatus value in ActivityManagerFrameworkUtil.
     */
    public static final int STATUS_FORCE_KILLED = -1; //Force Kill
    public static final int STATUS_NORMAL=2;             //Reset normal
    public static final String KEY_HOME_ACTION="key_home_action";

}
