/*
 * Column-mapped record for a video call entry keyed by uuid, holding the call length both as a
 * long and as a ready-made string, a type code with no constants in this class, and the text to
 * show.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

public class CustomVideoCallMsg extends Model {

    @Column(value = "uuid", primaryKey = true, index = false)
    public String uuid;

    /**
     * 通话时长
     */
    @Column("duration")
    public long duration;

    /**
     * 通话时长字符串
     */
    @Column("durationStr")
    public String durationStr;

    /**
     * 通话消息类型
     */
    @Column("type")
    public int type;

    @Column("showMsg")
    public String showMsg;
}
