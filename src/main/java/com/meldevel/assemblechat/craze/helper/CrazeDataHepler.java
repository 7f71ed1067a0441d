/*
 * Lazily reads the UserInfo stored under "S.Data.User_info" in the public cache and keeps it in a
 * static field; a null read is retried on the next call.
 */
package com.meldevel.assemblechat.craze.helper;

import com.bririfen.framework.cache.CacheDataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;

public class CrazeDataHepler {

    private static UserInfo mUserInfo;


    public static UserInfo getUserInfo(){
        if (mUserInfo != null) return mUserInfo;
        else
            mUserInfo = CacheDataBus.INSTANCE.getPublicCache().readKey("S.Data.User_info", UserInfo.class);
            return mUserInfo;
    }
}
