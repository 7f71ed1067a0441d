/*
 * Custom-message payload reporting a transfer status between a sender and a receiver; the
 * EFT_STATUS_* constants name two status codes, 0 and 1.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

public class CustomEFTStatusMsg extends Model {

    /**
     * <p>
     * 成功
     */
    @Ignore
    public static final int EFT_STATUS_RECEIVE = 0;

    /**
     * <p>
     * 失败
     */
    @Ignore
    public static final int EFT_STATUS_BACK = 1;

    public String senderUserID;

    public String receiveUserID;

    public int status;
}
