package com.meldevel.assemblechat.network;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.SettingModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * For tests of the partner screens, which need a real-named user with a payment password: signs a
 * phone in through the app's own SMS login, then sends the real name and the payment password
 * through the app's SettingModel (as its real-name and payment-password screens do).
 */
public final class PartnerUser {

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
