/*
 * Walks from a signed-in main screen through the drawer's settings entry to account security and
 * on to CancellactionActivity, checking that the close-account button is enabled only while the
 * notice checkbox is ticked. Before opening the drawer, it waits for the invite-code dialog and
 * switches to the bottom search tab. Two taps on the box check the enabled state in both
 * directions.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.setting.AccountSecurityActivity;
import com.meldevel.assemblechat.craze.activity.setting.NewSettingActivity;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings › account security › close account: the close button waits for the notice box to be ticked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CancellactionActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.cancelaccount")
    public void closeButtonWaitsForTheBox() throws Exception {
        MainCrazeActivity main = host.launchSignedIn("13900001931");
        host.await(() -> AppHost.find(main.getWindow().getDecorView(), SetInviteCodeDialog.class));
        host.settle();
        host.tap(main.findViewById(R.id.layout_btn_bottom_search));
        host.settle();
        host.tap(R.id.aiv_title_avatar);
        // The drawer slides only as it is drawn, so three settle-and-draw rounds move it open. 720
        // by 1280 pixels is the 360 by 640 dp screen at xhdpi's factor of two.
        for (int i = 0; i < 3; i++) {
            host.settle();
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        }
        host.tap(R.id.layout_btn_drawer_left_setting);
        host.runUntil(NewSettingActivity.class);
        host.tap(R.id.tv_btn_setting_accountssecurity);
        host.runUntil(AccountSecurityActivity.class);
        host.tap(R.id.tv_btn_closeaccount);
        CancellactionActivity page = host.runUntil(CancellactionActivity.class);

        View close = page.findViewById(R.id.tv_btn_account);
        assertFalse(close.isEnabled());
        host.tap(R.id.checkbox_account);
        assertTrue(close.isEnabled());
        // Unticking must disable the button again, so it follows the box rather than staying on
        // once ticked.
        host.tap(R.id.checkbox_account);
        assertFalse(close.isEnabled());
    }
}
