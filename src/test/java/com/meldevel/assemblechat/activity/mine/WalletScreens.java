package com.meldevel.assemblechat.activity.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.PouchActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;
import com.meldevel.backend.WalletApi;

import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Shared steps of the wallet tests: the user the back office prepared, the wallet opened from the
 * main screen's service page, the on-screen keypads, and a few requests a user's other device
 * would make to the stand-in.
 */
public final class WalletScreens {

    /** The pay password every prepared user has. */
    public static final String PAY_PASSWORD = "246810";

    private final AppHost host;

    public WalletScreens(AppHost host) {
        this.host = host;
    }

    /** The stand-in's wallet area, for the back office's part of a test. */
    public WalletApi wallet() {
        return WalletApi.of(host.server.api());
    }

    /** Taps the shown view with this id on the top screen. */
    public void tap(int id) throws Exception {
        View view = host.await(() -> lastShown(host.top().getWindow().getDecorView(), id));
        // scrolled into sight first, as a user scrolls a long form to reach it
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        host.step();
        host.tap(view);
    }

    /** Taps the view with this id in the dialog shown last (a dialog has its own window). */
    public void tapInDialog(int id) throws Exception {
        Dialog dialog = host.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        host.tap(dialog.findViewById(id));
    }

    /** Taps the shown text on the top screen. */
    public void tapText(String text) throws Exception {
        host.tap(host.await(() -> AppHost.withText(host.top().getWindow().getDecorView(), text)));
    }

    /** Waits until the top screen shows this text. */
    public TextView shows(String text) throws Exception {
        return host.await(() -> AppHost.withText(host.top().getWindow().getDecorView(), text));
    }

    /** A user whose identity the back office checked, with a pay password and money in the wallet (fen). */
    public String user(String phone, long fen) {
        String account = wallet().user(phone);
        wallet().verifyIdentity(account, "王" + phone.substring(7), "11010119900101" + phone.substring(7));
        wallet().setPayPassword(account, PAY_PASSWORD);
        if (fen > 0) {
            host.server.api().deposit(account, fen);
        }
        return account;
    }

    /**
     * From the main screen: the prompt for an inviter's code, if it is up, is closed with a tap beside it; the centre
     * button opens the service page, its wallet card the wallet.
     */
    public PouchActivity openWallet(MainCrazeActivity main) throws Exception {
        closeInvitePrompt(main);
        // The service page asks for the location; the user allows it.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(R.id.layout_btn_center);
        tap(R.id.cl_btn_pouch_myassets);
        PouchActivity pouch = host.runUntil(PouchActivity.class);
        host.await(() -> text(pouch, R.id.tv_pouch_voucher).isEmpty() ? null : pouch);
        return pouch;
    }

    /** A new user without an inviter is asked for one when the main screen opens; a tap beside the prompt closes it. */
    public void closeInvitePrompt(MainCrazeActivity main) throws Exception {
        SetInviteCodeDialog prompt = AppHost.find(main.getWindow().getDecorView(), SetInviteCodeDialog.class);
        if (prompt != null && prompt.isShown()) {
            host.tap(main.findViewById(R.id.aiv_title_avatar));
            host.await(() -> AppHost.find(main.getWindow().getDecorView(), SetInviteCodeDialog.class) == null ? main : null);
        }
    }

    public void tapTitleRight(Activity activity) throws Exception {
        tapTitleRight(activity, R.id.tb_top);
    }

    /** The right drawer of the main screen, with the role's menu, slid open (it moves as it is drawn). */
    public void openRoleMenu(MainCrazeActivity main) throws Exception {
        closeInvitePrompt(main);
        tap(R.id.aiv_title_live);
        DrawerLayout drawer = main.findViewById(R.id.drawer_main_home);
        View decor = main.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        host.await(() -> {
            decor.draw(new Canvas(frame));
            return drawer.isDrawerOpen(Gravity.END) ? drawer : null;
        });
        frame.recycle();
        host.settle();
    }

    /** The right action of the title bar with this id. */
    public void tapTitleRight(Activity activity, int titleBar) throws Exception {
        host.tap(((ACTitleBar) activity.findViewById(titleBar)).getRightView());
    }

    /** The title bar's back button. */
    public void back(Activity activity) throws Exception {
        host.tap(((ACTitleBar) activity.findViewById(R.id.tb_top)).getLeftView());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types digits (and a dot) on the keypad shown last: the amount keyboard, pay password or SMS code popup. */
    public void keys(String digits) throws Exception {
        int[] ids = {R.id.tv_btn_0, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3, R.id.tv_btn_4,
                R.id.tv_btn_5, R.id.tv_btn_6, R.id.tv_btn_7, R.id.tv_btn_8, R.id.tv_btn_9};
        for (char c : digits.toCharArray()) {
            int id = c == '.' ? R.id.tv_btn_dot : ids[c - '0'];
            // At a person's pace: the app drops a second confirm within a second (AntiShake), and a
            // six-digit password confirms itself on the sixth key.
            Thread.sleep(200);
            tap(id);
        }
    }

    /** Taps the confirm key of the keypad shown last. */
    public void confirmKey() throws Exception {
        tap(R.id.tv_btn_confirm);
    }

    /** The shown view with this id that was added last (popups are added after the screen). */
    public static View lastShown(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = lastShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return root.getId() == id && root.isShown() ? root : null;
    }

    /** A JSON request to the stand-in as the signed-in user's client makes it; returns the answer. */
    public String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(host.server.host() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", DataBus.getString("S.Data.Token"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            String answer = in.useDelimiter("\\A").next();
            assertTrue(answer, answer.startsWith("{\"code\":200"));
            return answer;
        }
    }
}
