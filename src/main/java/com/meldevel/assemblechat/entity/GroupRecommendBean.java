/*
 * Models a recommended group and the state of the user's join request, and maps that state to
 * button text and enablement. The state starts at STATE_APPLY and moves to STATE_WAIT or
 * STATE_SUCCESS through setJoinSuccess or setState. The join flag is stored separately and no
 * state change touches it.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class GroupRecommendBean extends Model implements Serializable {

    public final static int STATE_APPLY = 1;

    public final static int STATE_WAIT = 2;

    public final static int STATE_SUCCESS = 3;

    private String uuid;

    private String name;

    private String avatar;

    private int memberNum;

    private boolean join;

    private int state = STATE_APPLY;

    public int getMemberNum() {
        return memberNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    /**
     * Any state other than 2 or 3, including 0 and unknown values, falls into the default group
     * and shows the add label. For example, state 2 gives "已申请".
     */
    public String getAddRecommendBtnTip() {
        switch (state) {
            default:
            case 0:
            case 1:
                return "添加";
            case 2:
                return "已申请";
            case 3:
                return "已添加";
        }
    }

    public String getAddRecommendBtnTip2() {
        switch (state) {
            default:
            case 0:
            case 1:
                return "添加到通讯录";
            case 2:
                return "已申请";
            case 3:
                return "已添加";
        }
    }

    public boolean isAddBtnCanClick() {
        switch (state) {
            default:
            case 0:
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return false;
        }
    }

    /**
     * When isAudit is true the state becomes STATE_SUCCESS; otherwise it becomes STATE_WAIT. Both
     * of these turn off the add button in isAddBtnCanClick and isAddRecommendBtnEnabled.
     */
    public void setJoinSuccess(boolean isAudit) {
        state = isAudit ? STATE_SUCCESS : STATE_WAIT;

    }

    /**
     * Unknown states differ between the two enablement methods. For example, state 5 returns false
     * here but true in isAddBtnCanClick.
     */
    public boolean isAddRecommendBtnEnabled() {
        switch (state) {
            case 0:
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return false;
            default:
                return false;
        }

    }
}
