/*
 * Data model for OssData's assumedRoleUser part, holding its arn and assumedRoleId.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.aliyun;

import com.bririfen.framework.data.Model;

public class AssumedRoleUser extends Model {

    public String arn;
    public String assumedRoleId;
}
