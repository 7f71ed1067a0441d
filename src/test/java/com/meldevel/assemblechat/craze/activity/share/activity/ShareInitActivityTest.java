/*
 * Drives the app from a signed-in user with a completed real-name form to the partner centre, then
 * checks the centre's bottom navigation. First it signs in by SMS and sends the real-name request,
 * and a RealName listener collects the answer from the event bus. Next it saves the KEY_AGREE_USE
 * flag, launches the app and waits for the invite-code dialog. It then walks through the search
 * button, the avatar and the left drawer's partner row. In the centre it taps each tab and uses
 * shown to confirm that tab's fragment is visible.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.share.fragment.ShareHomeFragment;
import com.meldevel.assemblechat.craze.activity.share.fragment.ShareMineFragment;
import com.meldevel.assemblechat.craze.activity.share.fragment.ShareTradingPollFragment;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The partner centre, opened from the home screen's left drawer by a user with a real name: its three bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareInitActivityTest {

    /**
     * JUnit creates a new AppHost for each test method, and every launch, tap, wait and screenshot
     * below goes through it.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.partnercentre")
    public void partnerRowOpensTheCentreWithItsBottomTabs() throws Exception {
        // An earlier run signed in and passed the real-name form (the same request the real-name page sends).
        AppLogin.smsLogin("13900001921");
        // The listener is created before the request is sent, so the refresh event has a receiver
        // when the answer arrives.
        RealName realName = new RealName();
        SettingModel.getInstance().addRealNameInfo("张三", "110101199001011234", "1990-01-01", "2020-01-01", "2040-01-01", "北京", "", "");
        // Blocks until the event has filled the listener's answer field.
        CheckBean answer = host.await(() -> realName.answer);
        // When the form is rejected, the bean's error text becomes the failure message.
        assertTrue(answer.error, answer.correct);
        // Unregistered once the answer is checked, so later refresh events do not reach the
        // listener.
        EventBus.unregisterListener(realName);
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        MainCrazeActivity main = host.runUntil(MainCrazeActivity.class);
        // The main screen's taps wait until the invite-code dialog is found in the window's view
        // tree.
        host.await(() -> AppHost.find(main.getWindow().getDecorView(), SetInviteCodeDialog.class));
        host.settle();
        host.tap(main.findViewById(R.id.layout_btn_bottom_search));
        host.settle();

        host.tap(R.id.aiv_title_avatar);
        // Three settle-and-draw passes on a 720x1280 bitmap force layout and drawing before the
        // drawer row is tapped. That is the configured 360x640dp screen at xhdpi's factor of 2.
        for (int i = 0; i < 3; i++) {
            host.settle();
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        }
        host.tap(R.id.layout_btn_drawer_left_partner);
        ShareInitActivity centre = host.runUntil(ShareInitActivity.class);

        BottomNavigationView bar = centre.findViewById(R.id.bnv_main);
        // Three items: home, trading pool and mine.
        assertEquals(3, bar.getMenu().size());
        // With no tab tapped yet, the home fragment is the visible one.
        assertTrue(shown(centre, ShareHomeFragment.class));
        host.tap(R.id.navigation_trading_pool);
        host.settle();
        assertTrue(shown(centre, ShareTradingPollFragment.class));
        host.tap(R.id.navigation_mine);
        host.settle();
        assertTrue(shown(centre, ShareMineFragment.class));
        host.screenshot(centre, "mine");
    }

    /**
     * Returns true only when some fragment in the manager is an instance of cls and visible. An
     * added but hidden fragment of that class does not count, and an empty manager gives false.
     */
    private static boolean shown(ShareInitActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Takes the real-name form's answer as the real-name page would. */
    public static class RealName extends EvtController {
        /**
         * Volatile because the event handler writes it and the await lambda reads it.
         */
        volatile CheckBean answer;

        @EvtNormal("S.UI.refresh_real_name")
        public void onAnswer(AosData data) {
            answer = (CheckBean) data;
        }

        @Override
        public void onEventException(String event, AosData data, Throwable e) {
            // Any handler failure fails the test, with the event name as its message.
            throw new AssertionError(event, e);
        }

        @Override
        public boolean performClick(View view) {
            // Claims every click without acting, since this listener has no views of its own.
            return true;
        }
    }
}
