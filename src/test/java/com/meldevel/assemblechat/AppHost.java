package com.meldevel.assemblechat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.init.state.splash.SplashStateMachine;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.network.BackendTestSupport;
import com.meldevel.backend.BackendServer;

import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The Android host for tests that run the app from its launcher against the stand-in backend: the application comes
 * from the manifest, the launcher activity is started with the MAIN/LAUNCHER intent, and every activity the app
 * starts is built and brought up in turn, finished ones torn down. Each screen reached is printed ("SCREEN class")
 * and saved as a PNG under target/screens/. Taps are a finger down and up at the view's place in its window.
 *
 * A test that starts the app names its own (empty) instrumented package, e.g.
 * {@code @Config(instrumentedPackages = "process.wallet")}: Robolectric resets Android's state between tests but not
 * the app's singletons, so each start needs its own sandbox.
 */
public final class AppHost extends ExternalResource {

    private static final long TIMEOUT_MS = 30_000;
    private static final File SCREENS = new File("target/screens");

    /** The activities the host has brought up and not yet destroyed, oldest first. */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private String name = "app";
    private int shots;
    public BackendServer server;
    public Application app;

    @Override
    public Statement apply(Statement base, Description description) {
        name = description.getMethodName();
        return super.apply(base, description);
    }

    @Override
    protected void before() throws Throwable {
        server = BackendTestSupport.server();
        app = RuntimeEnvironment.getApplication();
        // Frames at 60 Hz, as on a device (Robolectric's default is one per millisecond of looper time).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SCREENS.mkdirs();
    }

    @Override
    protected void after() {
        for (int i = running.size() - 1; i >= 0; i--) {
            Activity activity = running.get(i).get();
            if (!activity.isDestroyed()) {
                running.get(i).pause().stop().destroy();
            }
        }
        running.clear();
    }

    /** Starts the launcher activity of the app's package, as the home screen does. */
    public Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        return start(intent);
    }

    /**
     * Signs a phone in through the app's own SMS login (as an earlier run of the login screen did, consent given),
     * then starts the app from the launcher and follows it to the main screen.
     */
    public MainCrazeActivity launchSignedIn(String phone) throws Exception {
        UserInfo user = AppLogin.smsLogin(phone);
        assertNotNull(user);
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        launch();
        return runUntil(MainCrazeActivity.class);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (singleTask(intent)) {
            // A singleTask screen already running: those above it finish and it gets the intent, as Android does.
            for (int i = running.size() - 1; i >= 0; i--) {
                Activity a = running.get(i).get();
                if (cls.isInstance(a) && !a.isFinishing()) {
                    for (int j = i + 1; j < running.size(); j++) {
                        running.get(j).get().finish();
                    }
                    ((ActivityController<Activity>) running.get(i)).newIntent(intent);
                    reap();
                    return a;
                }
            }
        }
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

    /** Whether the manifest starts the intent's activity singleTask (a library's own activity is not in it). */
    private boolean singleTask(Intent intent) {
        try {
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (android.content.pm.PackageManager.NameNotFoundException notInTheManifest) {
            return false;
        }
    }

    /** Destroys the activities that finished, as the host does once they are off screen; hands on results; resumes the new top. */
    private void reap() {
        for (int i = running.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = running.get(i);
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                boolean top = i == running.size() - 1;
                if (top) {
                    c.pause().stop();
                }
                c.destroy();
                running.remove(i);
                if (i > 0) {
                    ActivityController<? extends Activity> under = running.get(i - 1);
                    boolean resume = top && !under.get().isFinishing();
                    if (resume) {
                        under.restart();
                    }
                    try {
                        // Its result goes to the screen under it, before that one resumes, as Android does.
                        shadowOf(under.get()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(),
                                shadowOf(a).getResultIntent());
                    } catch (RuntimeException notStartedForResult) {
                        // started with startActivity: no result to hand back
                    }
                    if (resume) {
                        under.resume();
                    }
                }
            }
        }
    }

    /** The activity on top, or null. */
    public Activity top() {
        return running.isEmpty() ? null : running.get(running.size() - 1).get();
    }

    /** Runs the main looper and follows started activities until one of cls is on top and settled. */
    public <T extends Activity> T runUntil(Class<T> cls) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            step();
            if (cls.isInstance(top())) {
                settle();
                assertTrue("left " + cls.getName() + " for " + top().getClass().getName(), cls.isInstance(top()));
                screenshot(top(), "settled");
                return cls.cast(top());
            }
        }
        fail("no " + cls.getSimpleName() + " within " + TIMEOUT_MS + " ms; splash state "
                + SplashStateMachine.getInstance().getState() + ", on " + (top() == null ? "nothing"
                : top().getClass().getName()));
        return null;
    }

    /** One host turn: 50 ms of main-looper time, the activities started meanwhile, a pause for the app's threads. */
    public void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // An implicit intent (permission dialog, dialer, browser): no activity of the app to bring up.
                System.out.println("IMPLICIT " + next);
                continue;
            }
            start(next);
        }
        reap();
        Thread.sleep(10);
    }

    /** About 2 s of app time (and at least 0.4 s of real time for replies from the stand-in). */
    public void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            step();
        }
    }

    public <T> T await(Supplier<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        T value;
        while ((value = supplier.get()) == null && System.currentTimeMillis() < end) {
            step();
        }
        if (value == null && top() != null) {
            screenshot(top(), "timeout");
        }
        assertNotNull("nothing arrived within " + TIMEOUT_MS + " ms, on " + (top() == null ? "nothing" : top().getClass().getName()), value);
        return value;
    }

    /** A finger down and up on the middle of the view, through the window that shows it; then the host runs on. */
    public void tap(View view) throws Exception {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown());
        assertFalse(view + " has no size", view.getWidth() == 0 || view.getHeight() == 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Activity activity = top();
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        if (activity != null && root == activity.getWindow().getDecorView()) {
            activity.dispatchTouchEvent(down);
            activity.dispatchTouchEvent(up);
        } else {
            root.dispatchTouchEvent(down);
            root.dispatchTouchEvent(up);
        }
        down.recycle();
        up.recycle();
        step();
    }

    /** Taps the shown view with this id on the top screen. */
    public void tap(int id) throws Exception {
        tap(await(() -> shown(top().getWindow().getDecorView(), id)));
    }

    /** Taps the shown TextView whose text is this, on the top screen. */
    public void tapText(String text) throws Exception {
        tap(await(() -> withText(top().getWindow().getDecorView(), text)));
    }

    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> cls) {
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
    public void screenshot(Activity activity, String label) throws Exception {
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
        String file = String.format("%s-%02d-%s%s.png", name, ++shots,
                activity.getClass().getSimpleName(), label == null ? "" : "-" + label);
        try (OutputStream out = new FileOutputStream(new File(SCREENS, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap.recycle();
        System.out.println("PNG " + new File(SCREENS, file).getPath());
    }
}
