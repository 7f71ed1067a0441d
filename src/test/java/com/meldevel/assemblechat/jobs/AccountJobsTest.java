package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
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

/** The forgotten-password and third-party binding jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** 忘记密码 on the login screen: phone, then the code sent to it, then the new password twice. */
    @Test
    @Config(instrumentedPackages = "process.forgetpassword")
    public void forgottenPasswordIsSetAgainFromTheLoginScreen() throws Exception {
        String account = Jobs.otherUser("13900002501");
        DataBus.delete("S.Data.User_info"); // signed out since
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        LoginActivityV2 login = host.runUntil(LoginActivityV2.class);

        host.tapText("密码登录");
        host.tap(R.id.tv_login_btn_forgetpassword);
        View dialog = host.await(() -> AppHost.find(login.getWindow().getDecorView(), ForgetPasswordDialog.class));
        host.settle();
        ((EditText) dialog.findViewById(R.id.et_forget_password_phone)).setText("13900002501");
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
}
