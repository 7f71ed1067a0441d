/*
 * Serializable model of one scheduled programme slot of a radio station, with a getter and setter
 * for each field. The nested RelatedProgramDTO holds the programme's name, times, stream URLs at
 * two rates and a payState value. No shown code reads payState from data. It starts at
 * PLAY_STATE_UNPLAY and changes only through setPayState. Callers reach the playable URL through
 * getRelatedProgram().getRateAacUrl() and a display range through getTime().
 */
package com.meldevel.assemblechat.srt.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class SRTRadioStationChannelBean extends Model implements Serializable {

    /**
     * All of these fields are boxed, so each one is null when absent. Null-check before unboxing,
     * for example before using getCanListenBack() directly in an if.
     */
    private Integer id;
    private Integer radioId;
    private String startTime;
    private String endTime;
    private String kind;
    private Long updatedAt;
    /**
     * Nested programme. It may be null, so check it before calling getTime or getRateAacUrl on it.
     */
    private RelatedProgramDTO relatedProgram;
    private Integer playType;
    private String listenBackUrl;
    private Boolean canListenBack;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRadioId() {
        return radioId;
    }

    public void setRadioId(Integer radioId) {
        this.radioId = radioId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getPlayType() {
        return playType;
    }

    public void setPlayType(Integer playType) {
        this.playType = playType;
    }

    public String getListenBackUrl() {
        return listenBackUrl;
    }

    public void setListenBackUrl(String listenBackUrl) {
        this.listenBackUrl = listenBackUrl;
    }

    public Boolean getCanListenBack() {
        return canListenBack;
    }

    public void setCanListenBack(Boolean canListenBack) {
        this.canListenBack = canListenBack;
    }

    public RelatedProgramDTO getRelatedProgram() {
        return relatedProgram;
    }

    public void setRelatedProgram(RelatedProgramDTO relatedProgram) {
        this.relatedProgram = relatedProgram;
    }

    /**
     * Programme details. Fields keep snake_case names, and the accessors mirror them, for example
     * getRate24_aac_url for rate24_aac_url.
     */
    public static class RelatedProgramDTO extends Model {

        /**
         * Values for payState: PLAY_STATE_UNPLAY 0 is the default, PLAY_STATE_PAYING is 1 and
         * PLAY_STATE_PLAYED is -1. Compare against these constants, not against the raw numbers.
         */
        public final static int PLAY_STATE_UNPLAY = 0;
        public final static int PLAY_STATE_PAYING = 1;
        public final static int PLAY_STATE_PLAYED = -1;

        private String kind;
        /**
         * Stream URLs in ts and aac form at two rates; only the aac pair feeds getRateAacUrl.
         */
        private String rate24_ts_url;
        private String rate64_ts_url;
        private String rate24_aac_url;
        private String rate64_aac_url;
        private Integer id;
        private Long updated_at;
        private String start_time;
        private String end_time;
        private String program_name;

        private String back_pic_url;

        /**
         * Local state. setPayState accepts any int without checking it against the three constants
         * above.
         */
        private int payState = PLAY_STATE_UNPLAY;

        /**
         * Joins start and end with a hyphen, so "08:00" and "09:00" give "08:00-09:00". A null
         * value appears as the text "null", because string concatenation converts null that way.
         */
        public String getTime() {
            return start_time + "-" + end_time;
        }

        public String getBack_pic_url() {
            return back_pic_url;
        }

        public void setBack_pic_url(String back_pic_url) {
            this.back_pic_url = back_pic_url;
        }

        public String getRate64_ts_url() {
            return rate64_ts_url;
        }

        /**
         * Same fallback as in SRTRadioStationBean: the 64 aac URL unless it is null or empty,
         * otherwise the 24 aac URL. The ts URLs are never chosen here.
         */
        public String getRateAacUrl() {
            if (TextUtils.isEmpty(rate64_aac_url)) {
                return rate24_aac_url;
            }
            return rate64_aac_url;
        }

        public void setRate64_ts_url(String rate64_ts_url) {
            this.rate64_ts_url = rate64_ts_url;
        }

        public String getRate24_aac_url() {
            return rate24_aac_url;
        }

        public void setRate24_aac_url(String rate24_aac_url) {
            this.rate24_aac_url = rate24_aac_url;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getProgram_name() {
            return program_name;
        }

        public void setProgram_name(String program_name) {
            this.program_name = program_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRate64_aac_url() {
            return rate64_aac_url;
        }

        public void setRate64_aac_url(String rate64_aac_url) {
            this.rate64_aac_url = rate64_aac_url;
        }

        public String getRate24_ts_url() {
            return rate24_ts_url;
        }

        public void setRate24_ts_url(String rate24_ts_url) {
            this.rate24_ts_url = rate24_ts_url;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public Long getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Long updated_at) {
            this.updated_at = updated_at;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }
    }
}
