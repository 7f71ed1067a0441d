/*
 * Holds third-party platform settings as a model tree. The top level has an id primary key plus a
 * Tencent config and an AliYunOss config, and AliYunOss in turn holds two CommonConfig entries,
 * common and privately. Each field is bound by Column to the key named in it, and every class
 * marks its id as primaryKey. Each toString prints its own fields and, through string
 * concatenation, the toString output of the nested objects.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

/**
 * 第三方平台的配置
 */
public class ThirdInfoBean extends Model implements AosData {
    @Column(primaryKey = true, value = "id")
    private String id;

    @Column("tencentImConfig")
    public Tencent tencentImConfig;

    @Column("aliyunOSSConfig")
    public AliYunOss aliyunOSSConfig;

    /**
     * 阿里oss
     */
    public static class AliYunOss extends Model implements AosData {
        @Column(primaryKey = true, value = "id")
        public String id;
        @Column("common")
        public CommonConfig common;
        @Column("privately")
        public CommonConfig privately;

        @Override
        public String toString() {
            return "AliYunOss{" +
                    "id='" + id + '\'' +
                    ", common=" + common +
                    ", privately=" + privately +
                    '}';
        }
    }

    /**
     * Shared shape for both OSS entries: a bucket name, a bucket domain and an endpoint, each a
     * public String under its own id.
     */
    public static class CommonConfig extends Model implements AosData {
        @Column(primaryKey = true, value = "id")
        public String id;
        @Column("bucketName")
        public String bucketName;
        @Column("bucketDomain")
        public String bucketDomain;
        @Column("endpoint")
        public String endpoint;

        @Override
        public String toString() {
            return "CommonConfig{" +
                    "id='" + id + '\'' +
                    ", bucketName='" + bucketName + '\'' +
                    ", bucketDomain='" + bucketDomain + '\'' +
                    ", endpoint='" + endpoint + '\'' +
                    '}';
        }
    }

    /**
     * IM settings with sdkAppId and key as public Strings; its id is private, unlike the ids of
     * the other nested classes.
     */
    public static class Tencent extends Model implements AosData {
        @Column(primaryKey = true, value = "id")
        private String id;
        @Column("sdkAppId")
        public String sdkAppId;
        @Column("key")
        public String key;

        @Override
        public String toString() {
            return "Tencent{" +
                    "id='" + id + '\'' +
                    ", sdkAppId='" + sdkAppId + '\'' +
                    ", key='" + key + '\'' +
                    '}';
        }
    }

    /**
     * A null nested config prints as "null", since string concatenation does not call toString on
     * null.
     */
    @Override
    public String toString() {
        return "ThirdInfoBean{" +
                "id='" + id + '\'' +
                ", tencentImConfig=" + tencentImConfig +
                ", aliyunOSSConfig=" + aliyunOSSConfig +
                '}';
    }
}
