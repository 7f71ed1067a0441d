/*
 * Carries one invite code string, exposed read-only through getCode with no setter.
 */
package com.meldevel.assemblechat.entity.user;

import com.bririfen.framework.AosData;

/**
 * 描述：商城邀请码
 */
public class GetUserInviteCodeBean implements AosData {
    private String code;

    public String getCode() {
        return code;
    }
}
