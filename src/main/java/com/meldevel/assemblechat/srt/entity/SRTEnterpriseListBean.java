/*
 * Read-only model of one enterprise entry with an id, name and banner image, filled through the
 * Model superclass.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.data.Model;

public class SRTEnterpriseListBean extends Model {

    private String centerId;
    private String name;
    private String bannerUrl;
    private String realmName;

    public String getCenterId() {
        return centerId;
    }

    public String getName() {
        return name;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * Returns the realmName field; there is no separate url field.
     */
    public String getUrl() {
        return realmName;
    }


}
