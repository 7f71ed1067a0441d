/*
 * Carries group members as two separate lists of two member types, each with a plain getter and
 * setter. Neither list is derived from the other.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SGroupMemberInfo;

import java.util.List;

public class ChooseGroupMemberBean implements AosData {
    private List<SGroupMemberInfo> data;
    /**
     * Set and read apart from data, and left null until setNewData is called.
     */
    private List<ImGroupMemberInfo> newData;

    public List<ImGroupMemberInfo> getNewData() {
        return newData;
    }

    public void setNewData(List<ImGroupMemberInfo> newGroupMemberInfos) {
        this.newData = newGroupMemberInfos;
    }

    public List<SGroupMemberInfo> getData() {
        return data;
    }

    public void setData(List<SGroupMemberInfo> data) {
        this.data = data;
    }
}
