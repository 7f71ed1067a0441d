/*
 * Feeds MNPasswordEditText key presses the way the pay screens' number keyboard does. It checks
 * that the view keeps six digits and reports each change with a flag saying whether the entry is
 * complete. The listener records every report in order. The last two reports therefore show the
 * step from five digits (not complete) to six digits (complete), and that the seventh key adds no
 * further report.
 */
package com.meldevel.assemblechat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay-password boxes fed with key presses, as the number keyboard of the pay screens does.
 */
@RunWith(RobolectricTestRunner.class)
public class MNPasswordEditTextTest {

    @Test
    public void reportsSixTypedDigitsAsComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built in code and set as the whole content view, so no layout file is
        // involved.
        MNPasswordEditText editText = new MNPasswordEditText(activity);
        activity.setContentView(editText);
        editText.requestFocus();
        List<String> texts = new ArrayList<>();
        List<Boolean> complete = new ArrayList<>();
        // The texts and flags go into two lists that share the same index, one entry per report.
        editText.setOnTextChangeListener((text, isComplete) -> {
            texts.add(text);
            complete.add(isComplete);
        });

        for (int keyCode : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7}) {
            // Each key is sent as a down event followed by an up event, as a real key press
            // arrives.
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }

        // The seventh digit does not fit in the six boxes.
        assertEquals("123456", editText.getText().toString());
        assertEquals("123456", texts.get(texts.size() - 1));
        assertTrue(complete.get(complete.size() - 1));
        // If the seventh key had produced another report, this second-to-last entry would be
        // "123456". "12345" shows that pressing a key with all six boxes full reports nothing.
        assertEquals("12345", texts.get(texts.size() - 2));
        assertFalse(complete.get(complete.size() - 2));
    }
}
