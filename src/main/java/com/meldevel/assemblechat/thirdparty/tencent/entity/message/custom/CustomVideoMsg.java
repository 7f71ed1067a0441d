/*
 * Column-mapped record for a video attachment keyed by uuid, holding a local path, a remote url, a
 * snapshot image url, the duration and the data size.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CustomVideoMsg extends Model implements Serializable {

    @Column(value = "uuid", primaryKey = true, index = false)
    public String uuid;

    @Column("path")
    public String path;

    @Column("url")
    public String url;

    @Column("snapshotUrl")
    public String snapshotUrl;

    @Column("duration")
    public int duration;

    /**
     * Held as an int, so values above 2147483647 cannot be stored here.
     */
    @Column("dataSize")
    public int dataSize;
}
