/*
 * Stores a chat user's profile mapped to database columns with account as the primary key, plus
 * unmapped fields such as nameCard, isSelect and realName. changeImUserInfo builds a bean from the
 * IM SDK's V2TIMUserFullInfo. The name helpers chain together: showName picks remark, nickname,
 * phone or account; getFistLetter turns that name into an index letter; and PinyinComparator
 * orders beans by sortLetters with "#" last. deepClone copies a bean through Java serialization.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Comparator;

public class ImUserInfoBean extends Model implements Serializable {

    @Ignore
    public final static String JUXIN_TEAM_ACCOUNT = "10075501303";

    @Ignore
    public final static String UnKnowFirendName = "未知好友";

    /**
     * 接受所有人加我为好友的申请
     */
    @Ignore
    public final static int USERINFO_ALLOWTYPE_ALLOWANY = 0;
    /**
     * 需要验证 同意后才能加我为朋友
     */
    @Ignore
    public final static int USERINFO_ALLOWTYPE_NEEDCONFIRM = 1;
    /**
     * 拒绝任何人加我为好友
     */
    @Ignore
    public final static int USERINFO_ALLOWTYPE_DENYANY = 2;

    /**
     * The account is the primary key, while getId and setId read and write uuid, so "id" in this
     * class refers to uuid and not to account.
     */
    @Column(value = "account", index = false, primaryKey = true)
    private String account;


    @Column(value = "uuid")
    private String uuid;


    @Column(value = "phone")
    private String phone;

    /**
     * 姓名 昵称
     */
    @Column(value = "nickName")
    private String nickName;

    /**
     * This value is stored, not derived. PinyinComparator calls equals on it, so every bean being
     * sorted needs a non-null value, such as the result of getFistLetter.
     */
    @Column(value = "sortLetters")
    private String sortLetters;//显示数据拼音的首字母
    /**
     * 个性签名
     */
    @Column(value = "signature")
    private String signature;
    /**
     * 头像
     */
    @Column(value = "avatar")
    private String avatar;
    /**
     * 省份
     */
    @Column(value = "provinceName")
    private String provinceName;
    /**
     * 地区
     */
    @Column(value = "areaName")
    private String areaName;
    /**
     * 城市
     */
    @Column(value = "cityName")
    private String cityName;
    /**
     * 性别
     */
    @Column(value = "sex")
    private int sex;


    @Column(value = "remark")
    private String remark;     //好友备注


    @Column(value = "isFriends")
    private int isFriends;//是否为好友

    @Column(value = "notLook")
    private int notLook;//添加到朋友圈只让他看不让他看

    @Column(value = "notLetLook")
    private int notLetLook;      //朋友圈不让他看动态

    @Column(value = "isBlackList")
    private int isBlackList;   //是否拉黑


    /**
     * 允许类型
     */
    @Column(value = "allowType")
    private int allowType;

    /**
     * 等级
     */
    @Column(value = "level")
    private int level;

    /**
     * 角色，0：普通用户，1：开发者用户，2：管理员（其他预留）
     */
    @Column(value = "role")
    private int role;


    /**
     * 0：正常。 1：禁用(屏蔽)。 2：失效（删除）。 9：锁定
     */
    @Column(value = "status")
    private int status;


    @Column(value = "isRobot")
    private int isRobot;

    //名片
    private String nameCard;


    //联系人选择标志
    private boolean isSelect;


    /**
     * Not a mapped column and not printed by toString. getRealName returns "" when it is null or
     * empty.
     */
    private String realName;


    public String getId() {
        return uuid;
    }

    public void setId(String id) {
        this.uuid = id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public int getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(int isFriends) {
        this.isFriends = isFriends;
    }

    public int getAllowType() {
        return allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getNotLook() {
        return notLook;
    }

    public void setNotLook(int notLook) {
        this.notLook = notLook;
    }

    public int getNotLetLook() {
        return notLetLook;
    }

    public void setNotLetLook(int notLetLook) {
        this.notLetLook = notLetLook;
    }

    public int getIsBlackList() {
        return isBlackList;
    }

    public void setIsBlackList(int isBlackList) {
        this.isBlackList = isBlackList;
    }

    public int getIsRobot() {
        return isRobot;
    }

    public void setIsRobot(int isRobot) {
        this.isRobot = isRobot;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setRealName(String realName) {
        this.realName = realName;
    }


    /**
     * Counts sex 0 as male as well as 1, so only other values, such as 2, return false.
     */
    public boolean isMen() {
        return sex == 1 || sex == 0;
    }


    /**
     * Returns null for null input. The SDK user ID goes into phone, not account or uuid, so
     * account, uuid, remark and the friendship and status fields stay at their defaults of null or
     * 0.
     */
    public static ImUserInfoBean changeImUserInfo(V2TIMUserFullInfo oldBean) {
        if (oldBean == null) {
            return null;
        }
        ImUserInfoBean bean = new ImUserInfoBean();
        bean.setPhone(oldBean.getUserID());
        bean.setAvatar(oldBean.getFaceUrl());
        bean.setNickname(oldBean.getNickName());
        bean.setSignature(oldBean.getSelfSignature());
        bean.setSex(oldBean.getGender());
        bean.setAllowType(oldBean.getAllowType());
        bean.setLevel(oldBean.getLevel());
        bean.setRole(oldBean.getRole());
        return bean;
    }

    /**
     * Uses the remark when it is non-empty, otherwise the nickname. If that is empty it tries
     * phone and then account, so the result can still be null or "" when all four are empty. For
     * example, remark "" and nickname "Ann" give "Ann".
     */
    public String showName() {
        String name;
        if (TextUtils.isEmpty(this.getRemark())) {
            name = this.getNickname();
        } else {
            name = this.getRemark();
        }
        if (TextUtils.isEmpty(name)) {
            name = this.getPhone();
        }
        if (TextUtils.isEmpty(name)) {
            name = this.getAccount();
        }
        return name;
    }

    public String getRealName() {
        return TextUtils.isEmpty(realName) ? "" : realName;
    }

    /**
     * Prefixes the id with "c2c_", so "123" becomes "c2c_123". A null id gives "c2c_null", because
     * String.format prints null that way.
     */
    public static String userID2ConversationID(String userId) {
        return String.format("c2c_%s", userId);
    }

    public static ImUserInfoBean copy2NewEntity(ImUserInfoBean oldEntity) {
        final ImUserInfoBean userInfoBean = new ImUserInfoBean();
        return userInfoBean;
    }


    /**
     * This is a non-static inner class, so it must be created from an ImUserInfoBean instance, for
     * example bean.new PinyinComparator().
     */
    public class PinyinComparator implements Comparator<ImUserInfoBean> {


        @Override
        public int compare(ImUserInfoBean o1, ImUserInfoBean o2) {
            // Sorts every "#" entry after all lettered ones and treats two "#" entries as equal.
            // Other values compare with String.compareTo. For example, "#" against "C" returns 1,
            // and "A" against "B" is negative.
            if (o1.getSortLetters().equals("#") && o2.getSortLetters().equals("#")) {
                return 0;
            } else if (o2.getSortLetters().equals("#")) {//索引
                return -1;
            } else if (o1.getSortLetters().equals("#")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }


    /**
     * Writes this bean to an in-memory object stream and reads it back, giving a separate copy.
     * The unmapped fields nameCard, isSelect and realName are copied too, because none of them is
     * transient.
     */
    public ImUserInfoBean deepClone() throws CloneNotSupportedException, IOException, ClassNotFoundException {
        //将对象写到流里
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(this);
        //从流里读出来
        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(bi);
        return (ImUserInfoBean) (oi.readObject());
    }

    /**
     * Follows the same rule as HomePageBean.getFistLetter but starts from showName, so a remark
     * takes precedence over the nickname. An empty or non-letter result gives "#".
     */
    public String getFistLetter() {
        String pinyin = StringUtils.getPYFirstLetter(this.showName());
        if (!TextUtils.isEmpty(pinyin) && pinyin.matches("^[A-Za-z]+$")) {
            return StringUtils.upperFirstLetter(pinyin);
        } else {
            return "#";
        }
    }


    /**
     * Includes every field except isRobot and realName.
     */
    @Override
    public String toString() {
        return "ImUserInfoBean{" +
                "account='" + account + '\'' +
                ", uuid='" + uuid + '\'' +
                ", phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                ", signature='" + signature + '\'' +
                ", avatar='" + avatar + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", sex=" + sex +
                ", remark='" + remark + '\'' +
                ", isFriends=" + isFriends +
                ", notLook=" + notLook +
                ", notLetLook=" + notLetLook +
                ", isBlackList=" + isBlackList +
                ", allowType=" + allowType +
                ", level=" + level +
                ", role=" + role +
                ", status=" + status +
                ", nameCard='" + nameCard + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
