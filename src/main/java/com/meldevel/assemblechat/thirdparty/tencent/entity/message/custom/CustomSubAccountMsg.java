/*
 * Holds an authorization-related business message (id, business type code, content and status) and
 * turns its two codes into fixed Chinese labels for display. getStautsTip maps status and
 * getBusinessTypeTip maps businessType, each through a switch over the constants declared here. A
 * code with no case of its own falls to that switch's default label, so a new code needs a new
 * case to get its own text. The class implements AosData directly rather than extending Model.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.Ignore;

public class CustomSubAccountMsg implements AosData {

    /**
     * 类型 = 转账
     */
    @Ignore
    public static final int TYPE_BUSINESS_TRANSFER = 2;
    /**
     * 类型 = 提现
     */
    @Ignore
    public static final int TYPE_BUSINESS_WITHDRAWAL = 1;

    /**
     * 类型 = 定期转账
     */
    @Ignore
    public static final int TYPE_BUSINESS_REGULAR_TRANSFER = 4;

    /**
     * 类型 = 申请获得授权
     */
    @Ignore
    public static final int TYPE_BUSINESS_CHANGE_SUB_ACCOUNT = 3;

    /**
     * 类型 = 申请注销授权
     */
    public static final int TYPE_BUSINESS_DELETE_SUB_ACCOUNT_APPLY = 6;

    /**
     * 类型 = 同意取消授权
     */
    public static final int TYPE_BUSINESS_DELETE_SUB_ACCOUNT_SUCCESS = 5;

    /**
     * 类型 = 未定义
     */
    @Ignore
    public static final int TYPE_BUSINESS_UNKNOWN = -1;

    /**
     * 提现
     */
    @Ignore
    private static final String TYPE_BUSINESS_WITHDRAWAL_TIP = "提现申请消息";

    /**
     * 转账
     */
    @Ignore
    private static final String TYPE_BUSINESS_TRANSFER_TIP = "转账申请消息";

    /**
     * 授权人消息
     */
    @Ignore
    private static final String TYPE_BUSINESS_CHANGE_SUB_ACCOUNT_TIP = "授权人消息";

    /**
     * 授权人更改消息
     */
    @Ignore
    private static final String TYPE_BUSINESS_CHANGE_DELETE_ACCOUNT_APPLY_TIP = "授权人更改消息";

    /**
     * 未定义
     */
    @Ignore
    private static final String TYPE_BUSINESS_UNKNOWN_TIP = "未定义业务类型";

    /**
     * 0=申请，1=同意，-1=驳回
     */
    @Ignore
    public static final int TYPE_APPLY = 0;

    /**
     * 同意
     */
    @Ignore
    public static final int TYPE_AGREE = 1;

    /**
     * 驳回
     */
    @Ignore
    public static final int TYPE_REJECT = -1;

    /**
     * These three labels are the only values getStautsTip returns.
     */
    @Ignore
    private static final String TYPE_AGREE_TIP="通过";

    @Ignore
    private static final String TYPE_REJECT_TIP="驳回";

    @Ignore
    private static final String TYPE_APPLY_TIP="申请";

    /**
     * Identifier of this business message; nothing in this class reads it.
     */
    public String id;

    /**
     * 业务类型
     */
    public int businessType;

    public String content;

    /**
     * 0=申请，1=同意，-1=驳回
     */
    public int status;

    /**
     * 文案 查看详情
     */
    @Ignore
    public static final String TIP_CLICK_LOOK_DETAIL = "查看详情";

    /**
     * Example: status -1 gives the reject label, 1 gives the agree label, and every other value,
     * including 0 and an unexpected 2, gives the apply label, so an unknown status shows as an
     * application.
     */
    public String getStautsTip(){
        switch (status){
            // The literals -1 and 1 are the values of TYPE_REJECT and TYPE_AGREE, so the labels
            // follow those constants only while their values stay unchanged.
            case -1:
                return TYPE_REJECT_TIP;
            case 1:
                return TYPE_AGREE_TIP;
            default:
                return TYPE_APPLY_TIP;
        }
    }

    /**
     * Codes 2 and 4 share the transfer tip, and codes 3 and 5 share the authorizer tip; -1 and any
     * unlisted code, including the int default 0, give the undefined-type tip.
     */
    public String getBusinessTypeTip(){
        switch (businessType){
            case TYPE_BUSINESS_TRANSFER:
            case TYPE_BUSINESS_REGULAR_TRANSFER:
                return TYPE_BUSINESS_TRANSFER_TIP;
            case TYPE_BUSINESS_WITHDRAWAL:
                return TYPE_BUSINESS_WITHDRAWAL_TIP;
            case TYPE_BUSINESS_CHANGE_SUB_ACCOUNT:
            case TYPE_BUSINESS_DELETE_SUB_ACCOUNT_SUCCESS:
                return TYPE_BUSINESS_CHANGE_SUB_ACCOUNT_TIP;
            // Code 6 is the only value that reaches the authorizer-change text.
            case TYPE_BUSINESS_DELETE_SUB_ACCOUNT_APPLY:
                return TYPE_BUSINESS_CHANGE_DELETE_ACCOUNT_APPLY_TIP;
            default:
                return TYPE_BUSINESS_UNKNOWN_TIP;
        }
    }
}
