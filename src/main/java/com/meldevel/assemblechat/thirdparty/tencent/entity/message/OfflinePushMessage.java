/*
 * Persistable copy of a message's offline-push settings, keyed by the message uuid: title,
 * description, extension bytes and the push-disabled flag.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import java.io.Serializable;

public class OfflinePushMessage extends Model implements Serializable {

    /**
     * <p>
     * 消息Uuid
     */
    @Column(value = "uuid",primaryKey = true,index = false)
    public String uuid;

    /**
     * <p>
     * 离线推送标题
     */
    @Column("title")
    public String title;

    /**
     * <p>
     * 离线推送描述
     */
    @Column("desc")
    public String desc;

    /**
     * <p>
     * 离线推送扩展数据
     */
    @Column("ext")
    public byte[] ext;


    /**
     * Mirrors isDisablePush of the SDK push info.
     */
    @Column("isDisablePush")
    public boolean isDisablePush;


    /**
     * Returns null when there is no push info object. Otherwise it copies all four settings and
     * takes the uuid from the caller.
     */
    public static OfflinePushMessage changeOfflinePushMessage(V2TIMOfflinePushInfo offlinePushInfo, String fileUuid) {
        if (offlinePushInfo == null) {
            return null;
        }
        OfflinePushMessage message = new OfflinePushMessage();
        message.uuid = fileUuid;
        message.title = offlinePushInfo.getTitle();
        message.desc = offlinePushInfo.getDesc();
        message.ext = offlinePushInfo.getExt();
        message.isDisablePush = offlinePushInfo.isDisablePush();
        return message;
    }
}
