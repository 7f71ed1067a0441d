/*
 * Drives the app's key fetch, third-party settings fetch, SMS and password login, password reset
 * and token check through AppModel and LoginModel against a local BackendServer, asserting on the
 * events and DataBus entries those models leave. Each test gets the shared server, a new Events
 * listener and an already fetched key from setUp. tearDown unregisters that listener.
 */
package com.meldevel.assemblechat.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.utils.MD5Utils;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.backend.BackendServer;
import com.meldevel.module_common.constant.ConstantUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start and login chain against the stand-in backend, through AppModel and LoginModel. */
@RunWith(RobolectricTestRunner.class)
public class BackendLoginTest {

    /**
     * Shared by every test in the JVM, because BackendTestSupport.server() starts it only once.
     */
    private BackendServer server;
    private BackendTestSupport.Events events;

    @Before
    public void setUp() throws Exception {
        server = BackendTestSupport.server();
        // Created before fetchKey, because fetchKey waits on this listener for the key event.
        events = new BackendTestSupport.Events();
        BackendTestSupport.fetchKey(events);
    }

    @After
    public void tearDown() {
        events.close();
    }

    /**
     * No login here, so only the key fetched in setUp and the settings reply are involved.
     */
    @Test
    public void keyAndThirdPartyInfoAreFetchedAndOpenedWithTheHeldPublicKey() {
        assertEquals(server.publicKey(), HttpUtils.getPublicKey());
        // A nanoTime suffix makes the key unique per run, so the match below can only come from
        // this fetch.
        System.setProperty("backend.im.key", "im-secret-" + System.nanoTime());
        // Cleared to empty so that the polls below can treat an empty value as not yet arrived.
        ConstantUtil.ThridParty.Tencent.TENCENT_SDK_SECRETKEY = "";
        ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT = "";

        AppModel.getInstance().getThirdInfo(false);

        String key = BackendTestSupport.poll(() ->
                ConstantUtil.ThridParty.Tencent.TENCENT_SDK_SECRETKEY.isEmpty() ? null : ConstantUtil.ThridParty.Tencent.TENCENT_SDK_SECRETKEY);
        assertEquals(System.getProperty("backend.im.key"), key);
        assertEquals(1400000000, ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID);
        // The reply's thread sets the endpoint after the key.
        String endpoint = BackendTestSupport.poll(() ->
                ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT.isEmpty() ? null : ConstantUtil.ThridParty.ALYunOss.ALYunOss_ENDPOINT);
        assertEquals("http://127.0.0.1:" + server.port() + "/oss", endpoint);
    }

    @Test
    public void smsLoginRegistersThenPasswordSetByResetLogsIn() throws Exception {
        String phone = "13900000101";
        // The phone is new on the server, so this SMS login also registers it.
        CheckBean sms = BackendTestSupport.smsLogin(events, phone);
        assertTrue(sms.error, sms.correct);
        // The account id is assigned by the server, so it is looked up by phone rather than
        // assumed.
        String account = server.api().accountOfPhone(phone);
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        assertEquals(account, user.account);
        assertEquals(phone, user.userInfo.tel.otherAccount);
        String smsToken = DataBus.getString("S.Data.Token");
        // Checked here so the password login below can be shown to replace it.
        assertTrue(smsToken, smsToken.startsWith("JuxinApp "));

        // Forgot password: code to the phone, then the new password with that code.
        AppModel.getInstance().getCode(phone);
        events.await("S.UI.refresh_getVerifyCode");
        // The server keeps the last code it sent per phone, so the reset uses the code just
        // requested.
        LoginModel.getInstance().setPassword(phone, "secret-1", server.api().lastSmsCode(phone));
        events.await("S.UI.refresh_setCode");

        // Logs in with the account id, no code, the MD5 of the new password and type "3", which
        // these tests use for password login ("2" is the SMS login).
        LoginModel.getInstance().loginByCommon(account, "", MD5Utils.getMd5String("secret-1"), "3", "", "", "");
        // Either login event may carry the result, so whichever arrives first is taken.
        CheckBean pwd = (CheckBean) events.awaitAny("S.Init.User_Info_Get_login", "S.Init.User_Info_Get");
        assertTrue(pwd.error, pwd.correct);
        assertEquals(account, DataBus.getBean("S.Data.User_info", UserInfo.class).account);
        assertFalse(smsToken.equals(DataBus.getString("S.Data.Token")));
    }

    @Test
    public void wrongPasswordAndWrongCodeShowTheServersMessage() throws Exception {
        // Each test uses its own phone so that registrations on the shared server do not collide.
        String phone = "13900000102";
        assertTrue(BackendTestSupport.smsLogin(events, phone).correct);
        AppModel.getInstance().getCode(phone);
        events.await("S.UI.refresh_getVerifyCode");
        LoginModel.getInstance().setPassword(phone, "right", server.api().lastSmsCode(phone));
        events.await("S.UI.refresh_setCode");

        // Logs in by phone this time, with a password other than the one just set.
        LoginModel.getInstance().loginByCommon(phone, "", MD5Utils.getMd5String("wrong"), "3", "", "", "");
        CheckBean bad = (CheckBean) events.await("S.Init.User_Info_Get");
        assertFalse(bad.correct);
        // The server's message is passed through unchanged as the CheckBean's error text.
        assertEquals("账号或密码错误", bad.error);

        AppModel.getInstance().getCode(phone);
        events.await("S.UI.refresh_getVerifyCode");
        String code = server.api().lastSmsCode(phone);
        // Picks a code that cannot equal the real one: "000001" if the real code is "000000",
        // otherwise "000000".
        String wrong = code.equals("000000") ? "000001" : "000000";
        LoginModel.getInstance().loginByCommon(phone, wrong, "", "2", "", "", "0");
        CheckBean badCode = (CheckBean) events.await("S.Init.User_Info_Get");
        assertFalse(badCode.correct);
        assertEquals("验证码错误", badCode.error);
    }

    @Test
    public void unknownTokenIsAnsweredAsTokenInvalid() {
        // A token the server never issued, so its check of the token fails.
        LoginModel.getInstance().setHttpManagerToken("JuxinApp no-such-token");
        LoginModel.getInstance().getUserInfoByToken();
        CheckBean invalid = (CheckBean) events.await("S.App.Token_invalid");
        assertFalse(invalid.correct);
    }
}
