package com.meldevel.assemblechat.craze.fragment.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.WithdrawalOrRechargeActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.ReferrerPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's search: a wallet function found by its name opens that function. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FunctionSearchJobTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.search.withdraw")
    public void withdrawalFoundBySearchOpensTheWithdrawalScreen() throws Exception {
        MainCrazeActivity main = host.launchSignedIn("13900002021");
        ReferrerPopup.close(host, main);
        host.tap(R.id.layout_btn_bottom_search);
        EditText search = main.findViewById(R.id.edi_search);
        host.tap(search);
        search.setText("提现");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.settle();
        host.tap(host.await(() -> result(main.getWindow().getDecorView(), "提现")));

        WithdrawalOrRechargeActivity screen = host.runUntil(WithdrawalOrRechargeActivity.class);
        assertEquals(2, screen.mTransactionType);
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
