/*
 * Holds the avatar, account, nickname and showTogetherStatus of a friend-circle user in public
 * fields with no logic.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 朋友圈用户资料
 */
public class FriendCircleUserInfoBean extends Model {

    public String avatar;

    public String account;

    public String nick_name;

    public int showTogetherStatus;
}
