package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.activity.init.SchemeActivity;
import com.meldevel.assemblechat.activity.init.login.LoginActivity;
import com.meldevel.assemblechat.activity.init.login.RegisterActivity;
import com.meldevel.assemblechat.activity.mine.apply.ApplyActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.activity.mine.setting.ThirdPartyActivity;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.craze.dialog.ForgetPasswordDialog;
import com.meldevel.assemblechat.craze.dialog.ForgetPasswordSetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The forgotten-password, third-party binding and legacy register jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** The login screen's 密码登录 › 忘记密码, with the phone typed in. */
    private View openForgetPassword(String phone) throws Exception {
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        LoginActivityV2 login = host.runUntil(LoginActivityV2.class);
        host.tapText("密码登录");
        host.tap(R.id.tv_login_btn_forgetpassword);
        View dialog = host.await(() -> AppHost.find(login.getWindow().getDecorView(), ForgetPasswordDialog.class));
        host.settle();
        ((EditText) dialog.findViewById(R.id.et_forget_password_phone)).setText(phone);
        return dialog;
    }

    /** 忘记密码 on the login screen: phone, then the code sent to it, then the new password twice. */
    @Test
    @Config(instrumentedPackages = "process.forgetpassword")
    public void forgottenPasswordIsSetAgainFromTheLoginScreen() throws Exception {
        String account = Jobs.otherUser("13900002501");
        DataBus.delete("S.Data.User_info"); // signed out since
        View dialog = openForgetPassword("13900002501");
        LoginActivityV2 login = (LoginActivityV2) host.top();
        host.tap(dialog.findViewById(R.id.btn_forget_password_get_code));
        String code = host.await(() -> host.server.api().lastSmsCode("13900002501"));
        ((EditText) dialog.findViewById(R.id.et_forget_password_code)).setText(code);
        host.screenshot(login, "forget");
        // the code typed a moment later: the dialog ignores a tap within 1 s of the last one
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        host.tap(dialog.findViewById(R.id.tv_btn_next));

        View set = host.await(() -> AppHost.find(login.getWindow().getDecorView(), ForgetPasswordSetDialog.class));
        host.settle();
        ((EditText) set.findViewById(R.id.et_forget_password_input)).setText("abc12345");
        ((EditText) set.findViewById(R.id.et_forget_password_input_again)).setText("abc12345");
        host.tap(set.findViewById(R.id.tv_btn_next));
        host.await(() -> set.isAttachedToWindow() ? null : true);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((Map<?, ?>) host.server.api().userInfoOf(account).get("userInfo")).get("passwordStatus"));
    }

    /** 忘记密码's 获取验证码 stays locked while the minute of the code sent runs, then is offered again. */
    @Test
    @Config(instrumentedPackages = "process.forgetcodeagain")
    public void forgottenPasswordCodeIsOfferedAgainAfterTheMinute() throws Exception {
        View dialog = openForgetPassword("13905830101");
        View getCode = dialog.findViewById(R.id.btn_forget_password_get_code);
        host.tap(getCode);
        host.await(() -> host.server.api().lastSmsCode("13905830101"));
        host.settle();
        assertFalse(getCode.isEnabled());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        host.settle();
        assertTrue(getCode.isEnabled());
    }

    /** Settings › 微信 for an account with none bound: only 绑定 is offered; the sign-in service isn't there to bind with. */
    @Test
    @Config(instrumentedPackages = "process.thirdparty")
    public void unboundWechatIsOfferedBindingOnly() throws Exception {
        Jobs.home(host, "13900002511");
        Jobs.openDrawer(host, R.id.aiv_title_avatar, android.view.Gravity.START);
        host.tap(R.id.layout_btn_drawer_left_setting);
        host.runUntil(com.meldevel.assemblechat.craze.activity.setting.NewSettingActivity.class);
        host.tap(R.id.ll_btn_account_wx);
        ThirdPartyActivity page = host.runUntil(ThirdPartyActivity.class);
        host.settle();
        host.screenshot(page, "unbound");
        assertTrue(page.findViewById(R.id.tv_btn_thirdparty_accomplish).isShown());
        assertFalse(page.findViewById(R.id.tv_btn_thirdparty_unbound).isShown());
        host.tap(R.id.tv_btn_thirdparty_accomplish);
        host.await(() -> ShadowToast.showedToast("微信授权失败") ? true : null);
    }

    /** The old login screen's 注册 on a fresh install: a member with an avatar from the album gets that avatar. */
    @Test
    @Config(instrumentedPackages = "process.legacyregister")
    public void legacyMemberRegistersWithAnAvatar() throws Exception {
        RegisterActivity form = openLegacyRegister(null);
        host.tap(R.id.iv_head);
        host.tap(Jobs.text(host, "从相册选择"));
        java.io.File avatar = Jobs.photo("avatar.png", 0xff3366cc);
        Jobs.pick(host, avatar);
        String url = (String) host.server.api().userInfoOf(register(form, "13900002521")).get("avatar");
        assertArrayEquals(java.nio.file.Files.readAllBytes(avatar.toPath()),
                host.server.api().uploaded(Uri.parse(url).getPath().substring(1)));
    }

    /**
     * A shop's invite link (type 5) opens the app on a fresh install; the old login screen's 注册 reads both sides of
     * the card for 实名认证 and makes the account, and signed in as it, legacy 我的 › 申请 › 申请店铺 is under review.
     */
    @Test
    @Config(instrumentedPackages = "process.legacyshopregister")
    public void legacyShopRegistersAndItsShopIsUnderReview() throws Exception {
        RegisterActivity form = openLegacyRegister(new Intent(Intent.ACTION_VIEW, Uri.parse("assemblechat://invite?sign="
                + Uri.encode("{\"code\":\"SHOP0001\",\"type\":5}"))).setClass(host.app, SchemeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        form.et_nick_name.setText("星河小店");
        host.tap(R.id.clayout_real_name);
        SecurityRealNameRecognitionActivity real = host.runUntil(SecurityRealNameRecognitionActivity.class);
        Jobs.readCard(host, real, () -> real.appcode);
        host.tap(real.tvConfirm);
        host.runUntil(RegisterActivity.class);
        register(form, "13900002531");

        // the old login screen has the new account's phone and password
        host.tap(R.id.cb_read_userknow);
        host.tap(R.id.tv_btn_login);
        host.runUntil(MainActivity.class);
        host.tap(R.id.navigation_mine);
        host.settle();
        host.tap(R.id.tv_btn_mine_applyFor);
        ApplyActivity apply = host.runUntil(ApplyActivity.class);
        host.tap(host.await(() -> AppHost.withText(apply.findViewById(R.id.rv_applyfor), "申请店铺")));
        host.await(() -> ShadowToast.showedToast("审核中") ? true : null);
    }

    /**
     * A fresh install (consent given, storage allowed) started by this link, else from the launcher; from the new login
     * screen it opens on, the old one (opened by its class: nothing starts it now) and its 注册.
     */
    private RegisterActivity openLegacyRegister(Intent link) throws Exception {
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        if (link == null) {
            host.launch();
        } else {
            host.app.startActivity(link);
        }
        LoginActivityV2 login = host.runUntil(LoginActivityV2.class);
        login.startActivity(new Intent(login, LoginActivity.class));
        host.runUntil(LoginActivity.class);
        host.tap(R.id.tv_btn_go_register);
        return host.runUntil(RegisterActivity.class);
    }

    /** Fills the register form for phone with the code sent to it, agrees and taps 注册; returns the new account. */
    private String register(RegisterActivity form, String phone) throws Exception {
        form.et_phone.setText(phone);
        form.et_password.setText("abc12345");
        host.tap(R.id.tv_btn_code);
        form.et_code.setText(host.await(() -> host.server.api().lastSmsCode(phone)));
        host.tap(R.id.cb_read_userknow);
        host.tap(R.id.tv_btn_register);
        host.runUntil(LoginActivity.class);
        return host.server.api().accountOfPhone(phone);
    }
}
