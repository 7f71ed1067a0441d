/*
 * Plain custom-message payload naming the sender and receiver of a red packet by ID and display
 * name.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

public class CustomRedpacketStatusMsg extends Model {

    public String senderUserID;

    public String senderUserName;

    public String receiveUserID;

    public String receiveUserName;
}
