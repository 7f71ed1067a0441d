package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.Ignore;

import java.util.List;

/**
 * @-mention payload: type uses the TIM_AT_* codes 0 to 3, and accounts lists the mentioned
 * accounts.
 */
public class CustomAtMsg implements AosData {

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
    * At 信息类型
    */
    public int type;
    /**
     * <p>
     * 被 @ 的账号列表
     */
    public List<String> accounts;
}
