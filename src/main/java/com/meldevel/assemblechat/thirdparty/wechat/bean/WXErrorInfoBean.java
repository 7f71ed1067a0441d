/*
 * Carries an error code and message as public fields, read directly without accessors.
 */
package com.meldevel.assemblechat.thirdparty.wechat.bean;

public class WXErrorInfoBean {

    public int errcode;
    public String errmsg;

}
