/*
 * Holds an access token and its expires_in value, both kept as strings, for login.
 */
package com.meldevel.assemblechat.entity.login;

import com.bririfen.framework.AosData;

import java.io.Serializable;

/**
 * 登录用 TokenInfo
 */
public class LoginTokenInfo implements Serializable, AosData {

    public String access_token;
    public String expires_in;
}
