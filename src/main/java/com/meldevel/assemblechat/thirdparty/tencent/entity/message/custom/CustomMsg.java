/*
 * Generic wrapper for a custom message: an int type code and the JSON text of its payload.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CustomMsg extends Model implements Serializable {


    /**
     * <p>
     * 消息类型
     */
    public int msgType;


    /**
     * <p>
     * 消息json数据
     */
    public String msgJson;

}
