/*
 * Details of one radio station: a nested ListDTO with the station's name, cover, frequency and
 * several text sections, plus a list of live rooms. The ArrayField annotation names
 * SRTLivingRoomBean as the list's element class, which the List's generic type does not keep at
 * runtime.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.util.List;

public class SRTRadioStationDetailsBean extends Model {

    /**
     * Stored as list, read through getDetailsBean and written through setList; the getter and
     * setter names differ.
     */
    private ListDTO list;

    /**
     * Null unless set or filled. getLiveRoom returns this same list object, so changes to it also
     * change this bean.
     */
    @ArrayField(value = SRTLivingRoomBean.class)
    private List<SRTLivingRoomBean> liveRoom;

    public List<SRTLivingRoomBean> getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(List<SRTLivingRoomBean> liveRoom) {
        this.liveRoom = liveRoom;
    }

    public ListDTO getDetailsBean() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    /**
     * Station fields. mallInformation, liveList, investmentInformation and mediaInformation are
     * plain strings, so the caller must handle any structure inside them.
     */
    public static class ListDTO extends Model{

        private Integer id;
        private String frequencyName;
        private String coverPictureHp;
        private String frequencyNumber;
        private String mallInformation;
        /**
         * A String, separate from the outer liveRoom list of SRTLivingRoomBean objects.
         */
        private String liveList;
        private String investmentInformation;
        private String mediaInformation;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getFrequencyName() {
            return frequencyName;
        }

        public void setFrequencyName(String frequencyName) {
            this.frequencyName = frequencyName;
        }

        public String getCoverPictureHp() {
            return coverPictureHp;
        }

        public void setCoverPictureHp(String coverPictureHp) {
            this.coverPictureHp = coverPictureHp;
        }

        public String getFrequencyNumber() {
            return frequencyNumber;
        }

        public void setFrequencyNumber(String frequencyNumber) {
            this.frequencyNumber = frequencyNumber;
        }

        public String getMallInformation() {
            return mallInformation;
        }

        public void setMallInformation(String mallInformation) {
            this.mallInformation = mallInformation;
        }

        public String getLiveList() {
            return liveList;
        }

        public void setLiveList(String liveList) {
            this.liveList = liveList;
        }

        public String getInvestmentInformation() {
            return investmentInformation;
        }

        public void setInvestmentInformation(String investmentInformation) {
            this.investmentInformation = investmentInformation;
        }

        public String getMediaInformation() {
            return mediaInformation;
        }

        public void setMediaInformation(String mediaInformation) {
            this.mediaInformation = mediaInformation;
        }

    }
}
