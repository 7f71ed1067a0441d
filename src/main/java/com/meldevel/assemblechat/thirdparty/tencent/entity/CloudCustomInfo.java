/*
 * Persisted record keyed by uuid that stores a type and whether the item has been clicked. The
 * full constructor sets all three columns, and the no-argument one leaves isClicked false.
 * TYPE_PUBLISH_NOTICE is marked @Ignore, so it is a constant rather than a stored column.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CloudCustomInfo extends Model implements Serializable, AosData {
    @Column(value = "uuid", primaryKey = true, index = false)
    public String uuid;
    @Column(value = "type")
    public int type;
    @Column(value = "isClicked")
    public boolean isClicked = false;

    public CloudCustomInfo() {
    }

    public CloudCustomInfo(String uuid, int type, boolean isClicked) {
        this.uuid = uuid;
        this.type = type;
        this.isClicked = isClicked;
    }

    @Ignore
    public static final int TYPE_PUBLISH_NOTICE = 1; //系统消息
}
