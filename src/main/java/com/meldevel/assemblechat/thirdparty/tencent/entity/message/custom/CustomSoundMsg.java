/*
 * Column-mapped record for a voice clip, keyed by uuid as primary key, holding a local path, a
 * remote url, the duration, the data size and a read flag.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CustomSoundMsg extends Model implements Serializable {

    @Column(value = "uuid", primaryKey = true, index = false)
    public String uuid;

    @Column("path")
    public String path;

    @Column("url")
    public String url;

    @Column("duration")
    public int duration;

    @Column("dataSize")
    public int dataSize;

    /**
     * A new instance starts as unread, since a boolean field defaults to false.
     */
    @Column("isRead")
    public boolean isRead;
}
