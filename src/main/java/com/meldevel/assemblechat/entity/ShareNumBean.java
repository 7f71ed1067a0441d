/*
 * Holds a transferable share count, an out count and two lists, give entries and record entries,
 * whose element classes the @ArrayField annotations name. Both nested classes turn a non-empty
 * expireTime into yyyy-MM-dd text through DateUtil.conversionTime, and return an empty string when
 * it is null or empty.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.DateUtil;

import java.util.List;

public class ShareNumBean extends Model implements AosData {
    /**
     * shareNum : 可转让份额数量
     * outNum : 收益转出的份额
     * giveList : [{"giveShareNum":"转赠","remainShareNum":"剩余数量","expireTime":"到期时间","isRemain":"是否转赠（1是，0否）","uuid":"份额的唯一编号"}]
     */

    private String shareNum;
    /**
     * Both counts are strings: per the sample, the number of transferable shares and the number of
     * shares moved out from earnings.
     */
    private String outNum;
    /**
     * The element classes given here are the nested ones below, which the framework uses to build
     * each entry.
     */
    @ArrayField(ShareNumBean.GiveListDTO.class)
    private List<GiveListDTO> giveList;
    @ArrayField(ShareNumBean.RecordListDTO.class)
    private List<RecordListDTO> recordList;

    public List<RecordListDTO> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListDTO> recordList) {
        this.recordList = recordList;
    }

    public List<GiveListDTO> getGiveList() {
        return giveList;
    }


    public String getOutNum() {
        return outNum;
    }

    public void setOutNum(String outNum) {
        this.outNum = outNum;
    }


    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    /**
     * One record entry: an expiry time and a count, both kept as text.
     */
    public static class RecordListDTO {
        private String expireTime;
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }


        public String getExpireTime() {
            // TextUtils.isEmpty treats null and an empty string alike, so both give an empty
            // string, and conversionTime is called only with real text.
            return !TextUtils.isEmpty(expireTime) ? DateUtil.conversionTime(expireTime, "yyyy-MM-dd") : "";
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }

    /**
     * One give entry. Its counts mix types: giveShareNum and isRemain are Integer, while
     * remainShareNum is text.
     */
    public static class GiveListDTO {
        /**
         * isRemain : 是否转赠（1是，0否）
         * expireTime : 到期时间
         * uuid : 份额的唯一编号
         */

        private String uuid;
        private String account;
        private Integer giveShareNum;
        private String remainShareNum;
        private String expireTime;
        /**
         * Integer rather than int, so a missing value stays null, and unboxing it into an int
         * would throw.
         */
        private Integer isRemain;
        private String source;
        private String toAccount;
        private String createTime;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Integer getGiveShareNum() {
            return giveShareNum;
        }

        public void setGiveShareNum(Integer giveShareNum) {
            this.giveShareNum = giveShareNum;
        }

        public String getRemainShareNum() {
            return remainShareNum;
        }

        public void setRemainShareNum(String remainShareNum) {
            this.remainShareNum = remainShareNum;
        }

        /**
         * Uses the same empty check and yyyy-MM-dd format as RecordListDTO, so dates in both lists
         * are shown the same way.
         */
        public String getExpireTime() {
            return !TextUtils.isEmpty(expireTime) ? DateUtil.conversionTime(expireTime, "yyyy-MM-dd") : "";
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public Integer getIsRemain() {
            return isRemain;
        }

        public void setIsRemain(Integer isRemain) {
            this.isRemain = isRemain;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getToAccount() {
            return toAccount;
        }

        public void setToAccount(String toAccount) {
            this.toAccount = toAccount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
