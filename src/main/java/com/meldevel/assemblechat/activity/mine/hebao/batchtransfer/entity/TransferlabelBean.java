/*
 * A saved transfer label as listed for selection: uuid, name, members as JSON text and a member
 * count, plus an isSelect flag that is Ignore-marked and starts false. labelSize is read as
 * stored, not counted from labelUser. Serializable lets a label travel as an Intent extra.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

/**
 * 描述：批量转账标签，labelUser 为成员的 JSON 数组（NewLabelSubmitEntity），labelSize 为人数
 */
public class TransferlabelBean extends Model implements Serializable {
    private String uuid;
    private String labelName;
    private String labelUser;
    private int labelSize;
    @Ignore
    private boolean isSelect;

    public String getUuid() {
        return uuid;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelUser() {
        return labelUser;
    }

    public int getLabelSize() {
        return labelSize;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
