/*
 * Robolectric test that hosts an annotated BaseFragment in a FragmentActivity and checks two
 * things. First, the @BindView field points at the view in the fragment's layout. Second, an event
 * posted on EventBus reaches the @EvtNormal method while the fragment is alive, but not after its
 * activity is destroyed.
 */
package com.bririfen.framework.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A framework fragment on a platform layout, so the test needs no app resources. */
    @BindLayout(android.R.layout.simple_list_item_1)
    public static class TitleFragment extends BaseFragment {
        @BindView(android.R.id.text1)
        TextView title;
        /**
         * Counts deliveries of the test event; it is read after main-thread work has run.
         */
        int events;

        @EvtNormal("S.Test.Fragment_Title")
        public void onTitle(AosData data) {
            events++;
        }

        @Override
        public boolean performClick(View view) {
            return false;
        }
    }

    @Test
    public void viewsAreBoundAndEventsReachTheFragmentUntilItIsDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        TitleFragment fragment = new TitleFragment();
        // commitNow runs the transaction at once, so the fragment has its view before the
        // assertions.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        assertSame(fragment.getView().findViewById(android.R.id.text1), fragment.title);
        EventBus.postEvent("S.Test.Fragment_Title", null);
        // Delivery goes through the BG pool, then back to the main thread.
        long end = System.currentTimeMillis() + 5_000;
        // Polls for up to 5 s, running queued main-thread work each turn and yielding so the
        // background delivery can progress.
        while (fragment.events == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertEquals(1, fragment.events);

        controller.pause().stop().destroy();
        // After destroy, one more post and a single idle must leave the count at 1, which shows
        // the method no longer receives the event.
        EventBus.postEvent("S.Test.Fragment_Title", null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, fragment.events);
    }
}
