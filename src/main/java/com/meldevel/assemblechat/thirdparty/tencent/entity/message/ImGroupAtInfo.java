/*
 * Persistable record of an @-mention notice in a group, holding its at-type and the message
 * sequence number under an id primary key. The TIM_AT_* constants name the four at-type values
 * from 0 to 3, and AT_ALL_TAG is a fixed marker string.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.io.Serializable;

public class ImGroupAtInfo extends Model implements Serializable {

    @Ignore
    public static final String AT_ALL_TAG = "__kImSDK_MesssageAtALL__";

    /**
    * <p>
    * 未知
    */
    public static final int TIM_AT_UNKNOWN = 0;
    /**
     * <p>
     * 提醒有人 @
     */
    @Ignore
    public static final int TIM_AT_ME = 1;
    /**
     * <p>
     * 提醒 @All
     */
    @Ignore
    public static final int TIM_AT_ALL = 2;
    /**
     * <p>
     * 同时提醒有人 @ 和提醒 @All
     */
    @Ignore
    public static final int TIM_AT_ALL_AT_ME = 3;

    /**
    * <p>
    * 群通知ID
    */
    @Column(value = "id",primaryKey = true,index = false)
    public String id;
    /**
     * <p>
     * At 信息类型
     */
    @Column("atType")
    public int atType;
    /**
     * <p>
     * 消息序列号
     */
    @Column("seq")
    public long seq;


    /**
     * Returns null for a null SDK object. Copies atType and seq only; the id primary key is not
     * set here, so the caller must assign it before the record is stored.
     */
    public static ImGroupAtInfo changeGroupAtInfo(V2TIMGroupAtInfo atInfo) {
        if (atInfo == null){
            return null;
        }
        ImGroupAtInfo groupAtInfo = new ImGroupAtInfo();
        groupAtInfo.atType = atInfo.getAtType();
        groupAtInfo.seq = atInfo.getSeq();
        return groupAtInfo;
    }
}
