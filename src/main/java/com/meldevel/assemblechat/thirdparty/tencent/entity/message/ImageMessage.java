/*
 * Persistable image-message record that flattens an image element's list of variants into one row
 * of size, dimensions and URLs. One converter builds it from the SDK image element and another
 * from the SImageMsgPo bean, and each tags the row with the given message ID. The two read
 * different type codes and fill different URL fields, so rows from the two sources do not match
 * field for field.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SImageMsgPo;
import com.tencent.imsdk.v2.V2TIMImageElem;

import java.io.Serializable;
import java.util.List;

public class ImageMessage extends Model implements Serializable {


    /**
    * <p>
    * 图片消息ID
    */

    @Column(value = "uuid",primaryKey = true,index = false)
    public String uuid;

    /**
     * <p>
     * 图片原图高度
     */
    @Column("height")
    public int height;

    /**
     * <p>
     * 图片原图宽度
     */
    @Column("width")
    public int width;

    /**
     * <p>图片原图文件大小</p>
     */
    @Column("size")
    public long size;

    /**
     * <p>
     * 图片本地路径
     */
    @Column("url")
    public String url;

    /**
     * <p>
     * 图片URL
     */
    @Column("fileUrl")
    public String fileUrl;

    /**
     * <p>
     * 图片原图URL
     */
    @Column("originUrl")
    public String originUrl;


    /**
     * <p>
     * 图片大图URL
     */
    @Column("largeUrl")
    public String largeUrl;


    /**
     * <p>
     * 图片缩略图URL
     */
    @Column("thumbUrl")
    public String thumbUrl;

    /**
     * 消息id
     */
    @Column("msgID")
    public String msgID;


    /**
     * Convenience overload that stores an empty string as msgID.
     */
    public static ImageMessage changeImageMessage(V2TIMImageElem imageMessage) {
        return changeImageMessage(imageMessage,"");
    }

    /**
     * The first variant whose type is 0 supplies uuid, originUrl, height, width and size, while
     * largeUrl, thumbUrl and fileUrl stay null. If no variant has type 0 those fields keep their
     * defaults, but the message is still returned.
     */
    public static ImageMessage changeImageMessage(V2TIMImageElem imageMessage,String id) {
        if (imageMessage == null){
            return null;
        }
        ImageMessage message = new ImageMessage();
        List<V2TIMImageElem.V2TIMImage> list = imageMessage.getImageList();
        // A null variant list yields null rather than a partly filled message.
        if (list ==null){
            return null;
        }
        message.url = imageMessage.getPath();
        for (V2TIMImageElem.V2TIMImage image : list){
            if (image.getType()!=0){
                continue;
            }
            message.uuid = image.getUUID();
            message.originUrl = image.getUrl();
            message.height = image.getHeight();
            message.width = image.getWidth();
            message.size = image.getSize();
            // Stops at the first match, so any later type-0 variant is ignored.
            break;
        }
        message.msgID = id;
        return message;
    }

    /**
     * Here uuid comes from the bean itself rather than from a variant. Each variant is dispatched
     * by its type: 1 fills the origin fields, 2 fills largeUrl, 3 fills thumbUrl, and other types
     * are skipped.
     */
    public static ImageMessage changeImageMessage(SImageMsgPo iImageMessage,String id) {
        if (iImageMessage == null){
            return null;
        }
        ImageMessage message = new ImageMessage();
        List<SImageMsgPo.SImageBean> list = iImageMessage.ImageInfoArray;
        if (list ==null){
            return null;
        }
        message.uuid = iImageMessage.UUID;
        message.url = iImageMessage.getPath();
        for (SImageMsgPo.SImageBean image : list){
            // There is no break, so when a type repeats, the last such entry wins; for example
            // [1,2,2] keeps the URL of the second type-2 entry.
            if (image.Type!=1){
                if (image.Type == 2){
                    message.largeUrl = image.URL;
                }
                if (image.Type == 3){
                    message.thumbUrl = image.URL;
                }
                continue;
            }else {
                message.originUrl = image.URL;
                message.height = image.Height;
                message.width = image.Width;
                message.size = image.Size;
                // Entries listed after the type-1 entry are still read, so any order of [1,2,3]
                // fills all three URLs.
                continue;
            }
        }
        message.msgID = id;
        return message;
    }
}
