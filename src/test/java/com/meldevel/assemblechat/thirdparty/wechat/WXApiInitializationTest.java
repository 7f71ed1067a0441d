/*
 * Drives WeChat login through the WeChat open SDK against a simulated WeChat install: the app
 * registration, the outgoing auth request, and the cancel answer coming back into WXEntryActivity.
 * installWeChat registers a "com.tencent.mm" package signed with the signature the SDK checks, so
 * the SDK treats WeChat as installed. The test then initializes WXApiInitialization and finds the
 * registration broadcast. It starts an authorization through WechatHelper and builds a cancel
 * response the way WeChat would send it. Finally it starts WXEntryActivity with that answer and
 * checks that only onCancel ran and that the activity finishes.
 */
package com.meldevel.assemblechat.thirdparty.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.callback.WXLoginInterface;
import com.meldevel.assemblechat.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXApiInitializationTest {

    private static final String APP_ID = "wx_test_app_id";

    /** A WeChat app signed as the SDK expects, so the SDK talks to it. */
    private void installWeChat(Application app) throws Exception {
        // The SDK's own private signature constant is read by reflection, so the fake package
        // always carries exactly the value the SDK compares against.
        Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        field.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) field.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    @Test
    public void registersTheAppAndTheLoginAnswerReachesWXEntryActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);

        WXApiInitialization.getInstance().init(app, APP_ID, "secret");

        // registerApp announces the app id to WeChat
        Intent register = null;
        // Scans every broadcast the app sent. If several match, the last one is kept.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(intent.getAction())) {
                register = intent;
            }
        }
        assertNotNull(register);
        // The content extra carries the app id inside the registerapp URI, so a wrong id passed to
        // init would fail here.
        assertEquals("weixin://registerapp?appid=" + APP_ID, register.getStringExtra("_mmessage_content"));

        // the login request goes to WeChat
        List<String> outcomes = new ArrayList<>();
        // Each callback records its outcome by name, so the final check shows both which callbacks
        // ran and how many times.
        WechatHelper.getInstance().authorizeByWechat(new WXLoginInterface() {
            @Override
            public void onCancel() {
                outcomes.add("cancel");
            }

            @Override
            public void onDenied() {
                outcomes.add("denied");
            }

            @Override
            public void onFail(int i) {
                outcomes.add("fail");
            }

            @Override
            public void onSuccess(WXUserInfoBean wxUserInfoBean) {
                outcomes.add("success");
            }
        });
        // getNextStartedActivity returns the oldest started intent not yet taken. That must be the
        // auth request aimed at the WeChat package with the SENDAUTH command type.
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, toWeChat.getIntExtra("_wxapi_command_type", 0));

        // WeChat answers that the user cancelled; the answer is delivered to WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The answer is addressed to the app's wxapi.WXEntryActivity, which the SDK's send routes
        // to by class name.
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=" + APP_ID;
        args.bundle = bundle;
        // sent as WeChat sends it: from the WeChat package
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        // Adds the token extra that marks the intent as a WeChat message before the entry activity
        // reads it.
        answer.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // Only create() is run. The answer must therefore be handled, and finish requested, inside
        // onCreate for the two assertions below to hold.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();

        // Comparing against a one-element list fails if any other callback fired or if onCancel
        // fired twice.
        assertEquals(List.of("cancel"), outcomes);
        assertTrue(entry.isFinishing());
    }
}
