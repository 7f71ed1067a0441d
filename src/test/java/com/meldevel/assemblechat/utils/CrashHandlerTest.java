/*
 * Checks that an exception escaping a background thread is caught by CrashHandler and written to a
 * file that CrashLocalListViewModel then lists. The test points AppApplication.mContext at the
 * sandbox application and clears the JVM-wide handler before installing CrashHandler. It then lets
 * a thread die with a known message and reads both the crash list and the saved file's text.
 */
package com.meldevel.assemblechat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.activity.init.login.CrashLocalListViewModel;
import com.meldevel.assemblechat.entity.LocalCrashBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtCrashIsWrittenWhereTheCrashListReadsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Set first so any code reading the static application context finds this sandbox's
        // application.
        AppApplication.mContext = app;
        // Other Robolectric sandboxes in this JVM load their own CrashHandler and install it as the JVM-wide
        // default; handing on to one of those would bounce the crash between the two copies.
        Thread.setDefaultUncaughtExceptionHandler(null);
        CrashHandler.getInstance().init(app);

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in test");
        });
        crashing.start();
        // join returns only after the thread has terminated, and Java runs the uncaught-exception
        // handler on the dying thread before it ends, so the file exists by the next line.
        crashing.join();

        CrashLocalListViewModel viewModel = new CrashLocalListViewModel();
        // The list is read straight after this call, so the test relies on getCrashLocalList
        // filling mData before it returns.
        viewModel.getCrashLocalList();
        List<LocalCrashBean> crashes = viewModel.getMData().getValue();

        // Exactly one entry is expected, so this sandbox's crash directory must start empty and
        // the crash must be written only once.
        assertEquals(1, crashes.size());
        LocalCrashBean crash = crashes.get(0);
        assertTrue(crash.getTitle().startsWith("crash-"));
        assertFalse(crash.getTime().isEmpty());
        // The saved text must contain the exception class and message as a printed stack trace
        // shows them.
        String text = new String(Files.readAllBytes(new File(crash.getPath()).toPath()), "UTF-8");
        assertTrue(text.contains("IllegalStateException: boom in test"));
    }
}
