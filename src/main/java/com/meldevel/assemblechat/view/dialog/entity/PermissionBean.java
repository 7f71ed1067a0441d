/*
 * Immutable record of one permission item: a display name, a type code and whether it is granted,
 * read only through getters.
 */
package com.meldevel.assemblechat.view.dialog.entity;

/**
 * 描述：通话需要的系统权限项，permission_type 为下面的常量，isOpen 为是否已授予
 */
public class PermissionBean {
    /**
     * Type codes run from 0 to 3, and each has a label among the _STR constants. The constructor
     * does not check that a name matches its type.
     */
    public static final int PERMISSION_AUTO_START = 0;
    public static final int PERMISSION_LOCK_SCREEN = 1;
    public static final int PERMISSION_ALLOWED_BACK_POP = 2;
    public static final int PERMISSION_OVERA_LAY = 3;

    public static final String PERMISSION_AUTO_START_STR = "自启动";
    public static final String PERMISSION_LOCK_SCREEN_STR = "锁屏显示";
    public static final String PERMISSION_ALLOWED_BACK_POP_STR = "后台弹出界面";
    public static final String PERMISSION_OVERA_LAY_STR = "悬浮窗";

    private final String permission_name;
    private final int permission_type;
    private final boolean isOpen;

    public PermissionBean(String permission_name, int permission_type, boolean isOpen) {
        this.permission_name = permission_name;
        this.permission_type = permission_type;
        this.isOpen = isOpen;
    }

    public String getPermission_name() {
        return permission_name;
    }

    public int getPermission_type() {
        return permission_type;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
