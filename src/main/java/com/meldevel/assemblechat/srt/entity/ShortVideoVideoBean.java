/*
 * Serializable read-only model of a short video with a numeric id, a title, a cover image link and
 * a video link. Implementing Serializable lets it be put into an Intent or Bundle extra.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class ShortVideoVideoBean extends Model implements Serializable {
    private int id;
    private String title;
    private String coverLink;
    private String videoLink;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public String getVideoLink() {
        return videoLink;
    }
}
