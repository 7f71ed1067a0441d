/*
 * Wraps one element of a server message body: MsgType names the element kind and MsgContent holds
 * its payload as JSON text. Each typed getter parses MsgContent afresh on every call with
 * JsonUtils.toModel, and getMsgType maps the kind name to a numeric code. change2CMsg picks the
 * payload class from MsgType and returns the parsed element as an IServerMsgType.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.ImageMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;

public class SMsgBody implements AosData {

    public String MsgType;

    public String MsgContent;


    // 1: 文本 2: 自定义 3: 图片 7: 位置 0: 其它
    public int getMsgType(){
        // A switch on a String throws NullPointerException when MsgType is null; names with no
        // case, such as TIMSoundElem, fall through to 0.
        switch (MsgType){
            case IServerMsgType.TIMTextElem :
               return 1;
            case IServerMsgType.TIMCustomElem:
                return 2;
            case IServerMsgType.TIMImageElem:
                return 3;
            case IServerMsgType.TIMLocationElem:
                return 7;

        }
        return 0;
    }


    // 文本消息
    private STextMsgPo textMsgPo ;
    public STextMsgPo getTextMsgPo(){
        return JsonUtils.toModel(MsgContent,STextMsgPo.class);
    }
    // 位置消息
    private SLocalMsgPo localMsgPo ;

    public SLocalMsgPo getLocalMsgPo(){
        return JsonUtils.toModel(MsgContent,SLocalMsgPo.class);
    }

    public SImageMsgPo getImageMsgPo(){
        SImageMsgPo temp =  JsonUtils.toModel(MsgContent,SImageMsgPo.class);
        // Returns null when the parsed content has no UUID, so callers must check for null before
        // reading the image.
        return TextUtils.isEmpty(temp.UUID)?null:temp;
    }

    private SCustomMsgPo sCustomMsgPo ;

    public SCustomMsgPo getsCustomMsgPo(){
        return JsonUtils.toModel(MsgContent,SCustomMsgPo.class);
    }

    // 根据服务端消息的类型进行转换
    public IServerMsgType change2CMsg(){
        IServerMsgType msg = null;
        // Returns null for kinds without a case, such as sound, file or video, and throws if
        // MsgType is null.
        switch (MsgType){
            case IServerMsgType.TIMTextElem :
                msg = JsonUtils.toModel(MsgContent,STextMsgPo.class);

                break;
            case IServerMsgType.TIMCustomElem:
                SCustomMsgPo temp =  JsonUtils.toModel(MsgContent,SCustomMsgPo.class);
                CustomMsg customMsg = JsonUtils.toModel(temp.Data,CustomMsg.class);
                msg = temp;
                break;
            case IServerMsgType.TIMImageElem:
                SImageMsgPo imgMsg =  JsonUtils.toModel(MsgContent,SImageMsgPo.class);
                ImageMessage  imageMessage = new ImageMessage();
                // Reads only the first ImageInfoArray entry, so the list must be non-empty.
                imageMessage.url = imgMsg.ImageInfoArray.get(0).URL;

                imageMessage.width = imgMsg.ImageInfoArray.get(0).Width;
                imageMessage.height = imgMsg.ImageInfoArray.get(0).Height;

                imageMessage.size = imgMsg.ImageInfoArray.get(0).Size;

                msg = imgMsg;

                break;
            case IServerMsgType.TIMLocationElem:
                SLocalMsgPo local = JsonUtils.toModel(MsgContent,SLocalMsgPo.class);

                LocationMessage locationMessage = new LocationMessage();

                locationMessage.longitude = local.Logitude;
                locationMessage.latitude = local.Latitude;
                locationMessage.desc = local.Desc;

                msg = local;
                break;


        }
        return msg;
    }
}
