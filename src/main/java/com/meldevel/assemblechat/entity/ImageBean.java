/*
 * Describes one image or video item by url or by resource id, with an integer uiType. The fields
 * are public and unchecked.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class ImageBean extends Model implements Serializable {
    public String imageUrl;
    public boolean isVideo;
    public int imageResourcesID;
    public int uiType;
}
