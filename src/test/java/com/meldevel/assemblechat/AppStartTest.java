package com.meldevel.assemblechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.http.HttpUtils;
import com.google.android.material.tabs.TabLayout;
import com.meldevel.assemblechat.activity.init.SplashActivity;
import com.meldevel.assemblechat.activity.init.state.splash.SplashStateMachine;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.network.BackendTestSupport;
import com.meldevel.assemblechat.view.popupwindow.PermissionPopupWindow;
import com.meldevel.backend.BackendServer;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Starts the app the way the Android host does, against the stand-in backend: the application comes from the
 * manifest, the launcher activity is started with the MAIN/LAUNCHER intent, and every activity the app starts is
 * built and brought up in turn, finished ones torn down. Each screen reached is printed ("SCREEN class") and saved
 * as a PNG under target/screens/. Run: mvn -B test -Dtest=AppStartTest
 *
 * Each test is a new start of the app, so each runs in a new process: Robolectric resets Android's state between
 * tests but not the app's singletons (DataBus stores, androidx.startup's once-only initializers, the IM client), so
 * each test names its own (empty) instrumented package, which gives it its own Robolectric sandbox and class loader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    private static final long TIMEOUT_MS = 30_000;
    private static final File SCREENS = new File("target/screens");

    @Rule
    public final TestName testName = new TestName();

    /** The activities the host has brought up and not yet destroyed, oldest first. */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private int shots;
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendTestSupport.server();
        app = RuntimeEnvironment.getApplication();
        // Frames at 60 Hz, as on a device (Robolectric's default is one per millisecond of looper time).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SCREENS.mkdirs();
    }

    @After
    public void tearDown() {
        for (int i = running.size() - 1; i >= 0; i--) {
            Activity activity = running.get(i).get();
            if (!activity.isDestroyed()) {
                running.get(i).pause().stop().destroy();
            }
        }
        running.clear();
    }

    /** Fresh install: the consent popup, agree, then the login screen. */
    @Test
    @Config(instrumentedPackages = "process.fresh")
    public void freshInstallAgreesToConsentAndReachesLogin() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);

        PermissionPopupWindow popup = await(() -> find(splash.getWindow().getDecorView(), PermissionPopupWindow.class));
        settle();
        screenshot(splash, "consent");
        assertEquals("个人信息保护指引", ((TextView) popup.findViewById(R.id.tv_title_name)).getText().toString());
        tap(popup.findViewById(R.id.tv_btn_agree));

        Activity login = runUntil(LoginActivityV2.class);
        assertTrue(DataBus.getBoolean("S.Data.KEY_AGREE_USE"));
        assertTrue(splash.isDestroyed());
        assertTrue(ActivityManagerUtil.getInstance().isActivityExist(LoginActivityV2.class));
        // The splash fetched the stand-in's key on its way (public key step).
        assertEquals(server.publicKey(), HttpUtils.getPublicKey());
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

        Activity splash = launch();
        assertNull(find(splash.getWindow().getDecorView(), PermissionPopupWindow.class));
        Activity main = runUntil(MainCrazeActivity.class);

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
        Activity splash = launch();
        PermissionPopupWindow popup = await(() -> find(splash.getWindow().getDecorView(), PermissionPopupWindow.class));
        settle();

        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        Integer status = null;
        try {
            tap(popup.findViewById(R.id.tv_btn_disagree));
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
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ the host's part

    /** Starts the launcher activity of the app's package, as the home screen does. */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> previous = running.isEmpty() ? null : running.get(running.size() - 1);
        if (previous != null && !previous.get().isDestroyed()) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        running.add(controller);
        controller.setup();
        System.out.println("SCREEN " + cls.getName());
        screenshot(controller.get(), null);
        if (previous != null && !previous.get().isDestroyed()) {
            previous.stop();
        }
        reap();
        return controller.get();
    }

    /** Destroys the activities that finished, as the host does once they are off screen. */
    private void reap() {
        for (int i = running.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = running.get(i);
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                if (i == running.size() - 1) {
                    c.pause().stop();
                }
                c.destroy();
                running.remove(i);
            }
        }
    }

    /** Runs the main looper and follows started activities until one of cls is on top and settled. */
    private Activity runUntil(Class<? extends Activity> cls) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            step();
            Activity top = running.isEmpty() ? null : running.get(running.size() - 1).get();
            if (cls.isInstance(top)) {
                settle();
                top = running.get(running.size() - 1).get();
                assertTrue("left " + cls.getName() + " for " + top.getClass().getName(), cls.isInstance(top));
                screenshot(top, "settled");
                return top;
            }
        }
        fail("no " + cls.getSimpleName() + " within " + TIMEOUT_MS + " ms; splash state "
                + SplashStateMachine.getInstance().getState() + ", on " + (running.isEmpty() ? "nothing"
                : running.get(running.size() - 1).get().getClass().getName()));
        return null;
    }

    /** One host turn: 50 ms of main-looper time, the activities started meanwhile, a pause for the app's threads. */
    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        reap();
        Thread.sleep(10);
    }

    /** About 2 s of app time (and at least 0.4 s of real time for replies from the stand-in). */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            step();
        }
    }

    private <T> T await(Supplier<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        T value;
        while ((value = supplier.get()) == null && System.currentTimeMillis() < end) {
            step();
        }
        assertNotNull("nothing arrived within " + TIMEOUT_MS + " ms", value);
        return value;
    }

    /** A finger down and up on the middle of the view, through the activity's window. */
    private void tap(View view) {
        assertNotNull(view);
        assertTrue(view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Activity activity = running.get(running.size() - 1).get();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        activity.dispatchTouchEvent(down);
        activity.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the window's decor view into a PNG: target/screens/test-NN-Activity[-label].png */
    private void screenshot(Activity activity, String label) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String name = String.format("%s-%02d-%s%s.png", testName.getMethodName(), ++shots,
                activity.getClass().getSimpleName(), label == null ? "" : "-" + label);
        File file = new File(SCREENS, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap.recycle();
        System.out.println("PNG " + file.getPath());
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
