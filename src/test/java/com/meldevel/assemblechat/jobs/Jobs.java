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
public final class Jobs {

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

    /** Taps the tab at index of the shown TabLayout with this id. */
    static void tab(AppHost host, int tabLayout, int index) throws Exception {
        com.google.android.material.tabs.TabLayout tabs = host.await(() -> host.top().findViewById(tabLayout));
        host.tap(tabs.getTabAt(index).view);
        host.settle();
    }

    /** A finger that presses the middle of the view, moves dy pixels down (up when negative) and lifts. */
    static void drag(AppHost host, View view, float dy) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        android.app.Activity top = host.top();
        long t = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            top.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        top.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        host.settle();
    }

    /** When the view is below the screen, a finger drags the screen's content up until it shows. */
    static void scrollUpTo(AppHost host, View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int below = at[1] + view.getHeight() - view.getRootView().getHeight();
        if (below > 0) {
            drag(host, view.getRootView(), -below - view.getHeight());
        }
    }

    /** A finger held on the view for 0.8 s of app time, then lifted. */
    static void longPress(AppHost host, View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        android.app.Activity top = host.top();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        top.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        long u = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(t, u, MotionEvent.ACTION_UP, x, y, 0);
        top.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        host.settle();
    }

    /**
     * In the photo picker (the PictureSelector library's gallery screen, which reads the device's media store), the
     * user picks these files: the library hands them to the app's result listener and closes its screen.
     */
    public static void pick(AppHost host, java.io.File... files) throws Exception {
        android.app.Activity picker = host.await(() -> host.top() != null
                && host.top().getClass().getName().startsWith("com.luck.picture") ? host.top() : null);
        java.util.List<com.luck.picture.lib.entity.LocalMedia> chosen = new java.util.ArrayList<>();
        for (java.io.File f : files) {
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/png");
            m.setSize(f.length());
            chosen.add(m);
        }
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(chosen);
        picker.finish();
        host.settle();
    }

    /** A small PNG photo in the app's files, as a camera or gallery would hold it. */
    public static java.io.File photo(String name, int color) throws Exception {
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (java.io.OutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A photo of an ID card side: a PNG whose text chunks (iTXt) hold what is printed on the card. */
    static java.io.File cardPhoto(String name, String... keyValues) throws Exception {
        java.io.File f = photo(name, 0xffdddddd);
        byte[] png = java.nio.file.Files.readAllBytes(f.toPath());
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(png, 0, 33); // signature and IHDR
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            java.io.ByteArrayOutputStream chunk = new java.io.ByteArrayOutputStream();
            chunk.write("iTXt".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            chunk.write(keyValues[i].getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            chunk.write(new byte[]{0, 0, 0, 0, 0});
            chunk.write(keyValues[i + 1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] body = chunk.toByteArray();
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(body);
            out.write(java.nio.ByteBuffer.allocate(4).putInt(body.length - 4).array());
            out.write(body);
            out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
        out.write(png, 33, png.length - 33);
        java.nio.file.Files.write(f.toPath(), out.toByteArray());
        return f;
    }

    /** On a 实名认证 screen (its OCR appcode given), both sides of 李晓明's card are picked and read by OCR: 认证 is enabled. */
    static void readCard(AppHost host, android.app.Activity real, Supplier<String> appcode) throws Exception {
        host.await(() -> appcode.get().isEmpty() ? null : true);
        host.tap(com.meldevel.assemblechat.R.id.rl_btn_recgnition_face);
        pick(host, cardPhoto("front.png", "name", "李晓明", "num", "11010519900307123X",
                "address", "北京市朝阳区光华路1号", "birth", "19900307"));
        host.await(() -> "李晓明".equals(((android.widget.TextView) real.findViewById(com.meldevel.assemblechat.R.id.et_input_recgnition_usernname)).getText().toString()) ? true : null);
        // a moment later (the picker library ignores a second opening within 0.8 s of wall-clock time)
        Thread.sleep(1000);
        // the photo shown may push the other side's row below the screen
        View dead = real.findViewById(com.meldevel.assemblechat.R.id.rv_btn_recgnition_dead);
        scrollUpTo(host, dead);
        host.tap(dead);
        pick(host, cardPhoto("back.png", "issue", "北京市公安局朝阳分局", "start_date", "20200101", "end_date", "20400101"));
        host.await(() -> real.findViewById(com.meldevel.assemblechat.R.id.tv_btn_recgnition).isEnabled() ? true : null);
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

    /**
     * Another user's device: signs the phone in through the app's own login models (as AppLogin does) and acts
     * through the app's network models; what it sends is answered by the stand-in backend. Returns the account.
     */
    static String otherUser(String phone) throws Exception {
        return com.meldevel.assemblechat.network.AppLogin.smsLogin(phone).account;
    }

    /** The signed-in user (see otherUser) asks account to be friends. */
    static void askFriend(String account, String text) throws Exception {
        Events events = new Events();
        try {
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().addFriend(account, "0", "0", "", text);
            events.await("S.Data.IM_Add_Friend");
        } finally {
            events.close();
        }
    }

    /** Makes two users friends as their devices do it: phoneA asks, phoneB accepts the request. */
    static void friends(String phoneA, String phoneB) throws Exception {
        String b = otherUser(phoneB);
        otherUser(phoneA);
        askFriend(b, "");
        otherUser(phoneB);
        Events events = new Events();
        try {
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().queryFriendApplicationList();
            java.util.ArrayList<?> applies = poll(() -> {
                java.util.ArrayList<?> list = com.bririfen.framework.data.DataBus.getList("S.Data.queryFriendApplicationList");
                return list == null || list.isEmpty() ? null : list;
            });
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().friendReview(
                    (com.meldevel.assemblechat.entity.FriendApplyBean) applies.get(0), "1", "");
            events.await("S.UI.friendReview");
        } finally {
            events.close();
        }
    }

    /** The signed-in user (see otherUser) opens a group with these members; returns the group's id. */
    static String createGroup(String name, String... members) throws Exception {
        Events events = new Events();
        try {
            String me = com.bririfen.framework.data.DataBus.getBean("S.Data.User_info",
                    com.meldevel.assemblechat.entity.user.UserInfo.class).account;
            com.meldevel.assemblechat.network.model.ImModel.getInstance().createGroup(String.join(",", members), "", name, me);
            Object group = events.await("S.Data.Im_Create_Group");
            return ((com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo) group).groupID;
        } finally {
            events.close();
        }
    }

    /** Runs the main looper until supplier gives non-null, for at most 10 s. */
    static <T> T poll(Supplier<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        T value = supplier.get();
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = supplier.get();
        }
        assertNotNull("nothing arrived in time", value);
        return value;
    }

    /** Hears the models' answers for the other user's device. */
    public static class Events extends com.bririfen.framework.annotation.impl.EvtController {
        private final java.util.Map<String, Object> seen = new java.util.concurrent.ConcurrentHashMap<>();

        Object await(String key) throws Exception {
            return poll(() -> seen.remove(key));
        }

        void close() {
            com.bririfen.framework.event.EventBus.unregisterListener(this);
        }

        private void put(String key, com.bririfen.framework.AosData d) {
            seen.put(key, d == null ? Boolean.TRUE : d);
        }

        @com.bririfen.framework.annotation.event.EvtNormal("S.Data.IM_Add_Friend")
        public void onAddFriend(com.bririfen.framework.AosData d) {
            put("S.Data.IM_Add_Friend", d);
        }

        @com.bririfen.framework.annotation.event.EvtNormal("S.UI.friendReview")
        public void onFriendReview(com.bririfen.framework.AosData d) {
            put("S.UI.friendReview", d);
        }

        @com.bririfen.framework.annotation.event.EvtNormal("S.Data.Im_Create_Group")
        public void onCreateGroup(com.bririfen.framework.AosData d) {
            put("S.Data.Im_Create_Group", d);
        }

        @com.bririfen.framework.annotation.event.EvtNormal("S.UI.Show_Together_Publish")
        public void onShowTogetherPublish(com.bririfen.framework.AosData d) {
            put("S.UI.Show_Together_Publish", d);
        }

        @com.bririfen.framework.annotation.event.EvtNormal("S.UI.refresh_update_showTogetherStatus")
        public void onShowTogetherStatusRefresh(com.bririfen.framework.AosData d) {
            put("S.UI.refresh_update_showTogetherStatus", d);
        }

        @com.bririfen.framework.annotation.event.EvtNormal("S.IM.IM_setting_GroupInfo")
        public void onGroupInfoSet(com.bririfen.framework.AosData d) {
            put("S.IM.IM_setting_GroupInfo", d);
        }

        @com.bririfen.framework.annotation.event.EvtNormal("S.IM.IM_scan_QRCode_JoinGroup")
        public void onJoinGroupByQrCode(com.bririfen.framework.AosData d) {
            put("S.IM.IM_scan_QRCode_JoinGroup", d);
        }

        @Override
        public void onEventException(String event, com.bririfen.framework.AosData data, Throwable ex) {
            ex.printStackTrace();
        }

        @Override
        public boolean performClick(View view) {
            return false;
        }
    }

    static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }
}
