/*
 * Friend list for choosing payees. The outer bean holds the parsed NickNameDTO rows, each with
 * identity and display fields plus an isSelect flag that callers toggle. The outer list field and
 * the row's display-name field share the name nickName, so getNickName returns a list on the outer
 * bean and a String on a row.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：可选为收款人的好友列表
 */
public class SelectPersonBean implements AosData {
    @ArrayField(NickNameDTO.class)
    private List<NickNameDTO> nickName;

    public List<NickNameDTO> getNickName() {
        return nickName;
    }

    public void setNickName(List<NickNameDTO> nickName) {
        this.nickName = nickName;
    }

    /**
     * Serializable as well as AosData, so a row can be put into an Intent or Bundle as a
     * Serializable extra.
     */
    public static class NickNameDTO implements AosData, Serializable {
        /** 按账号查询时返回的是 uuid */
        private String uuid;
        private String account;
        private String nickName;
        private String avatar;
        private String remark;
        @Ignore
        private boolean isSelect;

        public String getUuid() {
            return uuid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
