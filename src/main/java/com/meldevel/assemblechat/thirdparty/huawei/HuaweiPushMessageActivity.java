/*
 * Trampoline activity opened from a Huawei push notification, with no UI of its own. It copies the
 * intent extras into a map and takes the "ext" value if present. When no ChatActivity is open, it
 * passes ext to GoActivityUtil.pushClickOPPO for navigation. With no extras it starts
 * SplashActivity instead, and every path finishes this activity.
 */
package com.meldevel.assemblechat.thirdparty.huawei;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldevel.assemblechat.activity.chat.ChatActivity;
import com.meldevel.assemblechat.activity.init.SplashActivity;
import com.meldevel.assemblechat.utils.GoActivityUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import java.util.HashMap;
import java.util.Set;

public class HuaweiPushMessageActivity extends AppCompatActivity {

    private static final String TAG = "推送";
    /**
     * Stays "" when the extras carry no "ext" key, and in that case pushClickOPPO receives the
     * empty string.
     */
    public String ext = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            Set<String> keys = bundle.keySet();
            HashMap hm = new HashMap<>();

            if (keys != null) {
                for (String key : keys) {
                    // Bundle.getString yields null for a value that is not a String, so such
                    // entries are stored as null in the map.
                    String value = bundle.getString(key);
                    hm.put(key, value);
                }
            }

            LogUtil.i("推送hm的值是：" + hm.toString());

            // An extras bundle with no keys skips this block, and the app starts from the splash screen.
            if (hm.size() > 0) {
                if (keys.contains("ext")) {
                    ext = (String) hm.get("ext");
                    LogUtil.i("推送传值：" + ext);
                }

                // If a ChatActivity is already in the stack, no navigation is started and this
                // activity just finishes.
                if (!ActivityManagerUtil.getInstance().isActivityExist(ChatActivity.class)) {
                    GoActivityUtil.getInstance().pushClickOPPO(this, ext);
                }
                finish();
            } else {
                SplashActivity.start(this);
                finish();
            }
        } else {
            SplashActivity.start(this);
            finish();
        }
    }

}
