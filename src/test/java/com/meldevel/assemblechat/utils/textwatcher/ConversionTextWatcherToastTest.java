/*
 * Checks ConversionTextWatcher fed the amounts "0.01" and "0.00". Typing 5 raises the toast
 * "账户余额不足" (insufficient account balance), and neither listener callback runs. ToastUtils is
 * initialized with the sandbox application first, so the toast is actually shown and ShadowToast
 * records it.
 */
package com.meldevel.assemblechat.utils.textwatcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.hjq.toast.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversionTextWatcherToastTest {

    @Test
    public void anEmptyBalanceRaisesTheInsufficientBalanceToastAndReportsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this init the toast library has no application to show through, and ShadowToast
        // would have nothing to return.
        ToastUtils.init(app);
        EditText editText = new EditText(app);
        List<String> reported = new ArrayList<>();
        editText.addTextChangedListener(new ConversionTextWatcher(editText, "0.01", "0.00",
                new ConversionTextWatcher.OnTextChangeListener() {
                    @Override
                    public void onExceedMAxMoney() {
                        reported.add("exceeded");
                    }

                    @Override
                    public void onAfterTextChanged(String text) {
                        reported.add(text);
                    }
                }));

        // setText runs the attached watcher before it returns, so the assertions below see the
        // watcher's full effect.
        editText.setText("5");

        // This toast text is the app's "insufficient account balance" message.
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        // The edit stops at the toast: the listener hears nothing.
        assertEquals(0, reported.size());
    }
}
