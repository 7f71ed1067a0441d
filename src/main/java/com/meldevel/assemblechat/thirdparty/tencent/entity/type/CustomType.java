package com.meldevel.assemblechat.thirdparty.tencent.entity.type;

/**
 * 自定义消息
 */
public class CustomType {

    /**
     * Codes are declared out of numeric order, so check every constant here before adding one; a
     * duplicate value would make two message types indistinguishable.
     */
    public static final int MSG_TYPE_CALL_AUDIO=1;//音频通话
    public static final int MSG_TYPE_CALL_RED_PACKET=2;//红包
    public static final int MSG_TYPE_EFT=3;//转账
    /**
     * Zero is a real type here, so an unset int field, which defaults to 0, cannot be told apart
     * from a video call.
     */
    public static final int MSG_TYPE_CALL_VIDEO=0;//视频通话
    public static final int MSG_TYPE_VISITING_CARD=4;//名片
    public static final int MSG_TYPE_REVOKE=5;//撤回
    public static final int MSG_TYPE_GROUP_CALL=6;//群通话
    public static final int MSG_INPUT_ING_MSG = 500;//正在输入
    public static final int MSG_TYPE_REDPACKET_STATUS=7;//红包状态 1:无技有限都抢完了 2:你已领取 3:抱歉，你错过了
    public static final int MSG_TYPE_EFT_STATUS=8;//转账状态 1:已收款 2:已退回
    public static final int MSG_TYPE_LIVE_GOOD_STATUS=9;//直播商品上下架状态消息
    public static final int MSG_TYPE_LIVE_SHARE=10;//直播分享
    public static final int MSG_TYPE_SYSTEM_MSG=99;//系统消息
    public static final int MSG_TYPE_SOUND=101;//语音消息
    public static final int MSG_TYPE_VIDEO=102;//视频消息
    public static final int MSG_TYPE_FILE=103;//文件FILE
    public static final int MSG_TYPE_MERGER=104;//合并转发消息
    public static final int MSG_TYPE_POUCH_RECEIVE=110;//零钱领取消息
    public static final int MSG_TYPE_SHARE_ALLOT=250;//用户接受群分享更新群成员列表通知
    public static final int MSG_TYPE_SYSTEM_NOTICE_MSG = 201;//系统通知消息
    public static final int MSG_TYPE_ROBIT_CORPRATE_ACCOUNT = 300;//企业公众号 企业号
    public static final int MSG_TYPE_ROBIT_SUB_ACCOUNT = 301;//企业公众号 子号
    public static final int MSG_TYPE_INVITATION_FOLLOW = 21;//邀请关注
    public static final int MSG_TYPE_INVITATION_BUY = 22;//邀请购买
    public static final int MSG_TYPE_ORDER_INFO = 23;//代客下单订单信息
    public static final int MSG_TYPE_PRODUCT_NEW = 24;//新宝贝消息
    public static final int MSG_TYPE_SHARE_MSG = 30;//cps分享
    public static final int MSG_TYPE_BALANCE_REMINDER = 31; //余额提醒
}
