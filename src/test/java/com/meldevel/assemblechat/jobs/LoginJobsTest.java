package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.network.model.SettingModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The login screen's jobs from the launcher, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * A special account's phone switches the form: password mode for one in use, code mode for a closed one, which
     * gets its code from the special-account request and logs in with it.
     */
    @Test
    @Config(instrumentedPackages = "process.special")
    public void specialAccountsSwitchTheFormAndAClosedOneLogsInByCode() throws Exception {
        host.server.api().setSpecialAccount(AppLogin.smsLogin("13900003201").account, 1);
        String closed = AppLogin.smsLogin("13900003202").account;
        host.server.api().setSpecialAccount(closed, 1);
        // the account is closed on its device (settings › account security › close account)
        SettingModel.getInstance().cancellaction();
        Jobs.poll(() -> host.server.api().accountOfPhone("13900003202") == null ? true : null);
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);

        host.launch();
        LoginActivityV2 login = host.runUntil(LoginActivityV2.class);
        EditText phone = login.findViewById(R.id.et_login_input_phone);
        phone.setText("13900003201");
        host.settle();
        assertTrue(login.findViewById(R.id.ll_login_pwd).isShown());
        assertFalse(login.findViewById(R.id.tv_login_btn_passwordlogin).isShown());

        phone.setText("13900003202");
        host.settle();
        assertTrue(login.findViewById(R.id.ll_login_code).isShown());
        host.screenshot(login, "special");
        host.tap(R.id.tv_login_btn_getcode);
        String code = host.await(() -> host.server.api().lastSpecialAccountCode());
        // the request's loading spinner stays until a tap puts it away: the tap on the code field
        host.tap(R.id.et_login_input_verfy_code);
        ((EditText) login.findViewById(R.id.et_login_input_verfy_code)).setText(code);
        host.tap(R.id.cb_read_userknow);
        host.tap(R.id.tv_btn_login);
        host.runUntil(MainCrazeActivity.class);
        assertEquals(closed, DataBus.getBean("S.Data.User_info", UserInfo.class).account);
    }

    /** 获取验证码: a code the SMS gateway refuses offers the button again; one sent to a 199 number locks it for the minute. */
    @Test
    @Config(instrumentedPackages = "process.logincode")
    public void refusedCodeFreesTheButtonAndASentOneLocksIt() throws Exception {
        host.server.api().refuseSms("13905830201");
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        LoginActivityV2 login = host.runUntil(LoginActivityV2.class);
        EditText phone = login.findViewById(R.id.et_login_input_phone);
        android.view.View getCode = login.findViewById(R.id.tv_login_btn_getcode);
        phone.setText("13905830201");
        host.settle();
        host.tap(getCode);
        host.await(() -> org.robolectric.shadows.ShadowToast.showedToast("短信发送失败") ? true : null);
        host.settle();
        assertTrue(getCode.isEnabled());

        phone.setText("19905830202");
        host.settle();
        host.tap(getCode);
        host.await(() -> host.server.api().lastSmsCode("19905830202"));
        host.settle();
        assertFalse(getCode.isEnabled());
    }

    /**
     * QQ sign-in (the legacy login screen, which nothing opens now: brought up by its class) for a QQ account not
     * registered here goes to phone binding with that account's id, name, picture and type 3; QQ's answer is handed in
     * as QQSdkManager hands it to its listeners.
     */
    @Test
    @Config(instrumentedPackages = "process.qqunregistered")
    public void unregisteredQqAccountBindsAPhoneWithItsDetails() throws Exception {
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        host.runUntil(LoginActivityV2.class);
        com.meldevel.assemblechat.activity.init.login.LoginActivity legacy = org.robolectric.Robolectric
                .buildActivity(com.meldevel.assemblechat.activity.init.login.LoginActivity.class).setup().get();
        legacy.onSuccess("qq-open-1", "小秦", "http://127.0.0.1/qq.png");
        android.content.Intent bind = host.runUntil(com.meldevel.assemblechat.activity.init.login.SetLoginPhoneActivity.class).getIntent();
        assertEquals("qq-open-1", bind.getStringExtra("key_Parames_1"));
        assertEquals("小秦", bind.getStringExtra("key_Parames_2"));
        assertEquals("http://127.0.0.1/qq.png", bind.getStringExtra("key_Parames_3"));
        assertEquals(3, bind.getIntExtra("key_Type", 0));
    }

    /**
     * The login checks of NewLoginActivity (nothing opens it now: started by its start method from the login form)
     * with the public key gone invalid ask for a new key and, once it comes, run on to their end.
     */
    @Test
    @Config(instrumentedPackages = "process.newloginkey")
    public void newLoginChecksRunOnOnceANewKeyComes() throws Exception {
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        LoginActivityV2 login = host.runUntil(LoginActivityV2.class);
        com.meldevel.assemblechat.AppApplication.getInstance().setPublicKeyValid(false);
        com.meldevel.assemblechat.craze.activity.login.NewLoginActivity.start(login);
        Object screen = host.runUntil(com.meldevel.assemblechat.craze.activity.login.NewLoginActivity.class);
        java.lang.reflect.Field viewModel = com.meldevel.module_common.base.BaseVMActivity.class.getDeclaredField("mViewModel");
        viewModel.setAccessible(true);
        java.lang.reflect.Field state = com.meldevel.assemblechat.craze.vm.NewLoginViewModel.class.getDeclaredField("mLoginState");
        state.setAccessible(true);
        assertTrue(com.meldevel.assemblechat.AppApplication.getInstance().isPublicKeyValid());
        assertTrue(state.get(viewModel.get(screen)) instanceof com.meldevel.assemblechat.activity.init.state.login.LoginInitSuccessState);
    }

    /** NewLoginActivity (started by its start method from the login form): the 密码登录 tab shows the password field. */
    @Test
    @Config(instrumentedPackages = "process.newlogintab")
    public void newLoginPasswordTabShowsThePasswordField() throws Exception {
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        LoginActivityV2 login = host.runUntil(LoginActivityV2.class);
        com.meldevel.assemblechat.craze.activity.login.NewLoginActivity.start(login);
        android.app.Activity screen = host.runUntil(com.meldevel.assemblechat.craze.activity.login.NewLoginActivity.class);
        host.tap(R.id.tv_login_change_type_pwd);
        assertTrue(screen.findViewById(R.id.ll_login_pwd).isShown());
        assertFalse(screen.findViewById(R.id.ll_login_code).isShown());
    }

    /** One-key login (nothing in the app opens it now: opened by its class) where the SIM gives no number hands over to the login form. */
    @Test
    @Config(instrumentedPackages = "process.onekeyfail")
    public void failedOneKeyLoginHandsOverToTheLoginForm() throws Exception {
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        host.runUntil(LoginActivityV2.class);
        // brought up by hand: its failure answer comes as it starts, and the next screen it starts is checked before any opens
        org.robolectric.Robolectric.buildActivity(com.meldevel.assemblechat.craze.activity.login.OneKeyLoginDelayActivity.class).setup();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivityV2.class.getName(), org.robolectric.Shadows.shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
    }
}
