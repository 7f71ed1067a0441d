/*
 * Robolectric test that the application built from the manifest is AppApplication and that its
 * static accessors return it. It then checks that ActivityManagerUtil follows one activity:
 * current, present and in the foreground while it runs, and neither present nor in the foreground
 * after it is destroyed.
 */
package com.meldevel.assemblechat;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void manifestApplicationIsCreatedAndTracksActivities() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
        assertSame(AppApplication.getInstance(), AppApplication.getContext());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ActivityManagerUtil manager = ActivityManagerUtil.getInstance();
        // setup() runs the activity through create, start and resume, so the manager must already
        // report it here.
        assertSame(controller.get(), manager.getCurrentActivity());
        assertTrue(manager.isActivityExist(Activity.class));
        assertTrue(manager.isAppForeground());

        controller.pause().stop().destroy();
        assertTrue(!manager.isAppForeground());
        assertTrue(!manager.isActivityExist(Activity.class));
    }
}
