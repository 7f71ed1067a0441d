/*
 * Carries an app-running event: an int type compared against the three constants, a message, and a
 * flag saying whether a dialog should open.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class AppRunningBean implements AosData {
    public static final int TYPE_KICKEDOFFLINE = -1;    // 被踢下线
    public static final int TYPE_USERSIGEXPIRED = 1;    // UserSig 过期(过了有效期) 被踢
    public static final int TYPE_TOKEN_INVALID = 2;    // token 失效被踢

    public int type;
    public String msg;
    public boolean isNeedOpenDialog=true;

    public boolean isNeedOpenDialog() {
        return isNeedOpenDialog;
    }

    public void setNeedOpenDialog(boolean needOpenDialog) {
        isNeedOpenDialog = needOpenDialog;
    }

    public boolean isKickedOffLine() {
        return type == TYPE_KICKEDOFFLINE;
    }
    public boolean isTokenInvaid() {
        return type == TYPE_TOKEN_INVALID;
    }
    /**
     * The no-argument and message-only constructors leave type at 0, which matches no constant, so
     * both isKickedOffLine and isTokenInvaid return false.
     */
    public AppRunningBean(String msg) {
        this.msg = msg;
    }

    public AppRunningBean() {
    }

    public AppRunningBean(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
