/*
 * Describes a system or group event as a column-mapped record keyed by uuid. The type field
 * selects the event from the integer constants, and the sender and receiver names, ids and avatar,
 * the target message id, the red-packet or transfer id and the account lists say who and what the
 * event concerns. Many codes have a paired *_TIP string holding the fixed text to show; the
 * record's own show field, read through getShowMsgTip, carries free text instead. The two list
 * fields use @ArrayField instead of @Column, and toString writes every field except
 * joinGroupAccounts into one line.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.util.List;

public class CustomSysMsg extends Model {

    /**
     * 群聊天类型
     */
    @Ignore
    public static final int SYS_MSG_TYPE_CREATE_GROUP = 0x00;

    /**
     * Codes written in hex share one int space with the decimal codes further down, so 0x0A is 10
     * and 0x1F4 is 500; every value is currently distinct, and a new code must not reuse one of
     * them.
     */
    @Ignore
    public static final int SYS_MSG_TYPE_UPDATE_GROUP = 0x02;

    @Ignore
    public static final int SYS_MSG_TYPE_ADD_NEW_MEMBERS = 0x03;

    @Ignore
    public static final int SYS_MSG_TYPE_DELETE_MEMBERS = 0x04;

    @Ignore
    public static final int SYS_MSG_TYPE_OWN = 0x06;

    /**
     * 修改群名字
     */
    @Ignore
    public static final int SYS_MSG_UPDATE_GROUP_NAME = 0x08;

    /**
     * 群公告消息
     */
    @Ignore
    public static final int SYS_MSG_GROUP_NOTICE = 0x07;

    /**
     * 设置群管理员
     */
    @Ignore
    public static final int SYS_MSG_SETTING_GROUP_ADMINS = 0x09;

    /**
     * 添加新的好友的消息类型
     */
    @Ignore
    public static final int SYS_MSG_TYPE_ADD_NEW_FRIEND = 0x0A;

    /**
     * 群成员权限变化
     */
    @Ignore
    public static final int SYS_MSG_SETTING_ADMIN_POWER = 0x0B;

    /**
     * 設置群成員名稱
     */
    @Ignore
    public static final int SYS_MSG_UPDATE_GROUP_MEMBER_NAME = 0x0C;

    /**
     * 被管理员禁言
     */
    @Ignore
    public static final int SYS_MSG_MAKE_GROUP_FORBIDDEN = 0x0F;

    /**
     * Fixed text paired with code 0x0F; 0x10 and 0x12 below each have their own text in the same
     * way.
     */
    @Ignore
    public static final String SYS_MSG_MAKE_GROUP_FORBIDDEN_TIP = "你被管理员禁言";

    /**
     * 禁言被解除
     */
    @Ignore
    public static final int SYS_MSG_MAKE_GROUP_RELIEVE_FORBIDDEN = 0x10;

    @Ignore
    public static final String SYS_MSG_MAKE_GROUP_RELIEVE_FORBIDDEN_TIP = "你的禁言已被解除";


    /**
     * 被管理员设为群聊天客服
     */
    @Ignore
    public static final int SYS_MSG_MAKE_GROUP_CUSTOMERSERVICE = 0x12;

    @Ignore
    public static final String SYS_MSG_MAKE_GROUP_CUSTOMERSERVICE_TIP = "你被设置为群客服";

    /**
     * 解散群聊天
     */
    @Ignore
    public static final int SYS_MSG_TYPE_DISSOLUTION_GROUP = 0x15;

    /**
     * 申请入群
     */
    @Ignore
    public static final int SYS_MSG_TYPE_APPLICATION_ENTERY_GROUP = 0x16;

    /**
     * 群语音通话
     */
    @Ignore
    public static final int SYS_MSG_TYPE_GROUP_AUDIO_TRTC = 0x33;

    /**
     * 群语音通话结束
     */
    @Ignore
    public static final int SYS_MSG_TYPE_GROUP_AUDIO_TRTC_OVER = 0x34;

    /**
     * Start and end texts for group voice calls, codes 0x33 and 0x34; the video pair below follows
     * the same pattern with 0x35 and 0x36.
     */
    @Ignore
    public static final String SYS_MSG_TYPE_GROUP_AUDIO_TRTC_TIP = "发起了语音通话";

    @Ignore
    public static final String SYS_MSG_TYPE_GROUP_AUDIO_TRTC_OVER_TIP = "语音通话已结束";

    /**
     * 群视频通话
     */
    @Ignore
    public static final int SYS_MSG_TYPE_GROUP_VIDEO_TRTC = 0x35;

    /**
     * 群视频通话结束
     */
    @Ignore
    public static final int SYS_MSG_TYPE_GROUP_VIDEO_TRTC_OVER = 0x36;

    @Ignore
    public static final String SYS_MSG_TYPE_GROUP_VIDEO_TRTC_TIP = "发起了视频通话";

    @Ignore
    public static final String SYS_MSG_TYPE_GROUP_VIDEO_TRTC_OVER_TIP = "视频通话已结束";

    /**
     * 正在输入
     */
    @Ignore
    public static final int MSG_INPUT_ING_CUSTOM_MSG = 0x1F4;

    /**
     *  撤回消息
     */
    @Ignore
    public static final int SYS_MSG_TYPE_REVOKE_MSG = 31;

    /**
     *  对方已销户
     */
    @Ignore
    public static final int SYS_MSG_TYPE_CANCELLATION = 82;

    /**
     * Text for code 82; the text for code 83 sits just before its code constant instead of after
     * it.
     */
    @Ignore
    public static final String SYS_MSG_TYPE_CANCELLATION_TIP = "对方账号已注销";

    @Ignore
    public static final String SYS_MSG_TYPE_FROZENED_TIP = "对方账号已被冻结";

    /**
     *  对方账号已被冻结
     */
    @Ignore
    public static final int SYS_MSG_TYPE_FROZENED = 83;

    /**
     *  你不是对方的好友
     */
    @Ignore
    public static final int SYS_MSG_TYPE_YOU_ARE_NOT_FIREND = 81;

    /**
     * Text for code 81, which reads from the other side's point of view although the constant name
     * speaks of "you".
     */
    @Ignore
    public static final String SYS_MSG_TYPE_YOU_ARE_NOT_FIREND_TIP = "对方不是您的好友";

    /**
     *  你的消息已在发出，但被拒收
     */
    @Ignore
    public static final int SYS_MSG_TYPE_YOU_ARE_BLOCKED = 80;

    /**
     * Text for code 80, and the text for 101 below, each follow their code constant directly.
     */
    @Ignore
    public static final String SYS_MSG_TYPE_YOU_ARE_BLOCKED_TIP = "消息已发出，但被对方拒收了";

    /**
     *
     * 群是否被封盘
     */
    @Ignore
    public static final int SYS_MSG_TYPE_GROUP_IS_FROZENED = 101;

    @Ignore
    public static final String SYS_MSG_TYPE_GROUP_IS_FROZENED_TIP = "当前群聊已被封闭，消息发送失败";

    /**
     * 添加好友
     */
    @Ignore
    public static final String APPLY_2_ADD_FRIENDS_TIP = " 添加好友";
    /**
     * 设置不接受陌生人消息
     */
    @Ignore
    public static final int SYS_MSG_TYPE_OTHER_SETTING_REJECT_STRANGER_MSG = 102;

    /**
     * Text for code 102; codes 41, 42, 43 and 300 below have no paired text in this class.
     */
    @Ignore
    public static final String SYS_MSG_TYPE_OTHER_SETTING_REJECT_STRANGER_MSG_TIP = "对方不接受陌生人消息";

    /**
     *  收到红包
     */
    @Ignore
    public static final int SYS_MSG_TYPE_RECEIVE_POUCH = 42;

    /**
     *  给你转了一笔钱
     */
    @Ignore
    public static final int SYS_MSG_TYPE_RECEIVE_TRANSFERACCOUNT = 41;

    /**
     *  添加好友
     */
    @Ignore
    public static final int SYS_MSG_TYPE_OTHER_APPLY_FRIEND_MSG = 300;

    /**
     *  对方领了你的红包
     */
    @Ignore
    public static final int SYS_MSG_TYPE_RECEIVE_POUCH_FINISH = 43;

    @Column(value = "uuid", primaryKey = true, index = false)
    public String uuid;

    /**
     * Compared against the constants above; it is 0 when unset, which equals
     * SYS_MSG_TYPE_CREATE_GROUP.
     */
    @Column("type")
    public int type;

    /**
     * 消息内容
     */
    @Column("show")
    public String show;

    /**
     * 如果是创建群，为群名称，如果是添加新成员，则是邀请人名称
     */
    @Column("senderName")
    public String senderName;

    /**
     * 如果是添加新成员，该字段是被邀请人的名称，不然为空字符串
     */
    @Column("receiverName")
    public String receiverName;

    /**
     * 如果是添加新成员的话，该字段是邀请人的id
     */
    @Column("senderID")
    public String senderID;

    /**
     * 如果是添加新成员的话，该字段是被邀请人的id
     */
    @Column("receiverID")
    public String receiverID;

    /**
     * 该字段一般是发送人的头像
     */
    @Column("senderAvatar")
    public String senderAvatar;

    /**
     * 发放红包、转账消息
     */
    @Column("pouchOrTransferAccountID")
    public String pouchOrTransferAccountID;

    /**
     * 操作哪一条消息
     */
    @Column("targetMsgID")
    public String targetMsgID;

    /**
     * JSONArray
     * 加群申请id
     */
    @Column("toAccounts")
    public String toAccounts;

    /**
     * 是否已读
     */
    @Column("isRead")
    public boolean isRead;

    /**
     * Kept separately from uuid, the primary key; this class does not tie the two together.
     */
    @Column("msgID")
    public String msgID;

    //-------------以下为群管理所需字段--------------
    @Column("joinGroupAccounts")
    public String joinGroupAccounts;//申请加入群的成员

    /**
     * Both list fields are null until assigned, and toString then prints them as bare null.
     */
    @ArrayField(String.class)
    public List<String> adminAccounts;   //管理员账户

    @ArrayField(String.class)
    public List<String> forbiddenAccounts;   //禁言账户

    /**
     * Stored as an int flag rather than a boolean, unlike isRead.
     */
    @Column("isNeedSayHello")
    public int isNeedSayHello;//进群或者离群后是否需要打招呼

    /**
     * Returns show with null or empty turned into an empty string; it never consults type or any
     * *_TIP text.
     */
    public String getShowMsgTip(){
        return TextUtils.isEmpty(show)?"":show;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and lists are not, so a null
        // string prints as 'null' in quotes and a null list as bare null.
        return "CustomSysMsg{" +
                "uuid='" + uuid + '\'' +
                ", type=" + type +
                ", show='" + show + '\'' +
                ", senderName='" + senderName + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", senderID='" + senderID + '\'' +
                ", receiverID='" + receiverID + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", pouchOrTransferAccountID='" + pouchOrTransferAccountID + '\'' +
                ", targetMsgID='" + targetMsgID + '\'' +
                ", toAccounts='" + toAccounts + '\'' +
                ", isRead=" + isRead +
                ", msgID='" + msgID + '\'' +
                ", adminAccounts=" + adminAccounts +
                ", forbiddenAccounts=" + forbiddenAccounts +
                ", isNeedSayHello=" + isNeedSayHello +
                '}';
    }
}
