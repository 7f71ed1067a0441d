package com.meldevel.assemblechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpUtils;
import com.google.android.material.tabs.TabLayout;
import com.meldevel.assemblechat.activity.init.SplashActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.view.popupwindow.PermissionPopupWindow;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.security.Permission;

/**
 * Starts the app the way the Android host does ({@link AppHost}), against the stand-in backend. Each screen reached
 * is printed ("SCREEN class") and saved as a PNG under target/screens/. Run: mvn -B test -Dtest=AppStartTest
 *
 * Each test is a new start of the app, so each runs in a new process: Robolectric resets Android's state between
 * tests but not the app's singletons (DataBus stores, androidx.startup's once-only initializers, the IM client), so
 * each test names its own (empty) instrumented package, which gives it its own Robolectric sandbox and class loader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Rule
    public final AppHost host = new AppHost();

    /** Fresh install: the consent popup, agree, then the login screen. */
    @Test
    @Config(instrumentedPackages = "process.fresh")
    public void freshInstallAgreesToConsentAndReachesLogin() throws Exception {
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashActivity);

        PermissionPopupWindow popup = host.await(() -> AppHost.find(splash.getWindow().getDecorView(), PermissionPopupWindow.class));
        host.settle();
        host.screenshot(splash, "consent");
        assertEquals("个人信息保护指引", ((TextView) popup.findViewById(R.id.tv_title_name)).getText().toString());
        host.tap(popup.findViewById(R.id.tv_btn_agree));

        Activity login = host.runUntil(LoginActivityV2.class);
        assertTrue(DataBus.getBoolean("S.Data.KEY_AGREE_USE"));
        assertTrue(splash.isDestroyed());
        assertTrue(ActivityManagerUtil.getInstance().isActivityExist(LoginActivityV2.class));
        // The splash fetched the stand-in's key on its way (public key step).
        assertEquals(host.server.publicKey(), HttpUtils.getPublicKey());
        assertTrue(AppApplication.getInstance().isPublicKeyValid());
        assertFalse(login.isFinishing());
    }

    /** A stored login that the stand-in accepts: the splash goes straight through to the main screen. */
    @Test
    @Config(instrumentedPackages = "process.stored")
    public void storedLoginStartsOnMainScreenWithTabs() throws Exception {
        // The login as the app's login screen does it: key, SMS code, commonLogin, getInfoByToken, all through the
        // app's models; they store the token and the user. The consent was given on that earlier run.
        UserInfo user = AppLogin.smsLogin("13900000161");
        assertFalse(TextUtils.isEmpty(user.account));
        assertFalse(TextUtils.isEmpty(DataBus.getString("S.Data.Token")));
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);

        Activity splash = host.launch();
        assertNull(AppHost.find(splash.getWindow().getDecorView(), PermissionPopupWindow.class));
        Activity main = host.runUntil(MainCrazeActivity.class);

        assertEquals(user.account, DataBus.getBean("S.Data.User_info", UserInfo.class).account);
        assertTrue(splash.isDestroyed());
        TabLayout tabs = main.findViewById(R.id.tab_main_home);
        assertTrue("tabs: " + tabs.getTabCount(), tabs.getTabCount() >= 3);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, ((MainCrazeActivity) main).getCurrentTab());
    }

    /** Disagree on the consent popup: every activity is finished and the process exits (System.exit(0)). */
    @Test
    @Config(instrumentedPackages = "process.disagree")
    public void disagreeOnConsentFinishesAllAndExits() throws Exception {
        Activity splash = host.launch();
        PermissionPopupWindow popup = host.await(() -> AppHost.find(splash.getWindow().getDecorView(), PermissionPopupWindow.class));
        host.settle();

        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        Integer status = null;
        try {
            host.tap(popup.findViewById(R.id.tv_btn_disagree));
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            status = ExitTrap.statusOf(e);
        } finally {
            System.setSecurityManager(previous);
        }
        System.out.println("EXIT " + status);
        assertEquals(Integer.valueOf(0), status);
        assertTrue(splash.isFinishing());
        assertFalse(ActivityManagerUtil.getInstance().isActivityExist(SplashActivity.class));
        assertFalse(DataBus.getBoolean("S.Data.KEY_AGREE_USE"));
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    /** Turns System.exit into an exception, so the test sees the status instead of losing the JVM. */
    private static final class ExitTrap extends SecurityManager {
        static final class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                super("System.exit(" + status + ")");
                this.status = status;
            }
        }

        /** The status of the trapped exit in e or its causes; rethrows anything else. */
        static int statusOf(RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof Exit) {
                    return ((Exit) t).status;
                }
            }
            throw e;
        }

        @Override
        public void checkExit(int status) {
            throw new Exit(status);
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }
    }
}
