/*
 * Holds an invite code check reply: a message, a URL and a type.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class CheckInviteCodeBean implements AosData {

    public String msg;
    public String url;
    public int type;
}
