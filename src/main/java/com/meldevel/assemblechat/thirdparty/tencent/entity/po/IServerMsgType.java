/*
 * Lists the server's message element type names as string constants; implementers report their
 * kind through getMsgType, which gives the text type unless overridden.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

public interface IServerMsgType {

    String TIMCustomElem = "TIMCustomElem";// 自定义类型消息
    String TIMFaceElem = "TIMFaceElem";// 表情消息
    String TIMFileElem = "TIMFileElem";// 文件消息
    String TIMImageElem = "TIMImageElem";// 图片消息
    String TIMLocationElem = "TIMLocationElem";// 位置消息
    String TIMSoundElem = "TIMSoundElem";// 语音消息
    String TIMTextElem = "TIMTextElem";// 文本消息
    String TIMVideoFileElem = "TIMVideoFileElem";// 视频消息


    default String getMsgType(){return  TIMTextElem;}

}
