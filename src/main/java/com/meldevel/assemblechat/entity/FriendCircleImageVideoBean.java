/*
 * Describes one image or video attached to a post. The constructor sets all three fields and
 * stores the given path as url; url is the only field without the framework's @Ignore mark.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class FriendCircleImageVideoBean extends Model implements Serializable {

    public FriendCircleImageVideoBean(String imagePath, boolean isVideo, int type) {
        this.url = imagePath;
        this.isVideo = isVideo;
        this.type = type;
    }

    @Ignore
    public boolean isVideo;

    @Ignore
    public int type;

    public String url;
}
