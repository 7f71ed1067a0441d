/*
 * Serializable model with two string fields; Gson maps account to and from the JSON key "package".
 */
package com.meldevel.assemblechat.thirdparty.wechat.bean;

import com.bririfen.framework.data.Model;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class XCXBean extends Model implements Serializable {

    @SerializedName("package")
    private String account;
    private String payAmt;
}
