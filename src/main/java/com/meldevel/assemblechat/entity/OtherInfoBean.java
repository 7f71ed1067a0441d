/*
 * Holds friend-detail extras that are kept apart from UserInfo: together-display scope and status,
 * a stranger flag, a backdrop image and whether another page exists.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * @Desc：好友详情的其他数据 排除 UserInfo
 */
public class OtherInfoBean implements AosData {

    public int showTogetherScope;
    public int showTogetherStatus;
    public int isStranger;
    public String backdrop;
    public boolean hasNextPage;
}
