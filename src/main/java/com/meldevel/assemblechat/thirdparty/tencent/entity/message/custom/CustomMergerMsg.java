/*
 * Persistable record of a merged message keyed by uuid. It holds a title, a list of summary lines
 * stored with String as the child class, the merged messages as one raw JSON string, and a flag
 * for exceeding the layer limit.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.util.List;

public class CustomMergerMsg extends Model implements Serializable {


    /**
     * <p>
     * 消息Uuid
     */
    @Column(value = "uuid",primaryKey = true,index = false)
    public String uuid;

    /**
     * <p>
     * 标题
     */
    @Column("title")
    public String title;

    /**
     * <p>
     * 摘要列表
     */
    @ArrayField(value = String.class)
    @Column(value = "abstracList",childClz = String.class)
    public List<String> abstracList;

    /**
     * <p>
     * 消息列表json数据
     */
    @Column("mergerMsgsJson")
    public String mergerMsgsJson;

    /**
     *   <p>
     *   是否层级超过限制
     */
    @Column("isLayersOverLimit")
    public boolean isLayersOverLimit;
}
