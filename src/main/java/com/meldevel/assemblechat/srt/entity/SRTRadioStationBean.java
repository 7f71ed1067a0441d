/*
 * Serializable model of one radio station with a name, frequency, cover image and two AAC stream
 * URLs; getRateAacUrl chooses which one to play.
 */
package com.meldevel.assemblechat.srt.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class SRTRadioStationBean extends Model implements Serializable {

    private int id;
    private String frequencyName;
    private String coverPictureHp;

    private String frequencyNumber;

    private String rate24AacUrl;
    private String rate64AacUrl;

    public int getId() {
        return id;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public String getCoverPictureHp() {
        return coverPictureHp;
    }

    public String getFrequencyNumber() {
        return frequencyNumber;
    }

    public String getRate24AacUrl() {
        return rate24AacUrl;
    }

    public String getRate64AacUrl() {
        return rate64AacUrl;
    }

    /**
     * Prefers the 64 URL and falls back to the 24 URL when the 64 one is null or empty. For
     * example, rate64AacUrl "" returns rate24AacUrl, which may itself be null.
     */
    public String getRateAacUrl(){
        if(TextUtils.isEmpty(rate64AacUrl)){
            return rate24AacUrl;
        }
        return rate64AacUrl;
    }
}
