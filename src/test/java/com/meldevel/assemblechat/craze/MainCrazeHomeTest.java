package com.meldevel.assemblechat.craze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.personal.PersonalQRcodeActivity;
import com.meldevel.assemblechat.craze.activity.setting.NewSettingActivity;
import com.meldevel.assemblechat.craze.fragment.CrazeAddressBookFragment;
import com.meldevel.assemblechat.craze.fragment.server.ServerMainFragment;
import com.meldevel.assemblechat.test.SingleOrGroupChatFragment;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home screen as a user drives it: its two drawers, its tabs, the centre button, my QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainCrazeHomeTest {

    @Rule
    public final AppHost host = new AppHost();

    /** The avatar opens the left drawer; a tap on its settings row stays inside it and opens the settings. */
    @Test
    @Config(instrumentedPackages = "process.homeleftdrawer")
    public void leftDrawerSettingsRowOpensSettings() throws Exception {
        MainCrazeActivity main = host.launchSignedIn("13900001901");
        skipInviteCode(main);
        DrawerLayout drawer = main.findViewById(R.id.drawer_main_home);
        View left = main.findViewById(R.id.include_craze_drawer_left);

        host.tap(R.id.aiv_title_avatar);
        slide(main);
        assertTrue(drawer.isDrawerOpen(left));
        host.screenshot(main, "left-drawer");

        host.tap(R.id.layout_btn_drawer_left_setting);
        host.runUntil(NewSettingActivity.class);
    }

    /** The live button opens the right drawer (the role menu); a tap inside it keeps it open, one on the content closes it. */
    @Test
    @Config(instrumentedPackages = "process.homerightdrawer")
    public void rightDrawerOpensAndKeepsItsTaps() throws Exception {
        MainCrazeActivity main = host.launchSignedIn("13900001902");
        skipInviteCode(main);
        DrawerLayout drawer = main.findViewById(R.id.drawer_main_home);

        host.tap(R.id.aiv_title_live);
        slide(main);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        RecyclerView menu = main.findViewById(R.id.rv_drawer_right_role_menu);
        host.tap(menu);
        slide(main);
        assertTrue(drawer.isDrawerOpen(Gravity.END));

        host.tap(main.findViewById(R.id.aiv_title_avatar));
        slide(main);
        assertFalse(drawer.isDrawerVisible(Gravity.END));
    }

    /** Contacts, group chats, back to single chats, then the centre button shows the service page and hides the tabs. */
    @Test
    @Config(instrumentedPackages = "process.hometabs")
    public void tabsAndCentreButtonSwitchThePages() throws Exception {
        // The service page asks for the location; this user allowed it on an earlier run.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainCrazeActivity main = host.launchSignedIn("13900001903");
        skipInviteCode(main);
        TabLayout tabs = main.findViewById(R.id.tab_main_home);

        host.tapText("通讯录");
        host.settle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(shown(main, CrazeAddressBookFragment.class));

        host.tapText("群聊");
        host.settle();
        assertEquals(2, tabs.getSelectedTabPosition());
        host.tapText("单聊");
        host.settle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(shown(main, SingleOrGroupChatFragment.class));

        host.tap(R.id.layout_btn_center);
        host.settle();
        assertTrue(shown(main, ServerMainFragment.class));
        assertEquals(View.GONE, tabs.getVisibility());
        View list = main.findViewById(R.id.rv_server_main_list);
        assertTrue(list.isShown() && list.getHeight() > 0);
        host.screenshot(main, "service");

        host.tap(R.id.layout_btn_center);
        host.settle();
        assertFalse(shown(main, ServerMainFragment.class));
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    /** The QR icon in the left drawer opens my QR code page with its card filling the pager. */
    @Test
    @Config(instrumentedPackages = "process.homemyqr")
    public void myQrCodeShowsItsCard() throws Exception {
        MainCrazeActivity main = host.launchSignedIn("13900001904");
        skipInviteCode(main);
        host.tap(R.id.aiv_title_avatar);
        slide(main);
        host.tap(R.id.aiv_drawer_left_rqcode);
        PersonalQRcodeActivity qr = host.runUntil(PersonalQRcodeActivity.class);

        ViewPager2 pager = qr.findViewById(R.id.vp2_personal_qrcode);
        View card = host.await(() -> AppHost.find(pager, RecyclerView.class).getChildAt(0));
        assertEquals(pager.getHeight(), card.getHeight());
        View code = card.findViewById(R.id.iv_qrcode);
        assertTrue(code.isShown() && code.getWidth() > 0 && code.getHeight() > 0);
        assertNotNull(((android.widget.ImageView) code).getDrawable());
    }

    /** The scan button: a web-login code whose link has no id part is turned down with a message. */
    @Test
    @Config(instrumentedPackages = "process.homescan")
    public void scannedWebLoginCodeWithoutIdIsTurnedDown() throws Exception {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        MainCrazeActivity main = host.launchSignedIn("13905840001");
        skipInviteCode(main);
        host.tap(R.id.aiv_title_scan);
        host.runUntil(com.meldevel.assemblechat.activity.func.SCanActivity.class)
                .onScanQRCodeSuccess("{\"type\":11,\"url\":\"https://web.example/login\"}");
        host.runUntil(MainCrazeActivity.class);
        assertEquals("二维码解析异常", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A new user is first asked for a referrer's code; a tap beside the box closes it. */
    private void skipInviteCode(MainCrazeActivity main) throws Exception {
        SetInviteCodeDialog dialog = host.await(() -> AppHost.find(main.getWindow().getDecorView(), SetInviteCodeDialog.class));
        host.settle();
        host.tap(main.findViewById(R.id.layout_btn_bottom_search));
        host.settle();
        assertNull(AppHost.find(main.getWindow().getDecorView(), SetInviteCodeDialog.class));
        assertFalse(dialog.isShow());
    }

    /** The drawers slide in draw passes (computeScroll), and the host draws only for its screenshots. */
    private void slide(MainCrazeActivity main) throws Exception {
        for (int i = 0; i < 3; i++) {
            host.settle();
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        }
        host.settle();
    }

    private static boolean shown(MainCrazeActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
