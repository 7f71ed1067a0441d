package com.meldevel.assemblechat.network;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.network.model.SettingModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * For tests of the partner screens, which need a real-named user with a payment password: signs a
 * phone in through the app's own SMS login, then sends the real name and the payment password
 * through the app's SettingModel (as its real-name and payment-password screens do).
 */
public final class PartnerUser {

    private static final String SETUP = "S.Http.Partner_Test_Setup";

    private PartnerUser() {
    }

    /** Returns the account of the phone. */
    public static String signUp(String phone, String realName, String payPassword) throws Exception {
        String account = AppLogin.smsLogin(phone).account;
        Results results = new Results();
        try {
            SettingModel.getInstance().addRealNameInfo(realName, "110101199001011234", "1990-01-01", "2020-01-01",
                    "2040-01-01", "公安局", "", "");
            assertTrue(((CheckBean) BackendTestSupport.poll(() -> results.seen.remove("S.UI.refresh_real_name"))).correct);
            SettingModel.getInstance().setPayPassword(payPassword);
            assertTrue(((CheckBean) BackendTestSupport.poll(() -> results.seen.remove("S.UI.setting_pay_password"))).correct);
        } finally {
            EventBus.unregisterListener(results);
        }
        return account;
    }

    /** The signed-in user joins a project with n shares at its price, as the join screen sends it. */
    public static void join(String projectId, int n, long priceFen, String payPassword) {
        send(() -> ShareNetwork.carUpdate(DataBus.getBean("S.Data.User_info", UserInfo.class).account, "1",
                String.valueOf(n), String.valueOf(priceFen), "1", payPassword, projectId, SETUP));
    }

    /** The signed-in user offers n shares at unitFen each to one account (who 2), as the transfer page sends it. */
    public static void transferTo(String projectId, int n, long unitFen, String toPhone) {
        send(() -> ShareNetwork.transferToCompany(String.valueOf(n), String.valueOf(unitFen), String.valueOf(n * unitFen),
                "", "2", toPhone, DataBus.getBean("S.Data.User_info", UserInfo.class).account, projectId, SETUP));
    }

    /** The signed-in user offers n shares at unitFen each to the trading pool until the date "yyyy-M-d" (who 1). */
    public static void offerToPool(String projectId, int n, long unitFen, String until) {
        send(() -> ShareNetwork.transferToCompany(String.valueOf(n), String.valueOf(unitFen), String.valueOf(n * unitFen),
                until, "1", "", DataBus.getBean("S.Data.User_info", UserInfo.class).account, projectId, SETUP));
    }

    /** The signed-in promoter books a recharge (1 start capital, 2 revenue, 3 return of funds), as the recharge page sends it. */
    public static void recharge(String projectId, long moneyFen, int type) {
        send(() -> ShareNetwork.submitProjectRecharge(projectId, String.valueOf(moneyFen), type, "", SETUP));
    }

    /**
     * Sends a request of another user's part through the app's ShareNetwork under a tag of its own (the
     * ShareModel singleton, once made, also answers AppModel's SMS events, which the test login reads).
     */
    private static void send(Runnable request) {
        Results results = new Results();
        try {
            request.run();
            AosData reply = BackendTestSupport.poll(() -> results.seen.remove(SETUP));
            String[] error = {null};
            HttpResponseManager.getInstance().onHttpResponse(reply, new INetWorkCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                }

                @Override
                public void onFail(String msg) {
                    error[0] = msg;
                }
            });
            assertNull(error[0], error[0]);
        } finally {
            EventBus.unregisterListener(results);
        }
    }

    /** Receives the two results SettingModel posts. */
    public static class Results extends EvtController {
        final Map<String, AosData> seen = new ConcurrentHashMap<>();

        @EvtNormal("S.UI.refresh_real_name")
        public void realName(AosData d) {
            seen.put("S.UI.refresh_real_name", d);
        }

        @EvtNormal("S.UI.setting_pay_password")
        public void payPassword(AosData d) {
            seen.put("S.UI.setting_pay_password", d);
        }

        @EvtNormal(SETUP)
        public void setUp(AosData d) {
            seen.put(SETUP, d);
        }

        @Override
        public void onEventException(String event, AosData data, Throwable ex) {
            ex.printStackTrace();
        }

        @Override
        public boolean performClick(View view) {
            return false;
        }
    }
}
