/*
 * Persistable file-message record keyed by uuid, holding name, path, url and an int dataSize, so
 * sizes are limited to the int range.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CustomFileMsg extends Model implements Serializable {

    @Column(value ="uuid",primaryKey = true,index = false)
    public String uuid;

    @Column("name")
    public String name;

    @Column("path")
    public String path;

    @Column("url")
    public String url;

    @Column("dataSize")
    public int dataSize;
}
