package com.meldevel.assemblechat.thirdparty.alibaba.aliyun;

/**
 * Field names match the capitalised keys of an OSS error body, one field per key.
 */
public class ServiceExceptionBean {
    public String Code;//e.g:"Code": "MalformedPolicy",
    public String Message;//e.g:"Message": "Invalid according to Policy: Policy expired.",
    public String RequestId;
    public String HostId;
    public String OSSAccessKeyId;
}
