/*
 * Persistable location-message record keyed by a caller-supplied uuid, holding a description and
 * coordinates. One converter reads the SDK location element and another reads the SLocalMsgPo
 * bean, and both fill the same stored fields. Title and address are not stored, and neither
 * converter sets them.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SLocalMsgPo;
import com.tencent.imsdk.v2.V2TIMLocationElem;

import java.io.Serializable;

public class LocationMessage extends Model implements Serializable {


    /**
     * <p>
     * 消息ID
     */
    @Column(value = "uuid", primaryKey = true,index = false)
    public String uuid;

    /**
     * <p>
     * 描述信息
     */
    @Column("desc")
    public String desc;

    /**
     * <p>
     * 经度信息
     */
    @Column("longitude")
    public double longitude;

    /**
     * <p>
     * 纬度信息
     */
    @Column("latitude")
    public double latitude;

    @Ignore
    /**
     * <p>
     * 位置信息名称
     */
    public String title;

    @Ignore
    /**
     * <p>
     * 位置信息详细地址
     */
    public String address;

    /**
     * Returns null for a null element; the uuid is the caller's argument, not a value read from
     * the element.
     */
    public static LocationMessage changeLocatMessage(V2TIMLocationElem localMessage, String fileUuid) {
        if (localMessage == null) {
            return null;
        }
        LocationMessage message = new LocationMessage();
        message.uuid = fileUuid;
        message.desc = localMessage.getDesc();
        message.longitude = localMessage.getLongitude();
        message.latitude = localMessage.getLatitude();
        return message;
    }

    public static LocationMessage changeLocatMessage(SLocalMsgPo localMessage, String fileUuid) {
        if (localMessage == null) {
            return null;
        }
        LocationMessage message = new LocationMessage();
        message.uuid = fileUuid;
        message.desc = localMessage.Desc;
        // The bean's Logitude field supplies the longitude.
        message.longitude = localMessage.Logitude;
        message.latitude = localMessage.Latitude;
        return message;
    }
}
