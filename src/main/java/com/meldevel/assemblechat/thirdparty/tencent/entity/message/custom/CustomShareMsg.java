/*
 * Public-field payload for a shared item: an id, a type matched against the three TYPE_SHARE
 * constants, and the uuid, title, content, url and author of what was shared.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

public class CustomShareMsg extends Model {

    //知识库资讯
    @Ignore
    public static final int TYPE_SHARE_KNOWLEDGE = 0;

    //在线授课
    @Ignore
    public static final int TYPE_SHARE_TEACHING = 1;

    //新手商城
    @Ignore
    public static final int TYPE_SHARE_NOVICE_SHOP = 2;

    public String id;

    /**
     * Defaults to 0, which equals TYPE_SHARE_KNOWLEDGE, when the field is never assigned.
     */
    public int type;

    public String uuid;

    public String title;

    public String content;

    public String url;

    public String author;
}
