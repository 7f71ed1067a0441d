/*
 * Data model for the STS key id, key secret and security token that the upload manager passes to
 * OSS.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.aliyun;

import com.bririfen.framework.data.Model;

public class Credentials extends Model {

    public String accessKeySecret;
    public String accessKeyId;
    public String securityToken;
}
