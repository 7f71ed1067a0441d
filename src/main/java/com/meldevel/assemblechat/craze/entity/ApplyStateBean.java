/*
 * Holds an application's role type, review status and invite code, and turns them into eligibility
 * checks and a display tip. getShowTip joins a role prefix from getPreRoleTypeTip with a status
 * suffix, so new role or status constants need a case in those switches.
 */
package com.meldevel.assemblechat.craze.entity;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.Ignore;

public class ApplyStateBean {

    private String inviteCode;
    private int roleType;
    private int status;

    public int getRoleType() {
        return roleType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Never returns null: a null or empty code becomes "".
     */
    public String getInviteCode() {
        return TextUtils.isEmpty(inviteCode)?"":inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * True only for the factory role (3) with status 0 or 3; for example, roleType 3 with status 1
     * gives false.
     */
    public boolean isFactoryApplyCanApplyState(){
        return roleType == TYPE_APPLY_FACTORY && (status == TYPE_APPLY_STATUS_UNAPPLY || status == TYPE_APPLY_STATUS_REFUSE);
    }

    /**
     * The same status test for every other roleType, including the promoter value and unknown
     * codes.
     */
    public boolean isOtherApplyCanApplyState(){
        return roleType != TYPE_APPLY_FACTORY&&(status==TYPE_APPLY_STATUS_UNAPPLY ||status==TYPE_APPLY_STATUS_REFUSE);
    }

    /**
     * Depends on status alone, whatever the role.
     */
    public boolean isAlreadyOwnApplyRole(){
        return status==TYPE_APPLY_STATUS_PASS;
    }
    /**
     *         status： 0未申请，1审核中，2申请已通过，3审核拒绝，4已封闭
     *         roleType：3为申请工厂，4为申请网点，5为申请店铺
     */
    @Ignore
    public static final int TYPE_APPLY_STATUS_UNAPPLY =0;
    @Ignore
    public static final int TYPE_APPLY_STATUS_APPLYING =1;
    @Ignore
    public static final String TYPE_APPLY_STATUS_APPLYING_TIP = "审核中";
    @Ignore
    public static final int TYPE_APPLY_STATUS_PASS =2;
    @Ignore
    public static final int TYPE_APPLY_STATUS_REFUSE =3;
    @Ignore
    public static final String TYPE_APPLY_STATUS_REFUSE_TIP = "审核拒绝";
    @Ignore
    public static final int TYPE_APPLY_STATUS_CLOSED =4;
    @Ignore
    public static final String TYPE_APPLY_STATUS_CLOSED_TIP = "已封闭";

    @Ignore
    public static final int TYPE_APPLY_FACTORY =3;
    @Ignore
    public static final int TYPE_APPLY_NETWORK =4;
    @Ignore
    public static final int TYPE_APPLY_SHOP =5;
    @Ignore
    public static final int TYPE_APPLY_PROMOTER =434;
    /**
     * Example: roleType 4 with status 1 gives 申请网点审核中. Status 0 or an unknown status falls to the
     * default, which replaces the role prefix with 审核中 alone.
     */
    public String getShowTip(){
        String showTip = getPreRoleTypeTip();
        switch (status){
            case TYPE_APPLY_STATUS_APPLYING:
                showTip+=TYPE_APPLY_STATUS_APPLYING_TIP;
                break;
            case TYPE_APPLY_STATUS_CLOSED:
                showTip+=TYPE_APPLY_STATUS_CLOSED_TIP;
                break;
            case TYPE_APPLY_STATUS_REFUSE:
                showTip+=TYPE_APPLY_STATUS_REFUSE_TIP;
                break;
            case TYPE_APPLY_STATUS_PASS:
                showTip+=getAlreadyPassTip();
                break;
            default:
                showTip = TYPE_APPLY_STATUS_APPLYING_TIP;
                break;
        }
        return showTip;
    }

    /**
     * Role codes not listed here fall back to the generic passed text.
     */
    private String getAlreadyPassTip(){
        switch (roleType){
            case TYPE_APPLY_SHOP:
                return "已是店铺";
            case TYPE_APPLY_NETWORK:
                return "已是网点";
            case TYPE_APPLY_FACTORY:
                return "已是厂家";
            case TYPE_APPLY_PROMOTER:
                return "已是推广员";
            default:
                return "申请已通过";

        }
    }

    private String getPreRoleTypeTip(){
        switch (roleType){
            case TYPE_APPLY_FACTORY:
                return "申请厂家";
            case TYPE_APPLY_NETWORK:
                return "申请网点";
            case TYPE_APPLY_SHOP:
                return "申请店铺";
            case TYPE_APPLY_PROMOTER:
                return "申请推广员";

            default:
                return "申请";
        }
    }
}
