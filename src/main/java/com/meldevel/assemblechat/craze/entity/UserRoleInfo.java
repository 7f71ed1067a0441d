/*
 * Holds one role record of the signed-in user and turns it into display text and a share QR-code
 * string. change2UserRoleInfoWithJuxinRoleBean fills the fields from a server role bean plus the
 * cached UserInfo read from DataBus. The role id then drives getRoleName, the invitation-code and
 * QR-code checks, and the URL built by getFinalQRCodeJson. Text getters replace empty values with
 * "" or a placeholder, so callers do not get null from them.
 */
package com.meldevel.assemblechat.craze.entity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.entity.user.UserInfoPo;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.hjq.gson.factory.GsonFactory;

public class UserRoleInfo {

    /**
     * Role ids are plain ints matched by == and switch. An id not in this list, including
     * Role_ERROR, gets the member name in getRoleName and the openpage link in
     * getRoleQRCodePopularizeUrl.
     */
    public static final int Role_Member = 100; // 会员角色
    public static final int Role_Manufacturers = 200; // 厂家角色
    public static final int Role_Network = 310; // 网点角色
    public static final int Role_OnlineShop = 320; // 店铺角色
    public static final int Role_ShopPerson = 400; // 店铺人
    public static final int Role_ExtensionAgent = 410; // 推广员
    public static final int Role_OperatingCenter = 420; // 运营中心
    public static final int Role_ERROR = -1; // 错误角色

    /**
     * The four manager roles (431 to 434) always show an invitation code and always get a type=
     * share link.
     */
    public static final int Role_PM = 431; // 产品经理
    public static final int Role_NetworkManager = 432; // 网点经理
    public static final int Role_RadeManager = 433; // 商贸经理
    public static final int Role_UserManager = 434; // 用户经理

    private int roleId;
    private String avatar;
    private String nickName;
    private int status;
    private int valid = 1; // 可用状态:1正常-2冻结
    private boolean isMen; // 用户信息性别
    private String account; // 用户信息中的帐号
    private String invitationCode; // 用户信息中的邀请码
    private String area; // 用户地区
    private boolean isNewUser; // 是否是新用户
    private Bitmap QRCodeBitmap; // 二维码 Bitmap

    public Bitmap getQRCodeBitmap() {
        return QRCodeBitmap;
    }

