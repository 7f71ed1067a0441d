/*
 * Group list for choosing payees. The outer bean holds the parsed groups. Each RoleGroupListData
 * pairs server fields (group_id, name, avatar, num) with selection state that callers set:
 * isSelect for the whole group, selectCount, and a list of individually chosen members. The
 * selection fields carry Ignore, and on a new object they start as false, 0 and null.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;

import java.util.List;

/**
 * 描述：可选为收款人的群组列表
 */
public class RoleGroupListBean implements AosData {
    @ArrayField(RoleGroupListData.class)
    private List<RoleGroupListData> data;

    public List<RoleGroupListData> getData() {
        return data;
    }

    public void setData(List<RoleGroupListData> data) {
        this.data = data;
    }

    public static class RoleGroupListData implements AosData {
        private String group_id;
        private String name;
        private String avatar;
        /** 群成员数 */
        private int num;
        /** 整群选中 */
        @Ignore
        private boolean isSelect;
        /**
         * Nothing here ties selectCount to num or to the size of members; the setter stores
         * whatever the caller passes.
         */
        @Ignore
        private int selectCount;
        /** 单独选中的成员，为空时按整群 */
        @Ignore
        private List<ImGroupMemberInfo> members;

        public String getGroup_id() {
            return group_id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getNum() {
            return num;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        public List<ImGroupMemberInfo> getMembers() {
            return members;
        }

        public void setMembers(List<ImGroupMemberInfo> members) {
            this.members = members;
        }
    }
}
