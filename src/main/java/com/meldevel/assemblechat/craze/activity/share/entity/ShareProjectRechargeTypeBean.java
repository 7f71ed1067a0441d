/*
 * One recharge-type option in a selectable list. type and name are final and fixed by the
 * constructor; isCheck is the only field that can change afterwards.
 */
package com.meldevel.assemblechat.craze.activity.share.entity;

/**
 * 描述：项目充值类型的选项
 */
public class ShareProjectRechargeTypeBean {
    private final int type;
    private final String name;
    private boolean isCheck;

    public ShareProjectRechargeTypeBean(int type, String name, boolean isCheck) {
        this.type = type;
        this.name = name;
        this.isCheck = isCheck;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
