/*
 * Plain payload for a recalled message: its content, sender ID and name, and the message time.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

public class CustomRevokeMsg extends Model {

    public String msgContent;

    public String senderID;

    public String name;

    public long msgTime;
}
