// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.model.TokenRet): an answer of the
// SDK, read from its JSON form ({"code":…,"msg":…,"token":…}).
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    /**
     * Reads only code, msg and token; the SDK's TokenRet also carries other fields, such as
     * vendorName.
     */
    public static TokenRet fromJson(String json) {
        TokenRet ret = new TokenRet();
        try {
            JSONObject object = new JSONObject(json);
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
