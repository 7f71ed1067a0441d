/*
 * Event payload filled through one of its constructors: either a user account alone, or a type
 * code with a talk-time string.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import com.bririfen.framework.AosData;

public class ChatEventBean implements AosData {
    public int type;
    public String talkTime;
    public String userAccount;

    public ChatEventBean() {
    }

    public ChatEventBean(String userAccount) {
        this.userAccount = userAccount;
    }

    public ChatEventBean(int type, String talkTime) {
        this.type = type;
        this.talkTime = talkTime;
    }
}
