/*
 * Checks ACTitleBar as inflated from activity_setting_new inside a live Activity. setTitle shows
 * the given text, and with no listener a back click finishes the screen. Once a listener is set,
 * left and right clicks go to it with the clicked view, and the screen stays open. setUp builds a
 * fresh Activity and finds tb_top before each test, so the listener from one test never reaches
 * the other.
 */
package com.meldevel.assemblechat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.meldevel.assemblechat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The title bar of the settings screen layout (activity_setting_new) in a running Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ACTitleBarTest {
    private Activity activity;
    private ACTitleBar titleBar;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the activity is live and isFinishing starts
        // out false.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_setting_new);
        // The layout is set after setup, so the title bar is inflated into a resumed activity.
        titleBar = activity.findViewById(R.id.tb_top);
    }

    @Test
    public void showsTheTitleAndItsBackFinishesTheScreen() {
        titleBar.setTitle("设置");
        assertEquals("设置", titleBar.getTitleView().getText().toString());

        titleBar.getLeftView().performClick();
        // With no listener set, the left view's default action is to finish the hosting activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTitleBarListenerTakesTheBackClickInsteadOfFinishing() {
        // Slot 0 holds the view passed to onLeftClick and slot 1 the view passed to onRightClick,
        // so assertSame can check the exact view instance.
        View[] clicked = new View[2];
        titleBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                clicked[0] = v;
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                clicked[1] = v;
            }
        });
        titleBar.setRightTitle("保存");
        titleBar.getLeftView().performClick();
        titleBar.getRightView().performClick();

        // The activity not finishing shows that a set listener replaces the default finish on a
        // back click.
        assertFalse(activity.isFinishing());
        assertSame(titleBar.getLeftView(), clicked[0]);
        assertSame(titleBar.getRightView(), clicked[1]);
    }
}
