/*
 * Checks two event channels against lifecycle owners held in RESUMED. The first is the keyed bus,
 * where a value set under a key reaches current observers but is not replayed to observers added
 * later. The second is the single-shot LiveData, where a value is handed to observers at most
 * once. Observers are called synchronously from setValue here because the owners are already
 * active and the test runs on the main thread.
 */
package com.meldevel.module_common.utils.event;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    private static class Owner implements LifecycleOwner {
        /**
         * The registry is created in the field initialiser and moved to RESUMED in the
         * constructor, so observe() treats each owner as active straight away.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void busDeliversEachValueOnceAndNotToLateObservers() {
        Owner owner = new Owner();
        List<Pair> received = new ArrayList<>();
        // Observes the key with a type, while the value below is set through the untyped with();
        // the value arrives only if both calls return the same channel.
        LiveDataBus.get().with("S.Event.REFRESH_CONTACT_MODIFY_NAME", Pair.class).observe(owner, received::add);

        // ModifyGroupChatNickNameActivity posts (groupID, name) under the same key without a type
        LiveDataBus.get().with("S.Event.REFRESH_CONTACT_MODIFY_NAME").setValue(Pair.create("g1", "new name"));
        assertEquals(1, received.size());
        assertEquals("new name", received.get(0).second);

        // a page that starts observing later does not get the old event
        List<Object> late = new ArrayList<>();
        // A plain LiveData would hand its latest value to a new active observer; the bus holds
        // that back, so late stays empty.
        LiveDataBus.get().with("S.Event.REFRESH_CONTACT_MODIFY_NAME").observe(new Owner(), late::add);
        assertEquals(0, late.size());
        assertEquals(1, received.size());
    }

    @Test
    public void singleLiveEventIsHandledOnlyOnce() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        event.observe(new Owner(), first::add);
        event.setValue("error");
        assertEquals(1, first.size());

        // a recreated page observing again does not see the handled error
        List<String> second = new ArrayList<>();
        // The second observer gets nothing because the first observer has already consumed the
        // value.
        event.observe(new Owner(), second::add);
        assertEquals(0, second.size());

        event.setValue("error2");
        // The total is 2, not 3, so error2 reached exactly one of the two observers.
        assertEquals(2, first.size() + second.size());
    }
}
