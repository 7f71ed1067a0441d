/*
 * Holds the title, abstracs lines and id for creating a merged message.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import java.util.List;

/**
 * 功能：合并消息  创建合并消息
 */
public class CreateMergeMsgBean {

    public String title;

    public List<String> abstracs;

    public String id;

}
