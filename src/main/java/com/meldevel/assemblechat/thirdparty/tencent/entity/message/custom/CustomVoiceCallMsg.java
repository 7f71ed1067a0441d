/*
 * Column-mapped record for a voice call outcome keyed by uuid: type holds one of the five
 * CALLMSG_TYPE codes, duration and durationStr hold the call length, and showMsg holds the text to
 * display. An unset type is 0, which reads as a cancelled call.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

public class CustomVoiceCallMsg extends Model {

    /** 取消呼叫 */
    @Ignore
    public static final int CALLMSG_TYPE_CANCEL = 0;
    /** 拒绝通话 */
    @Ignore
    public static final int CALLMSG_TYPE_REJECTED  = 1;
    /** 超时未接听 */
    @Ignore
    public static final int CALLMSG_TYPE_OUT_TIME  = 2;
    /** 忙线中 */
    @Ignore
    public static final int CALLMSG_TYPE_BUSY  = 3;
    /** 通话结束 */
    @Ignore
    public static final int CALLMSG_TYPE_FINISH  = 4;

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
     * 0:取消 1:拒绝 2.超时未接	3.忙线	4.通话结束
     */
    @Column("type")
    public int type;

    /**
     * This class keeps no link between showMsg and type, or between durationStr and duration, so
     * these pairs can disagree if they are set separately.
     */
    @Column("showMsg")
    public String showMsg;
}
