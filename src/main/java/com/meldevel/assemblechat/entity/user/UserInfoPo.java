/*
 * Holds a user's profile details: third-party bindings, identity data, region, privacy switches,
 * and lists of roles and modules. Privacy and status fields are int codes, and the boolean helpers
 * near the end treat 1 as on, except isReceiveStranger, which treats 0 as true. Each list carries
 * an @ArrayField annotation that names its element class. UserInfo wraps this object and supplies
 * null-safe accessors over it.
 */
package com.meldevel.assemblechat.entity.user;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.util.List;

public class UserInfoPo implements Serializable, AosData {

    public String signature;
    public String realName;
    public ThirdPartInfo tel;
    public ThirdPartInfo qq;
    public ThirdPartInfo weChat;
    public ThirdPartInfo microBlog;
    public ThirdPartInfo aliPay;
    public String idNumber;
    public String email;
    /**
     * 1 means verified and 0 means unverified; UserInfo.getRealNameState reports any other value
     * as failed.
     */
    public int authFlag;
    public String issuingAuthority;
    public String idStartTime;
    public String idEndTime;
    public String backdrop;
    public Vip vip;
    public String memberAccount;
    public int sex;
    public String birthday;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String area;
    public String areaName;
    public int payPasswordStatus;
    public int passwordStatus;
    //隐私
    /**
     * 0 不搜索到我, 1 搜索到我
     */
    public int isRecommendMe;
    /**
     * 0 不推荐通讯录, 1 推荐通讯录
     */
    public int isRecommendUser;
    /**
     * 0 不推荐群, 1推荐群
     */
    public int isRecommendGroup;
    /**
     * 0 不接收群 ,1 接收群
     */
    public int isRecommendation;
    /**
     * 0 不接受系统更新消息and 1 接收系统更新消息
     */
    public int isRecommendSystemUpdates;
    /**
     * 0 不他通知我 1 通知我
     */
    public int isRecommendShowTogether;

    /**
     * 谁能看到他
     */
    public int showTogetherStatus;

    public int showTogetherScope;
    /**
     * 0.允许陌生人 1不允许
     */
    public int isReceiveStranger;
    public int isLookAddressBook;
    public int isShopPromoter;
    public int isWriteOffClerk;


    public String getIdEndTime() {
        // "2099" or "2099-12-31" is shown as "长期"; any other value, including null, is returned
        // unchanged.
        if ("2099".equals(idEndTime) || "2099-12-31".equals(idEndTime)) {
            return "长期";
        } else {
            return idEndTime;
        }
    }


    /**
     * Role entries; UserInfo filters them by status and roleId, for example 200 or 434.
     */
    @ArrayField(JuxinRole.class)
    public java.util.List<JuxinRole> juxinRole;
    @ArrayField(JuxinModule.class)
    public java.util.List<JuxinModule> juxinModule;
    @ArrayField(ApplyList.class)
    public java.util.List<ApplyList> applyList;
    @ArrayField(PouchModule.class)
    public java.util.List<PouchModule> pouchModule;

    public static class Vip extends Model {
        /**
         * status : 0
         * date : 2
         * url :
         */

        public int status;
        public String date;
        public String url;
    }

    public static class JuxinRole extends Model {

        public String nickName;
        public String account;
        public String invitationCode;
        public String avatar;
        public int status;
        public int roleId;
        /**
         * 本地字段 -- 选中的时候 设置为1 不选中的时候设置为0 默认为1
         */
        public int valid = 1;
    }

    public static class JuxinModule extends Model {

        public static final String Label_Cooperation = "企业合作";
        public static final String Label_Empower = "授权";
        public String label;
        public String icon;
        public String url;
        public String uuid;
        public int num;
    }

    public static class PouchModule extends Model {

        public String label;
        public String icon;
        public String url;
    }

    public static class ApplyList extends Model {

        public String label;
        public String icon;
        public String url;
        public int roleType;
    }

    /**
     * These flag helpers treat exactly 1 as on; any other code reads as off.
     */
    public boolean isRecommendation() {
        return isRecommendation == 1;
    }

    //是否推荐系统消息
    public boolean isRecommendSystemUpdates() {
        return isRecommendSystemUpdates == 1;
    }

    public boolean isRecommendShowTogether() {
        return isRecommendShowTogether == 1;
    }

    public boolean isReceiveStranger() {
        // Unlike the other flags, 0 means strangers are allowed, so this returns true only for 0.
        return isReceiveStranger == 0;
    }

    /**
     * Shared shape for the tel, qq, weChat, microBlog and aliPay entries. UserInfo reads the tel
     * otherAccount as the phone number and weChat status 1 as bound.
     */
    public static class ThirdPartInfo extends Model{
        //"otherAccount": 第三方账号
        //"accountName":  第三方昵称
        //"accountAvatar": 第三方头像
        //"status"
        public String otherAccount;
        public String accountName;
        public String accountAvatar;
        public int status;
    }

}
