/*
 * Signs in on the main screen, closes the referrer popup and opens the left drawer from the title
 * avatar, then follows the drawer's top entry into PersonCenterActivity. There the region row must
 * raise a dialog carrying the address-selection title, which is confirmed to close it, and the
 * nickname row must put an UpdateUserInfoDialog into the activity's window. inDialog searches only
 * the latest dialog ShadowDialog knows of, so each dialog check depends on which dialog opened
 * last.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.ReferrerPopup;
import com.meldevel.assemblechat.craze.dialog.UpdateUserInfoDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre from the left drawer's header: its rows open their editors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonCenterJobTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.personcenter")
    public void regionLabelOpensTheAreaPickerAndNicknameRowTheEditor() throws Exception {
        MainCrazeActivity main = host.launchSignedIn("13900002031");
        ReferrerPopup.close(host, main);
        host.tap(R.id.aiv_title_avatar);
        host.settle();
        // The drawer slides as it is drawn (DrawerLayout.computeScroll); the screenshot draws the screen once.
        host.screenshot(main, "left-drawer");
        host.tap(R.id.layout_btn_drawer_left_top);
        PersonCenterActivity person = host.runUntil(PersonCenterActivity.class);
        View decor = person.getWindow().getDecorView();

        // Checked before the tap, so the later match shows that the region row opened the picker
        // rather than a dialog already on screen.
        assertNull(inDialog(person.getString(R.string.str_text_title_select_address)));
        host.tap(R.id.tv_person_region);
        assertNotNull(host.await(() -> inDialog(person.getString(R.string.str_text_title_select_address))));
        host.tap(inDialog(person.getString(R.string.str_text_pop_confirm)));
        host.settle();

        host.tap(R.id.ll_btn_person_nickname);
        assertNotNull(host.await(() -> AppHost.find(decor, UpdateUserInfoDialog.class)));
    }

    /** The shown text in the dialog on top (the area picker shows as one), or null. */
    private static View inDialog(String text) {
        // A dismissed dialog can still be the latest one, hence the isShowing check; an older
        // dialog under the top one is never searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : AppHost.withText(dialog.getWindow().getDecorView(), text);
    }
}
