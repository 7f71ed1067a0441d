/*
 * Data holder for one short-video channel, an int id and a display name, serializable so it can be
 * put into an Intent or Bundle extra.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

/**
 * 描述：短视频频道，id 为 -1 时是“全部”
 */
public class ShortVideoChannelBean extends Model implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
