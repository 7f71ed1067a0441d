package com.meldevel.assemblechat.craze.fragment.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.WalletScreens;
import com.meldevel.assemblechat.activity.mine.hebao.ChangedPassWordActivity;
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.activity.mine.hebao.SettlePassWordActivity;
import com.meldevel.assemblechat.activity.mine.hebao.WithdrawalOrRechargeActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.ReferrerPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The main screen's search: wallet functions found by their name open that function. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FunctionSearchJobTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.search.withdraw")
    public void withdrawalFoundBySearchOpensTheWithdrawalScreen() throws Exception {
        // 提现 asks for a checked identity first: the back office checked this user's.
        new WalletScreens(host).user("13900002021", 0);
        MainCrazeActivity main = host.launchSignedIn("13900002021");
        ReferrerPopup.close(host, main);
        openFound(main, "提现", "提现");

        WithdrawalOrRechargeActivity screen = host.runUntil(WithdrawalOrRechargeActivity.class);
        assertEquals(1, screen.mTransactionType);
        assertNotNull(AppHost.withText(screen.getWindow().getDecorView(), "账户提现"));
    }

    /** Pay password set, then changed on the keypads: old one checked, new one typed twice. */
    @Test
    @Config(instrumentedPackages = "process.search.paypassword")
    public void payPasswordSetThenChangedOnTheKeypads() throws Exception {
        MainCrazeActivity main = host.launchSignedIn("13900002022");
        ReferrerPopup.close(host, main);
        openFound(main, "支付密码", "设置支付密码");
        SetPaymentCodeActivity set = host.runUntil(SetPaymentCodeActivity.class);
        set.etPassword.setText("123456");
        set.etConfirmPassword.setText("123456");
        host.tap(R.id.tv_btn_setpaymentcode_accomplish);
        host.runUntil(MainCrazeActivity.class);

        openFound(main, "支付密码", "设置支付密码");
        host.runUntil(ChangedPassWordActivity.class);
        type("123456");
        SettlePassWordActivity first = host.runUntil(SettlePassWordActivity.class);
        type("654321");
        host.tap(R.id.tv_btn_confirm);
        Activity again = host.await(() -> host.top() != first && host.top() instanceof SettlePassWordActivity ? host.top() : null);
        host.settle();
        // The keypad's confirm key ignores a second press within a second (AntiShake), as a user's pause allows.
        Thread.sleep(1000);
        type("654321");
        host.tap(R.id.tv_btn_confirm);
        // The stand-in took the change; each screen closes with the result that closes the one below it.
        host.runUntil(MainCrazeActivity.class);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isDestroyed());
    }

    /** Types digits on the keypad popup of the screen on top. */
    private void type(String digits) throws Exception {
        for (char c : digits.toCharArray()) {
            host.tap(KEYS[c - '0']);
        }
    }

    private static final int[] KEYS = {R.id.tv_btn_0, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3, R.id.tv_btn_4,
            R.id.tv_btn_5, R.id.tv_btn_6, R.id.tv_btn_7, R.id.tv_btn_8, R.id.tv_btn_9};

    /** Searches from the bottom search button and taps the hit with this title. */
    private void openFound(MainCrazeActivity main, String query, String hit) throws Exception {
        host.tap(R.id.layout_btn_bottom_search);
        EditText search = main.findViewById(R.id.edi_search);
        host.tap(search);
        search.setText(query);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.settle();
        host.tap(host.await(() -> result(main.getWindow().getDecorView(), hit)));
    }

    /** A search hit: a row title (tv_title) showing the text. */
    private static TextView result(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.tv_title && view.isShown()
                && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = result(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
