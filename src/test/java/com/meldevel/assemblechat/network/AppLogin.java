package com.meldevel.assemblechat.network;

import static org.junit.Assert.assertTrue;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;

/**
 * For tests of screens that need a signed-in user: logs a phone in through the app's own SMS
 * login against the local stand-in backend, so the stored token is one the backend accepts.
 */
public final class AppLogin {

    private AppLogin() {
    }

    /** Returns the user the app stored for the login. */
    public static UserInfo smsLogin(String phone) throws Exception {
        BackendTestSupport.server();
        BackendTestSupport.Events events = new BackendTestSupport.Events();
        try {
            BackendTestSupport.fetchKey(events);
            assertTrue(BackendTestSupport.smsLogin(events, phone).correct);
        } finally {
            events.close();
        }
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
