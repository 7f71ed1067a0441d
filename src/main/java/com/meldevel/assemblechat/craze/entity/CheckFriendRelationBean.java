/*
 * Friend-relation check result used as event data. funcType distinguishes an audio check (0) from
 * a video check (1), and getMsg returns "" instead of null or empty.
 */
package com.meldevel.assemblechat.craze.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;

public class CheckFriendRelationBean implements AosData {

    private int type;
    private String msg;


    public static final int TYPE_FUNC_AUDIO =0;
    public static final int TYPE_FUNC_VIDEO =1;

    private int funcType;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return TextUtils.isEmpty(msg)?"":msg;
    }

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    /**
     * Only type 1 counts as normal; every other value gives false.
     */
    public boolean isNormalRelation(){
        return type==1;
    }
}
