/*
 * Base for auth-page configurators: it holds the activity, its application context and the
 * PhoneNumberAuthHelper that subclasses style in configAuthPage.
 */
package com.meldevel.assemblechat.utils.onekey;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseUIConfig {

    protected PhoneNumberAuthHelper mAuthHelper;
    private CustomXmlConfig customXmlConfig;

    public Activity mActivity;
    public Context mContext;


    /**
     * Builds a new CustomXmlConfig for the activity, helper and invite code, keeps it and returns
     * it; this instance's other fields stay unchanged.
     */
    public BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper, String code) {
        customXmlConfig = new CustomXmlConfig(activity, authHelper, code);
        return this.customXmlConfig;
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        this.mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    abstract public void configAuthPage();

    public void onResume() {}
}
