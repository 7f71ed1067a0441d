/*
 * Event payload saying whether a conversation has unread messages and whether it is a group; both
 * flags are fixed by the constructor and have no setters.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.AosData;

public class ConversationUnReadMsgState implements AosData {

    private boolean isHasUnReadMsg;

    private boolean isGroup;

    public ConversationUnReadMsgState(boolean isHasUnReadMsg,boolean isGroup) {
        this.isHasUnReadMsg =isHasUnReadMsg;
        this.isGroup = isGroup;
    }


    public boolean isHasUnReadMsg() {
        return isHasUnReadMsg;
    }

    public boolean isGroup() {
        return isGroup;
    }
}
