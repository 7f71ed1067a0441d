/*
 * Lays out a letter index view at 40 by 560 px in a Robolectric activity and records every
 * listener callback in one list. It then feeds the view a down, two moves and an up, and checks
 * the exact order of callbacks. Each event goes through dispatchTouchEvent, so the view's own
 * touch handling decides what gets reported.
 */
package com.meldevel.assemblechat.view.slidebar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index of the contact pickers: a touch reports the letter under the finger once, and
 * lifting it cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class LetterIndexViewTest {

    @Test
    public void reportsTheLetterUnderTheTouch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LetterIndexView view = new LetterIndexView(activity);
        // 28 entries ("↑", A-Z, "#") of 20 px each.
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(560, View.MeasureSpec.EXACTLY));
        // The view needs layout as well as measure, because getHeight() stays 0 until layout and
        // the 20 px bands are taken from the 560 px height.
        view.layout(0, 0, 40, 560);
        List<String> events = new ArrayList<>();
        view.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                events.add(letter);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });

        // With 20 px per entry, y 70 falls in the band from 60 to 80, which is index 3 when "↑" is
        // 0, A is 1 and B is 2.
        touch(view, MotionEvent.ACTION_DOWN, 70);  // entry 3: "C"
        touch(view, MotionEvent.ACTION_MOVE, 75);  // still "C": not reported again
        // y 545 lies in the band from 540 to 560, the 28th band, so it is index 27.
        touch(view, MotionEvent.ACTION_MOVE, 545); // last entry: "#"
        touch(view, MotionEvent.ACTION_UP, 545);

        assertEquals(List.of("C", "#", "cancel"), events);
    }

    /**
     * Builds a single-pointer event at x 20, the middle of the 40 px width, with its down time and
     * event time both set to now. The event is recycled after dispatch because obtain() takes it
     * from a shared pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 20, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
