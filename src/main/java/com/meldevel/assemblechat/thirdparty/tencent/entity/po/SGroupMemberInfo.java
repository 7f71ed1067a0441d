package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import android.text.TextUtils;

public class SGroupMemberInfo {

    /*** UUID*/
    public String uuid;

    /*** 群UUID*/
    public String groupId;

    /*** 用户UUID*/
    public String userAccount;

    /*** 群内昵称*/
    public String groupNickName;

    /*** 用户昵称*/
    public String nickName;

    /*** 头像编号 0:默认头像 1:上传头像*/
    public String avatar;

    /*** 是否在群内显示用户昵称 0:不显示 1:显示*/
    public int isShowNickName;

    /*** 是否是群主 0:不是 1:是*/
    public int isOwner;

    /*** 是否管理员 0:不是 1:是*/
    public int isAdmin;

    /*** 是否是客户客服 0:不是 1:是*/
    public int isCustomerService;

    /*** 是否禁言 0:不禁言 1:禁言*/
    public int isForbidden;


    public String updateId;

    public String updateTime;

    public String createId;

    public String createTime;

    /**
     * Never returns null: a null or empty account becomes "".
     */
    public String getUserAccount() {
        return TextUtils.isEmpty(userAccount)?"":userAccount;
    }
}
