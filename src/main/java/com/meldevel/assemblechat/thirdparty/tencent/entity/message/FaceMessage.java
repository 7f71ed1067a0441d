/*
 * Persistable record of a face element of a chat message, keyed by the caller's message uuid;
 * changeFaceMessage copies the SDK element's index and data bytes into a new instance.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.tencent.imsdk.v2.V2TIMFaceElem;

import java.io.Serializable;

public class FaceMessage extends Model implements Serializable {


    /**
    * <p>
    * 消息Uuid
    */
    @Column(value = "uuid",primaryKey = true,index = false)
    public String uuid;

    /**
     * <p>
     * 表情索引
     */
    @Column("index")
    public int index;

    /**
     * <p>
     * 自定义表情数据信息
     */
    @Column("data")
    public byte[] data;


    /**
     * Returns null for a null element so callers can skip the record; the uuid comes from the
     * argument, never from the element.
     */
    public static FaceMessage changeFaceMessage(V2TIMFaceElem faceElem,String uuid) {
        if (faceElem == null){
            return null;
        }
        FaceMessage faceMessage = new FaceMessage();
        faceMessage.uuid = uuid;
        faceMessage.index = faceElem.getIndex();
        faceMessage.data = faceElem.getData();
        return faceMessage;
    }
}
