/*
 * Serializable wrapper that lets a whole list of UserModel objects travel as one value.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;

import java.io.Serializable;
import java.util.List;

/**
 * 传递列表的参数类
 */
public class IntentParams implements Serializable {
    public List<UserModel> mUserModels;

    public IntentParams(List<UserModel> userModels) {
        this.mUserModels = userModels;
    }
}
