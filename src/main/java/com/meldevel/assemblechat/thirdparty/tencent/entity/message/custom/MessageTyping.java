/*
 * Holds the typing-indicator fields sent with a message, which setTypingStatus switches together
 * as a group.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.AosData;

import java.io.Serializable;

public class MessageTyping implements Serializable, AosData {

    /** 输入状态所需字段 */
    public int typingStatus = 0;
    public int userAction = 0;
    public String actionParam = "";

    /**
     * Passing true gives status 1, action 14 and the Ing param; passing false gives 0, 0 and the
     * End param, which differs from the initial values only in actionParam.
     */
    public void setTypingStatus(boolean isTyping){
        if (isTyping){
            this.typingStatus = 1;
            this.userAction = 14;
            this.actionParam = "EIMAMSG_InputStatus_Ing";
        }else {
            this.typingStatus = 0;
            this.userAction = 0;
            this.actionParam = "EIMAMSG_InputStatus_End";
        }
    }
}
