/*
 * Custom-message payload for a follow-up request carrying an id, content text and a type code.
 * getTypeTip maps that code to its short status word, and TIP_CLICK_LOOK_DETAIL holds a fixed link
 * label.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.Ignore;

public class CustomCorprateMsg implements AosData {


    @Ignore
    public static final String TIP_CLICK_LOOK_DETAIL = "查看详情";

    /**
    * <p>
    * 申请跟进!
    */
    @Ignore
    public static final int TYPE_APPLY = 0;
    /**
     * <p>
     * 同意跟进!
     */
    @Ignore
    public static final int TYPE_AGREE = 1;

    /**
     * <p>
     * 拒绝跟进!
     */
    @Ignore
    public static final int TYPE_REJECT = -1;

    /**
     * <p>
     * 申请跟进Tip
     */
    @Ignore
    private static final String TYPE_APPLY_TIP = "申请";

    /**
     * <p>
     * 同意跟进Tip
     */
    @Ignore
    private static final String TYPE_AGREE_TIP = "通过";

    /**
     * <p>
     * 拒绝跟进Tip
     */
    @Ignore
    private static final String TYPE_REJECT_TIP = "驳回";


    public int type;

    public int id;

    public String content;

    /**
     * TYPE_AGREE (1) and TYPE_REJECT (-1) get their own tips. Every other value, including
     * TYPE_APPLY (0) and unknown codes such as 5, falls through to the apply tip.
     */
    public String getTypeTip(){
        switch (type){

            case TYPE_AGREE:
                return TYPE_AGREE_TIP;
            case TYPE_REJECT:
                return TYPE_REJECT_TIP;
            default:
                return TYPE_APPLY_TIP;

        }
    }


}
