/*
 * Data model for the STS response: a request id, the assumed role user, and the credentials that
 * OnGetStsFinished copies into the upload manager.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.aliyun;

import com.bririfen.framework.data.Model;

public class OssData extends Model {

    public String requestId;
    public AssumedRoleUser assumedRoleUser;
    public Credentials credentials;

}
