/*
 * Collects the real-name verification form: ID card text fields such as address, birthday, issuing
 * authority and validity period, plus the uploaded front and back image addresses and their local
 * file paths.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.io.Serializable;

/**
 * @Desc：实名认证Submit bean
 */
public class RealNameSubmitBean implements Serializable, AosData {

    public String realName;
    public String idNumber;
    /**
     * 地址
     */
    public String address;

    /**
     * 生日
     */
    public String birthday;

    /**
     * 证件签发机关
     */
    public String issuingAuthority;

    /**
     * 证件有效期开始时期
     */
    public String idStartTime;

    /**
     * 证件有效期结束时期
     */
    public String idEndTime;

    /**
     * 证书logo地址（登陆时先上传图片）
     */
    public String frontImage;
    /**
     * 证件logo地址（登陆时先上传图片）
     */
    public String backImage;

    /**
     * 证书logo本地地址址
     */
    public String frontImage_paths;
    /**
     * 证件logo本地地址
     */
    public String backImage_paths;
}
