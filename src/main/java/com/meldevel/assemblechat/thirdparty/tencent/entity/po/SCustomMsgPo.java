/*
 * Maps the Data, Desc, Ext and Sound fields of a custom message element.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import com.bririfen.framework.AosData;

public class SCustomMsgPo implements IServerMsgType, AosData {

    public String Data;

    public String Desc;

    public String Ext;

    public String Sound;
}
