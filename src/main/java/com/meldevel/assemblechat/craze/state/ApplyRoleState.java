/*
 * Holds which role a user applied for and whether the application succeeded, and picks the
 * matching success message from string resources. The role codes 4, 5 and 434 equal the
 * Func_Apply_NetWork, Func_Apply_Shop and Func_Apply_Promoter points of CheckRealNameState.
 */
package com.meldevel.assemblechat.craze.state;

import android.content.Context;

import com.meldevel.assemblechat.R;

import java.io.Serializable;

public class ApplyRoleState implements IState, Serializable {
    //申请成为网点
    public static final int ApplyRoleType_Network = 4;
    //申请成为店铺
    public static final int ApplyRoleType_Shop = 5;
    //申请成为推广员
    public static final int ApplyRoleType_Promoter = 434;

    private int applyRoleType;

    /**
     * Defaults to true, so instances built without the flag count as successful.
     */
    private boolean isApplySuccess = true;

    public ApplyRoleState() {
    }

    public ApplyRoleState(int applyRoleType) {
        this.applyRoleType = applyRoleType;
    }

    public ApplyRoleState(int applyRoleType, boolean isApplySuccess) {
        this.applyRoleType = applyRoleType;
        this.isApplySuccess = isApplySuccess;
    }

    public int getApplyRoleType() {
        return applyRoleType;
    }

    public boolean isApplySuccess() {
        return isApplySuccess;
    }

    public void setApplyRoleType(int applyRoleType) {
        this.applyRoleType = applyRoleType;
    }

    public void setApplySuccess(boolean applySuccess) {
        isApplySuccess = applySuccess;
    }

    /**
     * Only applyRoleType is consulted, not isApplySuccess. Any code other than 5 or 4 gets the
     * promoter message, such as 434 or the 0 left by the no-arg constructor.
     */
    public String getApplySuccessTip(Context context) {
        String tip;
        switch (applyRoleType) {
            case ApplyRoleType_Shop:
                tip =context.getResources().getString(R.string.real_name_store_tip);
                break;
            case ApplyRoleType_Network:
                tip = context.getResources().getString(R.string.real_name_network_name);
                break;
            default:
                tip = context.getResources().getString(R.string.apply_role_success_promoter);
                break;
        }
        return tip;
    }
}
