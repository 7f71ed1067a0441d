/*
 * Carries the outcome of a real-name check, along with the feature point the user tapped to start
 * it, whether a dialog should be shown, and an optional invite code. The Func_ constants name
 * those feature points, and getFuncPointWithInviteType converts an invite type into one of them.
 */
package com.meldevel.assemblechat.craze.state;

/**
 * 验证实名的状态
 */
public class CheckRealNameState implements IState {

    /**
     * Returned by getFuncPointWithInviteType for any invite type it does not recognise.
     */
    public static final int Func_UnKnow = -1;
    /**
     * 扫一扫
     */
    public static final int Func_ReceiveOrPayQRCode = 0;
    /**
     * 申请工厂
     */
    public static final int Func_Apply_FACTORY = 3;
    /**
     * 申请网点
     */
    public static final int Func_Apply_NetWork = 4;
    /**
     * 申请店铺
     */
    public static final int Func_Apply_Shop = 5;

    /**
     * 申请推广员
     */
    public static final int Func_Apply_Promoter = 434;

    private boolean isRealName;
    /**
     * 0 收付钱 3 申请厂家/工厂 4申请网点 5申请店铺 434 推广码变身
     */
    private int fromClickFuncPoint;
    /**
     * Left false by the two-argument constructor.
     */
    private boolean isNeedShowDialog;

    /**
     * Stays null unless the four-argument constructor or setInviteCode supplies it.
     */
    private String inviteCode;

    public CheckRealNameState() {
    }

    /**
     * fromClickFuncPoint is meant to hold one of the Func_ values, but it is stored without being
     * checked against them.
     */
    public CheckRealNameState(boolean isRealName, int fromClickFuncPoint) {
        this.isRealName = isRealName;
        this.fromClickFuncPoint = fromClickFuncPoint;
    }

    public CheckRealNameState(boolean isRealName, int fromClickFuncPoint, boolean isNeedShowDialog) {
        this.isRealName = isRealName;
        this.fromClickFuncPoint = fromClickFuncPoint;
        this.isNeedShowDialog = isNeedShowDialog;
    }

    public CheckRealNameState(boolean isRealName, int fromClickFuncPoint,
                              boolean isNeedShowDialog, String inviteCode) {
        this.isRealName = isRealName;
        this.fromClickFuncPoint = fromClickFuncPoint;
        this.isNeedShowDialog = isNeedShowDialog;
        this.inviteCode = inviteCode;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public int getFromClickFuncPoint() {
        return fromClickFuncPoint;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public void setFromClickFuncPoint(int fromClickFuncPoint) {
        this.fromClickFuncPoint = fromClickFuncPoint;

    }

    public boolean isNeedShowDialog() {
        return isNeedShowDialog;
    }

    public void setNeedShowDialog(boolean needShowDialog) {
        isNeedShowDialog = needShowDialog;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * 邀请类型转换为功能点：1推广员 3 厂家 4 网点 5 店铺
     *
     * @param type 邀请类型
     * @return 功能点
     */
    public static int getFuncPointWithInviteType(int type) {
        // Invite types 3, 4 and 5 keep their value as feature points, but type 1 becomes 434. For
        // example, type 1 returns Func_Apply_Promoter, while type 2 or 0 falls through to
        // Func_UnKnow (-1).
        if (type == 1) {
            return CheckRealNameState.Func_Apply_Promoter;
        } else if (type == 3) {
            return CheckRealNameState.Func_Apply_FACTORY;
        } else if (type == 4) {
            return CheckRealNameState.Func_Apply_NetWork;
        } else if (type == 5) {
            return CheckRealNameState.Func_Apply_Shop;
        }
        return CheckRealNameState.Func_UnKnow;
    }
}
