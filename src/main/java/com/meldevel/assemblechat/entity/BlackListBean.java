/*
 * Holds one blocked contact and picks the name to display.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;

public class BlackListBean extends Model {

    public String account;
    public String nickName;
    public String remark;
    public String avatar;
    //昵称的大写字母
    public String sortLetters;

    /**
     * Prefers remark, then nickName, then account; when remark and nickName are both empty,
     * account is returned even if it is empty too.
     */
    public String showName() {
        String name = TextUtils.isEmpty(remark)? nickName:remark;
        name = TextUtils.isEmpty(name)?account:name;
        return TextUtils.isEmpty(name)?account:name;
    }
}
