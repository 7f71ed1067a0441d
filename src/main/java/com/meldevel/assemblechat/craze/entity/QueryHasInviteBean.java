/*
 * Carries the answer to whether a referrer exists, plus a flag the caller sets to decide whether
 * to show a dialog.
 */
package com.meldevel.assemblechat.craze.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;

public class QueryHasInviteBean extends Model {

    /**
     * isHave	True	number	是否存在推荐人,0为否,1为存在
     * parentId   True   string   父id,可为空
     */
    private int isHave;
    private String parentId;
    private boolean needShowDialog;

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public int getIsHave() {
        return isHave;
    }

    /**
     * Never returns null: a missing or empty parentId comes back as an empty string.
     */
    public String getParentId() {
        return TextUtils.isEmpty(parentId) ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * True only when isHave equals 1; 0 or any other value counts as no referrer.
     */
    public boolean isHasReference() {
        return isHave == 1;
    }

    public boolean isNeedShowDialog() {
        return needShowDialog;
    }

    public void setNeedShowDialog(boolean needShowDialog) {
        this.needShowDialog = needShowDialog;
    }
}
