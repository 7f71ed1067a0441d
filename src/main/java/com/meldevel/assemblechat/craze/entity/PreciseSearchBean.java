/*
 * Holds one result of an exact user search and derives two display values from it. getNickName
 * shows the friend remark instead of the nickname whenever a remark is set. getTypeName turns the
 * uuid prefix into a bracketed role label. Every other member is a plain getter or setter.
 */
package com.meldevel.assemblechat.craze.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;

public class PreciseSearchBean extends Model {
    private int type;
    private int addType;
    private String nickName;//昵称
    private int isFriends;
    private String avatar;//图片
    private String uuid;
    /**
     * Takes priority over nickName in getNickName whenever it is non-empty.
     */
    private String remark;//好友备注
    private String account;//账号

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    /**
     * Returns remark when it is non-null and non-empty, else nickName, which may itself be null;
     * an empty remark therefore falls back to the nickname.
     */
    public String getNickName() {
        return TextUtils.isEmpty(remark) ? nickName : remark;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(int isFriends) {
        this.isFriends = isFriends;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTypeName() {
        // Default label, kept when the three-character prefix matches none of the cases below.
        String typeName = "(用户)";
        // the first three digits of the uuid encode the role
        String typeStr = uuid.substring(0, 3);
        // Requires uuid to be non-null and at least three characters long, since substring(0, 3)
        // throws otherwise. Matching is exact on the prefix string, so a uuid beginning 422 gives
        // (网点中心) while one beginning 429 keeps (用户).
        switch (typeStr) {
            case "200":
                typeName = "(厂家)";
                break;
            case "310":
                typeName = "(网点)";
                break;
            case "320":
                typeName = "(店铺)";
                break;
            case "400":
                typeName = "(商城创建人)";
                break;
            case "410":
                typeName = "(推广员)";
                break;
            case "420":
                typeName = "(运营中心)";
                break;
            case "421":
                typeName = "(用户中心)";
                break;
            case "422":
                typeName = "(网点中心)";
                break;
            case "423":
                typeName = "(产品中心)";
                break;
            case "424":
                typeName = "(商贸中心)";
                break;
            case "431":
                typeName = "(产品经理)";
                break;
            case "432":
                typeName = "(网点经理)";
                break;
            case "433":
                typeName = "(商贸经理)";
                break;
            case "434":
                typeName = "(用户经理)";
                break;
        }
        return typeName;
    }
}
