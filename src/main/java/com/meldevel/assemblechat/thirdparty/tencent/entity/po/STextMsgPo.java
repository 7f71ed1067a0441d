/*
 * Maps a text message element whose only field is the message Text.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import com.bririfen.framework.AosData;

public class STextMsgPo implements IServerMsgType, AosData {

    public String Text;
}
