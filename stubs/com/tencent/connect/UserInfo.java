// Stand-in for the QQ Open SDK (com.tencent.connect.UserInfo): reads the signed-in user's profile.
// QQ is not available here, so the call answers through onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(Tencent.unavailable());
    }
}
