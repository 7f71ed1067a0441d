/*
 * Starts a screen built on the view-model base activity whose initData posts an event straight
 * away. It then checks that the view model's annotated handler still receives that event. The
 * handler only sets a flag. The test polls the flag for up to five seconds while running the main
 * looper, so the event may arrive either through main-thread messages or from another thread.
 */
package com.meldevel.module_common.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.databinding.ActivityAccountSecurityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseVMActivityTest {

    public static class AnswerViewModel extends BaseViewModel {
        /**
         * The field is volatile because the handler may run on a thread other than the test's, and
         * the poll loop reads the flag without locking.
         */
        volatile boolean answered;

        /**
         * Uses the same key that initData posts.
         */
        @EvtNormal("S.Test.Answer")
        public void onAnswer(AosData data) {
            answered = true;
        }
    }

    /** A screen whose data load is answered at once, as a fast server can. */
    public static class AnsweredAtOnceActivity extends BaseVMActivity<ActivityAccountSecurityBinding, AnswerViewModel> {
        @Override
        protected void initView() {
        }

        @Override
        protected void initViewObservable() {
        }

        @Override
        protected void initData() {
            // This is posted during activity setup, so the view model has to be ready to receive
            // events by the time the base activity calls initData.
            EventBus.postEvent("S.Test.Answer", null);
        }
    }

    @Test
    public void anAnswerToTheDataLoadReachesTheViewModel() throws Exception {
        AnsweredAtOnceActivity screen = Robolectric.buildActivity(AnsweredAtOnceActivity.class).setup().get();
        long end = System.currentTimeMillis() + 5000;
        // The loop ends as soon as the flag is set or after 5000 ms. Each pass runs the pending
        // main-thread messages and then sleeps 10 ms so that other threads can deliver.
        while (!screen.mViewModel.answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screen.mViewModel.answered);
    }
}
