/*
 * Flattens a MessageInfo into a bean for merged messages. changeMsg2Bean first copies the
 * identity, sender display fields, state, text and timestamp, then fills the type-specific fields
 * from the image, location or custom payload. For custom messages it parses JSON twice: once for
 * the wrapper and once more for the video payload.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import com.bririfen.framework.AosData;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;

public class MergerMsgReciveBean implements AosData {

    public static final int MINE_MSG_TEXT = 200;
    public static final int MINE_MSG_VIDEO = 203;



    public int msgType;

    public String msgID;

    public String receiverID;
    public String sender;
    public String nickName;
    public String faceUrl;
    public String nameCard;
    public String friendRemark;
    public String groupID;

    public String userID;

    public long timestamp;

    public int msgState;
    public String textMsg;

    public double longitude;
    public double latitude;

    public String desc;

    public String imgUrl;
    public String videoUrl;

    public String customJson;

    public static final int FRIEND_MSG_LOCAL = 104;
    public static final int FRIEND_MSG_IMAGE = 101;

    /**
     * Only the branch that matches msgType reads its payload, so imageMsg must be non-null when
     * msgType is 3 and locationMsg when it is 7. Other types, such as text, keep only the common
     * fields copied above.
     */
    public static MergerMsgReciveBean changeMsg2Bean(MessageInfo msgInfo) {
        MergerMsgReciveBean msgBean = new MergerMsgReciveBean();

        msgBean.msgID = msgInfo.msgID;
        msgBean.msgType = msgInfo.msgType;

        msgBean.receiverID = msgInfo.receiverID;

        msgBean.sender = msgInfo.sender;
        msgBean.nickName = msgInfo.nickName;
        msgBean.friendRemark = msgInfo.friendRemark;
        msgBean.faceUrl = msgInfo.faceUrl;
        msgBean.nameCard = msgInfo.nameCard;

        msgBean.groupID = msgInfo.groupID;

        msgBean.userID = msgInfo.userID;

        msgBean.msgState = msgInfo.msgState;
        msgBean.textMsg = msgInfo.textMsg;

        msgBean.timestamp = msgInfo.timestamp;


        // 3: 图片 7: 位置 2: 自定义
        if (msgBean.msgType == 3) {
            msgBean.imgUrl = msgInfo.imageMsg.originUrl;

        } else if (msgBean.msgType == 7) {
            msgBean.desc = msgInfo.locationMsg.desc;
            msgBean.longitude = msgInfo.locationMsg.longitude;
            msgBean.latitude = msgInfo.locationMsg.latitude;
        } else if (msgBean.msgType == 2) {
            // customJson parses into a CustomMsg whose msgJson holds the video details; a video's
            // snapshot goes into imgUrl, so imgUrl carries the preview image for both images and
            // videos.
            CustomMsg customMsg = JsonUtils.toModel(msgInfo.customJson, CustomMsg.class);

            // 102: 视频消息
            if (customMsg.msgType == 102) {
                CustomVideoMsg videoMsg = JsonUtils.toModel(customMsg.msgJson, CustomVideoMsg.class);
                msgBean.videoUrl = videoMsg.url;
                msgBean.imgUrl = videoMsg.snapshotUrl;
            }

            // For custom messages this overwrites the textMsg copied above with the result of
            // getMsgText.
            msgBean.textMsg = msgInfo.getMsgText();

        }
        return msgBean;
    }

}
