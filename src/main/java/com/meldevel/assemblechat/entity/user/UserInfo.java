/*
 * Models the user as a serializable AosData object: top-level account fields, plus a nested
 * UserInfoPo that holds profile data, privacy flags and role lists. Most getters read through
 * userInfo and fall back to a fixed default when it is null: false, "", or a Chinese placeholder.
 * getMemberAccount (for roles other than 100), getOwnRoleList and getOwnRoleListWithCurrent read
 * userInfo without that check, so they require it to be set. Role checks compare the integer role
 * ids in juxinRole against literals such as 200 and 434. The private inviteCodePo is only read or
 * cleared here, and a non-null value marks an invite-code login.
 */
package com.meldevel.assemblechat.entity.user;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.utils.HideDataUtil;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class UserInfo implements Serializable, AosData {

    /**
     * String forms of the role ids; InviteCodePo repeats the same values 431 to 434 as ints.
     */
    public static final String Role_PM = "431";
    public static final String Role_NetworkManager = "432";
    public static final String Role_RadeManager = "433";
    public static final String Role_UserManager = "434";

    public String uuid;
    public String account;
    /**
     * 100-交易用户  200-经销商  300-采购员
     */
    public int roleType;
    public String avatar;
    public String nickName;
    public String userSig;
    public String loginTime;
    public String expireTime;
    public String ipaddr;
    /**
     * "1" : "生成默认推广码后邀请的用户"<br/>
     * "2" : "企业码邀请用户的"
     */
    public String inviteType;
    /**
     * May be null; most getters below check it first and return a default instead.
     */
    public UserInfoPo userInfo;

    /**
     * roleType is an int but is quoted like the string fields; userInfo is appended through its
     * own toString, or as "null" when absent.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "uuid='" + uuid + '\'' +
                ", account='" + account + '\'' +
                ", roleType='" + roleType + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userSig='" + userSig + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", ipaddr='" + ipaddr + '\'' +
                ", inviteType='" + inviteType + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }


    /**
     * 获取显示的名称
     *
     * @return 不为空 显示用户昵称 为空 则显示手机号
     */
    public String getShowName() {
        // When nickName is empty, the phone number from getTel is used, which may be "".
        return TextUtils.isEmpty(nickName) ? getTel() : nickName;
    }


    /**
     * 获取昵称
     *
     * @return
     */
    public String getNickName() {
        // Never returns null: a null or empty nickName becomes "".
        return TextUtils.isEmpty(nickName) ? "" : nickName;
    }

    /**
     * 获取真实姓名
     *
     * @return
     */
    public String getRealNameWithAsterisk() {
        // A missing profile or empty name gives the placeholder "未实名" instead of an empty string.
        if (userInfo == null
                || TextUtils.isEmpty(userInfo.realName)) {
            return "未实名";
        }
        if (userInfo.realName.length() > 1) {
            // A two-character name gets the replace range 0 to 1; longer names get 1 to length-1,
            // so a three-character name gives 1 to 2.
            if (userInfo.realName.length() == 2) {
                return HideDataUtil.setStringReplace(userInfo.realName, 0,
                        userInfo.realName.length() - 1, "*");
            } else {
                return HideDataUtil.setStringReplace(userInfo.realName, 1,
                        userInfo.realName.length() - 1, "*");
            }

        } else {
            // A single-character name is returned unmasked.
            return userInfo.realName;
        }
    }

    /**
     * Same placeholder rule as getRealNameWithAsterisk, but the name is returned without masking.
     */
    public String getRealName() {
        if (userInfo == null
                || TextUtils.isEmpty(userInfo.realName)) {
            return "未实名";
        } else {
            return userInfo.realName;
        }
    }

    /**
     * 是否实名
     *
     * @return true - 已实名 false-未实名
     */
    public boolean isRealName() {
        if (userInfo == null) {
            return false;
        }
        // Only authFlag 1 counts as verified; getRealNameState maps the other values to text.
        return userInfo.authFlag == 1;
    }

    /**
     * 获取实名状态
     *
     * @return
     */
    public String getRealNameState() {
        if (userInfo == null) {
            return "未认证";
        }
        // authFlag 1 gives "已认证" and 0 gives "未认证". Any other value, for example 2, gives "认证失败",
        // while a null profile reads as unverified.
        if (userInfo.authFlag == 1) {
            return "已认证";
        } else if (userInfo.authFlag == 0) {
            return "未认证";
        }
        return "认证失败";

    }

    /***
     * 是否绑定微信
     * @return
     */
    public boolean isBindWechat() {
        // True only when the weChat binding exists and its status is exactly 1.
        return userInfo != null
                && userInfo.weChat != null
                && userInfo.weChat.status == 1;
    }

    /**
     * Compares roleType with the literal 100; isManufacturerRole below checks 200.
     */
    public boolean isNormalRole() {
        return roleType == 100;
    }

    public boolean isManufacturerRole() {
        return roleType == 200;
    }

    /***
     * 是否开启推荐
     * @return
     */
    public boolean isRecommendation() {
        if (userInfo == null) {
            return false;
        }
        // Delegates to UserInfoPo, which treats isRecommendation == 1 as enabled.
        return userInfo.isRecommendation();
    }

    /***
     * 是否推荐群
     * @return
     */
    public boolean isRecommendGroup() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.isRecommendGroup == 1;
    }

    /***
     * 是否推荐 推荐我
     * @return
     */
    public boolean isRecommendMe() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.isRecommendMe == 1;
    }

    /***
     * 是否推荐 可能认识的人
     * @return
     */
    public boolean isRecommendUser() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.isRecommendUser == 1;
    }

    /***
     * 是否接收陌生人消息
     * @return true -接收 false-拒绝
     */
    public boolean isReceiveStranger() {
        if (userInfo == null) {
            return false;
        }
        // UserInfoPo returns true when the stored code is 0, so a missing profile (false here)
        // reads as refusing strangers.
        return userInfo.isReceiveStranger();
    }

    /***
     * 是否同意查看 通讯录
     * @return
     */
    public boolean isLookAddressBook() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.isLookAddressBook == 1;
    }

    /**
     * 能否使用手机号
     * true 可以使用 false 不可以使用
     */
    public boolean isCanUseAccount() {
        if (userInfo == null) {
            return false;
        }
        // Reads the same isLookAddressBook flag as isLookAddressBook(), so both methods return the
        // same value.
        return userInfo.isLookAddressBook == 1;
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public String getTel() {
        // The phone number is the otherAccount of the tel entry; a missing profile, tel entry or
        // account yields "".
        return userInfo != null && userInfo.tel != null
                && !TextUtils.isEmpty(userInfo.tel.otherAccount) ?
                userInfo.tel.otherAccount : "";
    }

    public String getMemberAccount() {
        // Role 100 uses the top-level account. Every other role reads userInfo.memberAccount, so
        // userInfo must be non-null for those roles.
        return roleType == 100 ? account : userInfo.memberAccount;
    }

    public List<UserInfoPo.JuxinRole> getOwnRoleList() {
        // Requires userInfo to be non-null, and returns null rather than an empty list when
        // juxinRole is absent.
        List<UserInfoPo.JuxinRole> juxinRole = userInfo.juxinRole;
        if (userInfo.juxinRole == null) {
            return null;
        }
        // Keeps active roles (status 1) other than the current one. For example, with roles 200
        // and 434 both active and roleType 200, only 434 remains.
        return juxinRole.stream()
                .filter(it -> it.status == 1)
                .filter(it -> it.roleId != roleType)
                .collect(Collectors.toList());
    }

    public List<UserInfoPo.JuxinRole> getOwnRoleListWithCurrent() {
        // Like getOwnRoleList but keeps the current role; it has the same non-null userInfo
        // requirement and the same null return when juxinRole is absent.
        List<UserInfoPo.JuxinRole> juxinRole = userInfo.juxinRole;
        if (userInfo.juxinRole == null) {
            return null;
        }
        return juxinRole.stream()
                .filter(it -> it.status == 1)
                .collect(Collectors.toList());
    }

    /**
     * 判断性别是否正确
     *
     * @return true-性别正常 false-性别为假
     */
    public boolean isSexMen() {
        if (userInfo == null) {
            return false;
        }
        // True for sex 0 or 1; any other value, or a missing profile, gives false.
        return userInfo.sex == 0 || userInfo.sex == 1;
    }

    /**
     * 获取地区
     *
     * @return
     */
    public String getArea() {
        if (userInfo != null) {
            // A null name counts as empty. The "" fallback applies when both names are empty.
            String area = (userInfo.provinceName == null ? "" : userInfo.provinceName)
                    + (userInfo.cityName == null ? "" : userInfo.cityName);
            return TextUtils.isEmpty(area) ? "" : area;
        }
        return "";
    }

    /**
     * 获取个性签名
     *
     * @return 个性签名
     */
    public String getSignature() {
        // A missing profile, a null signature or an empty signature all give "".
        return userInfo != null && userInfo.signature != null &&
                !TextUtils.isEmpty(userInfo.signature) ?
                userInfo.signature : "";
    }

    /**
     * 判断是否设置密码
     *
     * @return 返回true表示已经设置密码
     */
    public boolean isSetLoginPwd() {
        if (userInfo == null) {
            return false;
        }
        // Only passwordStatus 1 means a login password is set.
        return userInfo.passwordStatus == 1;
    }

    /**
     * 判断是否有核销权限
     *
     * @return 返回true表示有核销权限
     */
    public boolean isHasWriteOffPermission() {
        if (userInfo == null) {
            return false;
        }
        // Any non-zero isWriteOffClerk grants the permission, unlike the flags above that require
        // exactly 1.
        return userInfo.isWriteOffClerk != 0;
    }

    /***
     * 是否是新生成的userInfo
     */
    public boolean isNewUserInfo() {
        if (userInfo == null || userInfo.juxinRole == null) {
            return false;
        }
        // Role 434 is Role_UserManager. A new userInfo has that role present with status 0.
        UserInfoPo.JuxinRole juxinRole = userInfo.juxinRole.stream()
                .filter(it -> it.roleId == 434)
                .findFirst().orElse(null);
        return juxinRole != null
                && juxinRole.status == 0;
    }

    /***
     * 是新用户时 生成的邀请码
     * @return
     */
    public String getNewUserInfoInvitationCode() {
        // isNewUserInfo has already found a role-434 entry, so the repeated search below returns
        // that same entry and not null.
        if (isNewUserInfo()) {
            UserInfoPo.JuxinRole juxinRole = userInfo.juxinRole.stream()
                    .filter(it -> it.roleId == 434)
                    .findFirst().orElse(null);
            return TextUtils.isEmpty(juxinRole.invitationCode) ? "" : juxinRole.invitationCode;
        } else {
            return "";
        }
    }

    /***
     * 是否有工厂角色
     * @return
     */
    public boolean isHasFactoryRole() {
        // Without userInfo or juxinRole this returns false. The factory role (200) counts only
        // when it is present with status 1.
        if (userInfo == null || userInfo.juxinRole == null) {
            return false;
        }
        UserInfoPo.JuxinRole juxinRole = userInfo.juxinRole.stream()
                .filter(it -> it.roleId == 200)
                .findFirst().orElse(null);
        if (juxinRole == null) {
            return false;
        }
        return juxinRole.status == 1;
    }

    /**
     * A non-null value marks an invite-code login; this class only reads it or clears it.
     */
    private InviteCodePo inviteCodePo;

    public InviteCodePo getInviteCodePo() {
        return inviteCodePo;
    }

    /**
     * After this call isInviteCodeLogin returns false.
     */
    public void clearInviteCodePo() {
        inviteCodePo = null;
    }

    /***
     * 是否是 邀请码登录
     *
     * @return
     */
    public boolean isInviteCodeLogin() {
        return inviteCodePo != null;
    }

    /**
     * Result of an invite-code login or role application. status, applyType and auditStatus are
     * integer codes read by the is* methods, and the two string getters never return null.
     */
    public static class InviteCodePo implements AosData {
        //邀请的是什么角色的用户
        public static final int Role_PM = 431;
        public static final int Role_NetworkManager = 432;
        public static final int Role_RadeManager = 433;
        public static final int Role_UserManager = 434;
        //经销商品角色申请类型
        public static final int TYPE_APPLY_FACTORY = 3;
        public static final int TYPE_APPLY_NETWORK = 4;
        public static final int TYPE_APPLY_SHOP = 5;
        //就是  经销商-推广员
        public static final int TYPE_APPLY_PROMOTER = 434;
        private int inviteType;
        private String inviteCode;
        private int applyType;
        private int status;
        private String msg;
        private int auditStatus;

        public int getInviteType() {
            return inviteType;
        }

        public String getInviteCode() {
            if (TextUtils.isEmpty(inviteCode)) {
                return "";
            }
            return inviteCode;
        }

        public int getApplyType() {
            return applyType;
        }

        public String getMsg() {
            if (TextUtils.isEmpty(msg)) {
                return "";
            }
            return msg;
        }

        public int getStatus() {
            return status;
        }

        /***
         * 是否是绑定 邀请码 成功登录
         * @return
         */
        public boolean isBindInviteCodeSuccess() {
            // status 1 means the invite code was bound; isApplyRoleSuccess tests 3 on the same
            // field.
            return status == 1;
        }

        /***
         * 申请响应的角色 成功
         * @return
         */
        public boolean isApplyRoleSuccess() {
            return status == 3;
        }

        /***
         * 是否是 网络商或者经销商
         * @return
         */
        public boolean isApplyTypeisNetworkOrShop() {
            // The literals 4 and 5 equal TYPE_APPLY_NETWORK and TYPE_APPLY_SHOP.
            return applyType == 4 || applyType == 5;
        }

        /***
         * 是否是厂商
         * @return
         */
        public boolean isApplyTypeIsFactory() {
            return applyType == TYPE_APPLY_FACTORY;
        }

        /***
         * 是否正在审核中
         * @return
         */
        public boolean isApplyRoleReviewing() {
            // auditStatus 0 is also the int default, so an object with no audit status set reports
            // that it is under review.
            return auditStatus == 0;
        }
    }


}
