/*
 * Drives the app from sign-in to the company-cooperation form and checks that only the form's
 * first step is on screen. The test first sends the real-name and pay-password requests through
 * the settings model, and the nested Answers listener collects their replies. It then launches the
 * home screen, dismisses the invite-code popup and searches for the company entry. Finally it
 * opens the form and checks each step button's horizontal position against the window width. The
 * Answers listener is unregistered before launch, so only the setup replies reach it.
 */
package com.meldevel.assemblechat.activity.mine.setting.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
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

/**
 * Search "对公" on the home screen, open 对公管理: with no company yet the add-company form opens, one step on screen
 * at a time (the pager's other two steps wait beside it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddOrModifyCompanyCooperateActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.corporateform")
    public void formShowsOneStepAtATime() throws Exception {
        // Earlier runs signed in, passed the real-name form and set a pay password (the requests those pages send).
        AppLogin.smsLogin("13900001941");
        // Created before the two requests are sent, so its handlers are in place when the replies
        // arrive.
        Answers answers = new Answers();
        SettingModel.getInstance().addRealNameInfo("李四", "110101199001011235", "1990-01-01", "2020-01-01", "2040-01-01", "北京", "", "");
        // await polls until the lambda returns non-null, which happens once the real-name event
        // has been delivered; the reply's error text becomes the failure message if correct is
        // false.
        CheckBean realName = host.await(() -> answers.realName);
        assertTrue(realName.error, realName.correct);
        SettingModel.getInstance().setPayPassword("e14fcd72fc01736928c70c08a0328de5");
        host.await(() -> answers.payPassword);
        // Stops the listener once setup is done, so events raised by the launched screens do not
        // reach it.
        EventBus.unregisterListener(answers);
        // Stored before launch, so the app reads the flag as already set when it starts.
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        host.launch();
        MainCrazeActivity main = host.runUntil(MainCrazeActivity.class);
        // Waits for the referrer popup that a new user gets on the home screen; the following tap
        // on the search button lands beside it and only closes it.
        host.await(() -> AppHost.find(main.getWindow().getDecorView(), SetInviteCodeDialog.class));
        host.settle();
        host.tap(main.findViewById(R.id.layout_btn_bottom_search));
        host.settle();

        // The second tap on the same button is the one that actually opens search, now that the
        // popup is gone.
        host.tap(R.id.layout_btn_bottom_search);
        host.settle();
        EditText search = main.findViewById(R.id.edi_search);
        search.setText("对公");
        // Masking imeOptions with IME_MASK_ACTION keeps only the action id and drops the flag
        // bits, so the editor fires the same action as the keyboard's action key.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        host.settle();
        host.tapText("对公管理");
        AddOrModifyCompanyCooperateActivity form = host.runUntil(AddOrModifyCompanyCooperateActivity.class);

        int width = form.getWindow().getDecorView().getWidth();
        assertOnScreen(form.findViewById(R.id.btn_company_apply_next_step1), width, true);
        assertOnScreen(form.findViewById(R.id.btn_company_apply_next_step3), width, false);
        assertOnScreen(form.findViewById(R.id.btn_company_apply_next_step4), width, false);
        // Page 0 confirms that the first step is the current page, not just one that happens to be
        // laid out in view.
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) form.findViewById(R.id.pager_company_cooperate)).getCurrentItem());
    }

    private static void assertOnScreen(View v, int width, boolean expected) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A view counts as on screen only if it and its ancestors are visible, it has height, and
        // its left edge lies in [0, width). For example, a page laid out beside the first one
        // starts at x = width and fails the test.
        boolean on = v.isShown() && v.getHeight() > 0 && at[0] >= 0 && at[0] < width;
        assertEquals(v + " at " + at[0], expected, on);
    }

    /** Takes the answers of the real-name form and the pay-password page as those pages would. */
    public static class Answers extends EvtController {
        /**
         * Both fields are volatile, so a value written by the thread that delivers the event is
         * seen by the test thread polling in await.
         */
        volatile CheckBean realName, payPassword;

        @EvtNormal("S.UI.refresh_real_name")
        public void onRealName(AosData data) {
            realName = (CheckBean) data;
        }

        @EvtNormal("S.UI.setting_pay_password")
        public void onPayPassword(AosData data) {
            payPassword = (CheckBean) data;
        }

        @Override
        public void onEventException(String event, AosData data, Throwable e) {
            // Rethrows handler failures as assertion errors, so a bad cast or a crash in a handler
            // fails the test instead of leaving await waiting.
            throw new AssertionError(event, e);
        }

        @Override
        public boolean performClick(View view) {
            return true;
        }
    }
}
