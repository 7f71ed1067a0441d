package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * @Desc：注册提交商家的Bean
 */
public class RegisterSumbitBean implements Serializable {


    /**
     * 昵称
     */
    public String nickName;

    /**
     * 头像地址
     */
    public String headUrl;

    /**
     * 公司名称
     */
    public String companyName;

    /**
     * 法人代表
     */
    public String ownerName;

    /**
     * 法人代表身份证号码
     */
    public String ownerIdNumber;

    /**
     * 公司范围
     */
    public String companyScope;

    /**
     * 公司地点ID(省市数)
     */
    public String companyAddr;
    /**
     * 公司地点
     */
    public String companyAddrDetail;


    /**
     * 公司邮编
     */
    public String companyZipCode;

    /**
     * 公司电话
     */
    public String companyTelephone;
    /**
     * 工商注册号
     */
    public String companyCode;
    /**
     * 工商注册有效期
     */
    public String companyExpires;
    /**
     * 营业执照地址
     */
    public String annexLicense;


    /**
     * 公司邮箱
     */
    public String companyEMail;

    /**
     * 联系人电话
     */
    public String ownerPhone;

    /**
     * 法人代表身份证有效日期
     */
    public String ownerExpires;
    /**
     * 身份证地址
     */
    public String annexOwnerFront;
    /**
     * 身份证地址
     */
    public String annexOwnerBack;
    /**
     * 开户许可证地址
     */
    public String annexOpeningLicense;

    /**
     * 注册的手机号码
     */
    public String phone;

    /**
     * 注册的密码
     */
    public String password;

    /**
     * 注册的邀请码
     */
    public String invitationCode;

    /**
     * 短信验证码
     */
    public String code;
}
