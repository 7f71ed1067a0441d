/*
 * Holds a count of given shares and a list of give entries; the @ArrayField annotation tells the
 * framework which class to build for each list element. isEmptyShareNum tests only the count, so
 * it reports nothing about whether giveList is empty or null. GiveListDTO keeps the fields of each
 * entry, with remainShareNum as text and money as a BigDecimal.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShareCloseDataBean extends Model implements Serializable {

    /**
     * giveShareNum : 0
     * giveList : [{"isRemain":1,"remainShareNum":1,"money":1,"expireTime":"yyyy-MM-dd","uuid":"","toAccount":""}]
     */
    private int giveShareNum;
    /**
     * The element class named here is the nested GiveListDTO below, so each list entry is built as
     * that type.
     */
    @ArrayField(ShareCloseDataBean.GiveListDTO.class)
    private List<GiveListDTO> giveList;

    public int getGiveShareNum() {
        return giveShareNum;
    }

    /**
     * True only when giveShareNum is exactly zero; a negative count returns false.
     */
    public boolean isEmptyShareNum() {
        return giveShareNum == 0;
    }

    public List<GiveListDTO> getGiveList() {
        return giveList;
    }

    public static class GiveListDTO implements Serializable {
        /**
         * isRemain : 1
         * remainShareNum : 1
         * money : 1
         * expireTime : yyyy-MM-dd
         * uuid :
         * toAccount :
         */

        private String remainShareNum;
        private BigDecimal money;
        private String expireTime;
        private String uuid;
        private String toAccount;
        /**
         * isRemain is a plain int flag, 1 in the sample above, and it stays 0 if parsing never
         * sets it.
         */
        private int isRemain;

        public String getUuid() {
            return uuid;
        }

        public int getIsRemain() {
            return isRemain;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getToAccount() {
            return toAccount;
        }

        public void setToAccount(String toAccount) {
            this.toAccount = toAccount;
        }

        public void setIsRemain(int isRemain) {
            this.isRemain = isRemain;
        }

        public String getRemainShareNum() {
            return remainShareNum;
        }

        public void setRemainShareNum(String remainShareNum) {
            this.remainShareNum = remainShareNum;
        }
    }
}
