/*
 * Carries content shared inside a post: an id, a title, a cover picture url, a body text and an
 * integer type.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class FriendCircleShareBean extends Model implements Serializable {

    //内容id
    public String id;

    //内容title
    public String title;

    //充当封面
    public String picUrl;

    public String content;

    //类型 1：为商品
    public int type;
}