    public void setQRCodeBitmap(Bitmap QRCodeBitmap) {
        this.QRCodeBitmap = QRCodeBitmap;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getNickName() {
        // An empty or null nick name reads back as ""; getAvatar, getAccount and getInvitationCode
        // follow the same rule.
        return TextUtils.isEmpty(nickName) ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return TextUtils.isEmpty(avatar) ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public boolean isMen() {
        return isMen;
    }

    public void setMen(boolean men) {
        isMen = men;
    }

    public String getArea() {
        // Unlike the other text getters, an empty area falls back to the placeholder "地区" rather
        // than "".
        return TextUtils.isEmpty(area) ? "地区" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAccount() {
        return TextUtils.isEmpty(account) ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public boolean isUserManagerRole() {
        return roleId == Role_UserManager;
    }

    /**
     * 包含角色标题 的角色名称。
     */
    public String getRoleName() {
        // Starts from the member name, so Role_Member, Role_ERROR and any unlisted id all end with
        // "会员"; for example, 410 yields "推广员".
        String roleName = "会员";
        switch (roleId) {
            case Role_PM:
                roleName = "产品经理";
                break;
            case Role_NetworkManager:
                roleName = "网点经理";
                break;
            case Role_RadeManager:
                roleName = "商贸经理";
                break;
            case Role_UserManager:
                roleName = "用户经理";
                break;
            case Role_Network:
                roleName = "网点";
                break;
            case Role_OnlineShop:
                roleName = "店铺";
                break;
            case Role_ExtensionAgent:
                roleName = "推广员";
                break;
            case Role_OperatingCenter:
                roleName = "运营中心";
                break;
            case Role_ShopPerson:
                roleName = "创建商城人";
                break;
            case Role_Manufacturers:
                roleName = "厂家";
                break;
        }
        return roleName;
    }

    /**
     * Only 1 counts as valid and only 2 as frozen, so any other value makes both isValid and
     * isAccountFreeze false.
     */
    public boolean isValid() {
        return valid == 1;
    }

    public boolean isAccountFreeze() {
        return valid == 2;
    }

    public String getInvitationCode() {
        return TextUtils.isEmpty(invitationCode) ? "" : invitationCode;
    }

    /**
     * 判断是否用于展示邀请码的角色数据。
     * 1. 非首次获取数据的 会员角色 不显示 邀请码
     * 2. 商贸经理，网点经理，产品经理，用户经理展示邀请码。
     */
    public boolean isShowInvitationCode() {
        // Example: a member with isNewUser false returns false, while roleId 433 returns true
        // whatever isNewUser is.
        return (roleId == Role_Member && isNewUser) || roleId == Role_PM || roleId == Role_NetworkManager || roleId == Role_RadeManager || roleId == Role_UserManager;
    }

    /**
     * 判断你的角色是否需要生成http协议地址的二维码。
     * 会员、产品经理、网点经理、商贸经理、用户经理需要生成
     */
    public boolean isNeedCreateQRCodeWithHttpUrl() {
        return roleId == Role_Member || roleId == Role_PM || roleId == Role_NetworkManager
                || roleId == Role_RadeManager || roleId == Role_UserManager;
    }

    /**
     * 二维码内容
     */
    private String getRoleQRCodeJson() {
        return QRCodeHelper.getInstance().createRQCodeJson(0,getAccount());
    }

    /**
     * 二维码前面的模板链接
     * 1. {SHARE_PAGE}type={邀请码信息}&qrdata={二维码信息}
     * 2. {SHARE_PAGE}openpage={跳转信息}&qrdata={二维码信息}
     */
    private String getRoleQRCodePopularizeUrl() {
        StringBuilder url = new StringBuilder(HttpApi.Host.SHARE_PAGE);
        // Maps the four manager roles to invite types 3, 4, 5 and 1. Every other role keeps -1,
        // which selects the openpage branch below.
        int type = -1; // 邀请的角色类型
        switch (roleId) {
            case Role_PM:
                type = 3;
                break;
            case Role_NetworkManager:
                type = 4;
                break;
            case Role_RadeManager:
                type = 5;
                break;
            case Role_UserManager:
                type = 1;
                break;
        }

        // 首先需要知道链接是type=还是openpage=的这个不同角色下跳转的协议类型判断
        // 1. type= 用于生成分享出去角色的二维码

        InviteCodeBean inviteCodeBean = new InviteCodeBean();
        inviteCodeBean.code = getInvitationCode();
        inviteCodeBean.type = type;
        inviteCodeBean.juxin = true;
        String value = GsonFactory.getSingletonGson().toJson(inviteCodeBean);

        // Example: roleId 434 gives type 1, so the result is SHARE_PAGE + "type=" + the Gson JSON
        // of the code bean + "&qrdata=". A member gives SHARE_PAGE + "openpage=" + JSON holding
        // the account + "&qrdata=". Both end with "&qrdata=", so the QR payload can be appended
        // directly.
        if (type != -1){
            url.append("type="). append(value).append("&qrdata=");
        } else {
            // 2. openpage= 用于会员跳转推荐页面
            OpenMemberPageTipBean brandModel = new OpenMemberPageTipBean();
            brandModel.setToAccount(getAccount());
            String brandModelStr = GsonFactory.getSingletonGson().toJson(brandModel);
            url.append("openpage=").append(brandModelStr).append("&qrdata=");
        }
        return url.toString();
    }

    /**
     * 完整的二维码链接拼接 (没封装可以直接生成二维码的Bitmap的)
     */
    public String getFinalQRCodeJson(){
        // Concatenates the prefix ending in "&qrdata=" with the account-based payload from
        // QRCodeHelper. The JSON pieces are appended exactly as Gson produces them, with no
        // encoding step in this method.
        return getRoleQRCodePopularizeUrl() + getRoleQRCodeJson();
    }

    /**
     * Builds a role from the server bean. Role, profile, status and code fields come from
     * juxinRole, while sex, area and the new-user flag come from the cached UserInfo under
     * "S.Data.User_info". With no cached user, area stays unset, isNewUser stays false and isMen
     * defaults to true.
     */
    public static UserRoleInfo change2UserRoleInfoWithJuxinRoleBean(UserInfoPo.JuxinRole juxinRole) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        UserRoleInfo userRoleInfo = new UserRoleInfo();
        userRoleInfo.setRoleId(juxinRole.roleId);
        userRoleInfo.setAvatar(juxinRole.avatar);
        userRoleInfo.setNickName(juxinRole.nickName);
        userRoleInfo.setStatus(juxinRole.status);
        userRoleInfo.setValid(juxinRole.valid);
        userRoleInfo.setMen(userInfo == null || userInfo.isSexMen());
        userRoleInfo.setAccount(juxinRole.account);
        userRoleInfo.setInvitationCode(juxinRole.invitationCode);
        if (userInfo != null) {
            userRoleInfo.setArea(userInfo.getArea());
            userRoleInfo.setNewUser(userInfo.isNewUserInfo());
        }
        // isNewUser can only be true if userInfo was non-null above, so this dereference is
        // reached only with a cached user. A new member's invitation code is replaced by the one
        // from the new-user info.
        if (userRoleInfo.isNewUser && userRoleInfo.roleId == UserRoleInfo.Role_Member) {
            userRoleInfo.setInvitationCode(userInfo.getNewUserInfoInvitationCode());
        }
        return userRoleInfo;
    }
}
