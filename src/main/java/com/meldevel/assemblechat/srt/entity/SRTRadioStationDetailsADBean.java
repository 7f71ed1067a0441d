/*
 * Read-only model of an advertisement, holding an image address and a target link, both plain
 * strings.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.data.Model;

public class SRTRadioStationDetailsADBean extends Model {
    private String img;
    private String link;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
