/*
 * Drives the screening time picker dialog through its own views. The test finds the wheels and
 * text views in the dialog's window, moves the first wheel one year on and clicks the confirm
 * text. It then checks that the callback got exactly one date string starting with next year and
 * that the dialog closed.
 */
package com.meldevel.assemblechat.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.meldevel.assemblechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimePickerFlowTest {

    @Test
    public void theScreeningPickerReturnsTheChosenYear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback adds "year-month-day" here, so the list's size shows how many times confirm
        // fired.
        List<String> picked = new ArrayList<>();

        DialogHelper.getInstance().screeningShareTimePickerPopup(activity,
                (date, year, month, day) -> picked.add(year + "-" + month + "-" + day));
        // This is the dialog the helper just showed; null would mean it showed none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        View content = dialog.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(content, wheels, texts);
        // Year wheel first; the range starts today, so one step on is next year.
        NumberPicker year = wheels.get(0);
        // If the wheel stands on the current year, one step makes it the next year, which is the
        // prefix checked below.
        year.setValue(year.getValue() + 1);
        String confirm = activity.getString(R.string.str_text_pop_confirm);
        // Every text view whose text equals the confirm string is clicked, so a second view with
        // that label would fire the callback twice and fail the size check.
        for (TextView t : texts) if (confirm.contentEquals(t.getText())) t.performClick();
        // Runs the click work and dismissal posted to the main looper before the asserts read
        // their results.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar now = Calendar.getInstance();
        assertEquals(1, picked.size());
        assertTrue(picked.get(0), picked.get(0).startsWith((now.get(Calendar.YEAR) + 1) + "-"));
        assertTrue("the picker closes on confirm", !dialog.isShowing());
    }

    /**
     * Walks the view tree depth first. A NumberPicker is recorded but not entered, so its inner
     * text field stays out of texts. Wheels are listed in layout child order, which is why index 0
     * is taken as the year wheel.
     */
    private static void collect(View v, List<NumberPicker> wheels, List<TextView> texts) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
            return;
        }
        if (v instanceof TextView) texts.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels, texts);
        }
    }
}
