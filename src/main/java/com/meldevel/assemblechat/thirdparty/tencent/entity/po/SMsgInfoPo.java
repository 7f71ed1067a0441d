/*
 * Models one message as delivered by the server and exposes it through ISMsg. Getters that depend
 * on the body go through getMsgBody, which picks one SMsgBody, and leave the parsing to it, so the
 * type and typed payloads all come from that single element. isSelf compares From_Account with the
 * account of the UserInfo held in DataBus, and getReceiverID uses that result to choose the peer.
 * Many ISMsg members return fixed values here: null display fields, zero seq, random and priority,
 * state 2, and no group.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;

import java.util.List;

/***
 *
 *
   "MsgTime":"1575012340",
     "MsgType":"TIMTextElem/TIMImageElem",
     "MsgBody":[
     {
     "MsgType":"TIMTextElem/TIMImageElem",
     "MsgContent":{
     "UUID":"xxxxx",
     "ImageFormat":255,
     "ImageInfoArray":[
     {"Type":1,"Size":23942,"Width":525,"Height":245,"URL":"02zfasdfasdf.jpg"}
      ]
    }
  }     ],
 "MsgKey":"asdfds",
 "MsgSeq":12226,
 "CloudCustomData":"",
 "MsgRandom":3433,
 "OnlineOnlyFlag":0,
 "From_Account":"29"
 *

 */

public class SMsgInfoPo implements ISMsg, AosData {

    private String GroupId;
    private String Type;
    private String To_Account;
    @ArrayField(SMsgBody.class)
    private List<SMsgBody> MsgBody;
    private Long MsgRandom;
    private String CloudCustomData;
    private Integer OnlineOnlyFlag;
    private String From_Account;
    /**
     * Set only by the two-argument constructor. When set, the getters read it instead of the
     * MsgBody list.
     */
    private SMsgBody msgBody;
    private Long MsgTime;
    private String MsgType;
    private Long MsgSeq;
    private String MsgKey;


    private String createTime;
    private String updateTime;

    public SMsgInfoPo(){

    }

    public SMsgInfoPo(ImConversationInfo conversationInfo, SMsgBody msgBody) {
        this.msgBody = msgBody;
    }

    /**
     * Returns the constructor-supplied body if set; otherwise only the first body element is used,
     * and a null or empty MsgBody list throws.
     */
    private SMsgBody getMsgBody(){
        return  msgBody != null ? msgBody : MsgBody.get(0);
    }

    @Override
    public String getMsgID() {
        return MsgKey;
    }

    @Override
    public int getMsgType() {
        // The numeric code comes from SMsgBody.getMsgType; for example, TIMImageElem gives 3. The
        // top-level MsgType field is not consulted.
        return getMsgBody().getMsgType();
    }

    @Override
    public String getReceiverID() {
        if(!isGroup()){
            // For a message this user sent, the peer is To_Account; for an incoming one it is
            // From_Account. Because isGroup returns false in this class, this branch is the one
            // taken.
            return isSelf() ? To_Account : From_Account;
        }
        return null;
    }

    @Override
    public String getSender() {
        return From_Account;
    }

    @Override
    public String getGroupID() {
        return GroupId;
    }

    @Override
    public String getUserID() {
        // The user ID is the peer account, the same value getReceiverID returns.
        return getReceiverID();
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public String getMsgText() {
        // Parses the body as text whatever its actual type.
        return getTextMsg().Text;
    }

    @Override
    public int getMsgState() {
        return 2;
    }

    @Override
    public String getNickName() {
        return null;
    }

    @Override
    public String getFaceUrl() {
        return null;
    }

    @Override
    public String getNameCard() {
        return null;
    }

    @Override
    public String getFriendRemark() {
        return null;
    }

    @Override
    public String getCloudCustomData() {
        return CloudCustomData;
    }

    @Override
    public long getSeq() {
        return 0;
    }

    @Override
    public long getRandom() {
        return 0;
    }

    @Override
    public long getTimestamp() {
        // Unboxes MsgTime, which must be non-null.
        return MsgTime;
    }

    @Override
    public boolean isSelf() {
        // Needs a UserInfo under this key with a non-null account; a null From_Account simply
        // gives false.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info",UserInfo.class);
        return  userInfo.account.equals(From_Account);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public List<String> getAtUserList() {
        return null;
    }

    @Override
    public STextMsgPo getTextMsg() {
        return getMsgBody().getTextMsgPo();
    }

    @Override
    public SImageMsgPo getImageMsg() {
        return getMsgBody().getImageMsgPo();
    }

    @Override
    public SLocalMsgPo getLocalMsg() {
        return getMsgBody().getLocalMsgPo();
    }

    @Override
    public SCustomMsgPo getCustomMsg() {
        return getMsgBody().getsCustomMsgPo();
    }
}
