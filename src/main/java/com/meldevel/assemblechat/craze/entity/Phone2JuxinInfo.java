/*
 * One entry in a letter-sectioned contact list. The single-string constructor makes a header row;
 * the other two make person rows. isTitle alone decides getItemType, so TYPE_HEAD rows carry only
 * an initial. Display helpers fall back when data is missing: the account stands in for an empty
 * nickname, and # stands in for an empty initial or a non-letter first letter.
 */
package com.meldevel.assemblechat.craze.entity;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.Ignore;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meldevel.assemblechat.entity.HomePageBean;
import com.meldevel.assemblechat.utils.StringUtils;

public class Phone2JuxinInfo implements MultiItemEntity{
    @Ignore
    public static final int TYPE_HEAD = 0;
    @Ignore
    public static final int TYPE_BODY = 1;
    private String uuid;
    private String nickName;
    private String avatar;
    private String account;
    private String initial;
    private int isFriends; // 0 未检索 1已Im好友 2 未添加 初始状态未检索
    @Ignore
    private boolean isTitle;
    /**
     * Header row: only initial is set, the other strings stay null, and isFriends stays 0.
     */
    public Phone2JuxinInfo(String initial) {
        this.initial = initial;
        isTitle=true;
    }


    /**
     * Copies the fields straight from resultBean, which must not be null.
     */
    public Phone2JuxinInfo(HomePageBean resultBean){
        this.uuid = resultBean.uuid;
        this.nickName = resultBean.nickName;
        this.avatar = resultBean.avatar;
        this.account = resultBean.account;
        this.initial = resultBean.initial;
        this.isFriends = resultBean.isFriends;
        this.isTitle=false;
    }

    public Phone2JuxinInfo(String uuid, String nickName, String avatar, String account, String initial, int isFriends) {
        this.uuid = uuid;
        this.nickName = nickName;
        this.avatar = avatar;
        this.account = account;
        this.initial = initial;
        this.isFriends = isFriends;
        this.isTitle=false;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Changes which row type getItemType reports for this object.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public int getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(int isFriends) {
        this.isFriends = isFriends;
    }

    /**
     * Example: an empty nickname with account abc shows abc. If both are empty, the account value
     * is returned as it is.
     */
    public String getShowName(){
        return TextUtils.isEmpty(nickName)?account:nickName;
    }
    /**
     * Takes the pinyin first letter of the shown name and keeps it only if it is made entirely of
     * ASCII letters; then it goes through upperFirstLetter. An empty result, or one with digits or
     * symbols, gives #.
     */
    public String getFistLetter(){
        String fistTip = StringUtils.getPYFirstLetter(getShowName());
        if(!TextUtils.isEmpty(fistTip)&&fistTip.matches("^[A-Za-z]+$")){
            return StringUtils.upperFirstLetter(fistTip);
        }else{
            return "#";
        }
    }

    @Override
    public int getItemType() {
        return isTitle?TYPE_HEAD:TYPE_BODY;
    }

    public String getTitle() {
        return TextUtils.isEmpty(initial) ? "#" : initial;
    }

    /**
     * Only the value 1 counts, so 0 and 2 both give false.
     */
    public boolean isFriend(){
        return isFriends==1;
    }
}
