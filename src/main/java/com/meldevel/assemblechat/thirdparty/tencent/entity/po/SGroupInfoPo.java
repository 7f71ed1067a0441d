package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

/**
 * Group record. The int flags use the 0/1 or status codes noted on each field.
 */
public class SGroupInfoPo {

    public String uuid;

    public String name;

    public String notice;

    public String avatar;

    public String own;

    public int type;


    public int memberNum;

    public int maxNumber;

    /*** 是否显示群通知 0:不显示 1:显示*/
    public int isShow;

    /*** 是否允许普通成员修改群公告 0:不允许 1:允许*/
    public int isEditNotice;

    /*** 0:上墙 1:直接通过*/
    public int verifyJoin;

    /*** 是否允许其它用户扫码进群 0:不允许 1:允许*/
    public int scanCodeJoin;

    /*** 是否允许其它用户邀请好友进群 0:不允许 1:允许*/
    public int inviteJoin;

    /*** 是否允许群主删除群成员 0:不允许 1:允许*/
    public int isDeleteMember;

    /*** 状态 0: 审核中 1: 已通过 2: 审核失败 3: 禁止*/
    public int status;


    /**
     * This is a long here, while SGroupMemberInfo keeps updateId as a String.
     */
    public long updateId;

    public String updateTime;

    public String createId;

    public String createTime;

    public String introduction;
}
