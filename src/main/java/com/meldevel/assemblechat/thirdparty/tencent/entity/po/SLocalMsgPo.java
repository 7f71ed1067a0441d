/*
 * Maps a location element's description and coordinates; the field names, including Logitude,
 * match the JSON keys.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import com.bririfen.framework.AosData;

/***
 *  "MsgBody":[{"MsgType":"TIMLocationElem","MsgContent":{"Desc":"","Latitude":0,"Logitude":0}}
 */
public class SLocalMsgPo implements IServerMsgType, AosData {

    public String Desc;
    public double Latitude;
    public double Logitude;
}
