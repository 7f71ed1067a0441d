package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.meldevel.assemblechat.AppHost;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

/** Set-up and checks the job tests share. */
final class Jobs {

    private Jobs() {
    }

    /** A finger down and up on the view, through its window's root, without following started activities. */
    static void press(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * Signs the phone in and opens the app on its main screen; a user with no referrer is asked for an invite code
     * there, and taps beside that popup to put it away.
     */
    static com.meldevel.assemblechat.craze.MainCrazeActivity home(AppHost host, String phone) throws Exception {
        com.meldevel.assemblechat.craze.MainCrazeActivity main = host.launchSignedIn(phone);
        putAwayInvitePopup(host);
        return main;
    }

    /** Waits for the popup asking a user with no referrer for an invite code, and taps beside it. */
    static void putAwayInvitePopup(AppHost host) throws Exception {
        android.app.Activity main = host.top();
        View popup = host.await(() -> AppHost.find(main.getWindow().getDecorView(),
                com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog.class));
        long t = SystemClock.uptimeMillis();
        int h = main.getWindow().getDecorView().getHeight();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, h - 4, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 4, h - 4, 0);
        main.dispatchTouchEvent(down);
        main.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        host.await(() -> popup.isAttachedToWindow() ? null : true);
        host.settle();
    }

    /** Opens a home drawer by its button: the drawer slides in as frames are drawn. */
    static void openDrawer(AppHost host, int button, int gravity) throws Exception {
        host.tap(button);
        androidx.drawerlayout.widget.DrawerLayout drawer = host.top().findViewById(com.meldevel.assemblechat.R.id.drawer_main_home);
        View decor = host.top().getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        host.await(() -> {
            decor.draw(new android.graphics.Canvas(frame));
            return drawer.isDrawerOpen(gravity) ? true : null;
        });
        frame.recycle();
        host.settle();
    }

    /** About 2 s of app time with a frame drawn at each turn, for views that move as they are drawn (drawers, panels). */
    static void frames(AppHost host) throws Exception {
        View decor = host.top().getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            decor.draw(new android.graphics.Canvas(frame));
            host.step();
        }
        frame.recycle();
    }

    /** The back key pressed on the top screen; a home drawer then slides out as frames are drawn. */
    static void back(AppHost host) throws Exception {
        android.app.Activity top = host.top();
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        if (!top.isFinishing()) {
            frames(host);
        } else {
            host.settle();
        }
    }

    /** Runs the main looper until an intent for another app (no component in this one) is started; returns it. */
    static Intent awaitOutsideIntent(String action) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && action.equals(next.getAction())) {
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + action + " started");
    }

    /** The shown TextView with this text in any of the host's windows: the top screen, else the latest dialog. */
    static View text(AppHost host, String text) throws Exception {
        return host.await(() -> {
            View v = AppHost.withText(host.top().getWindow().getDecorView(), text);
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (v == null && d != null && d.isShowing()) {
                v = AppHost.withText(d.getWindow().getDecorView(), text);
            }
            return v;
        });
    }

    /** Saves a dialog's window as target/screens/<test>-dialog-<label>.png, as the host does for screens. */
    static void screenshot(AppHost host, android.app.Dialog dialog, String label) throws Exception {
        View decor = dialog.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        java.io.File file = new java.io.File("target/screens", label + "-dialog.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG " + file.getPath());
    }

    static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }
}
