/*
 * Keeps one shared MutableLiveData per string key in a process-wide map, created on first request
 * and handed out by with. Each bus LiveData counts its setValue calls. Every observer is wrapped
 * in SkipOldValueObserver, which records that count when it subscribes and forwards only values
 * set later. observeForever also keeps a map from the caller's observer to its wrapper so that
 * removeObserver can find the wrapper.
 */
package com.meldevel.module_common.utils.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 以字符串为 key 的 LiveData 事件总线。
 * 同一 key 共用一个 LiveData；observe 之前发出的值不会补发给新的观察者。
 */
public final class LiveDataBus {

    /**
     * Not guarded on its own; it is only read and written inside the synchronized with, so two
     * threads asking for a new key get the same instance.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return SingletonHolder.instance;
    }

    /**
     * The type is neither checked nor stored: one key yields one instance whatever type is asked
     * for.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        /** 每次 setValue 加一，观察者只接收订阅之后的值 */
        private int version = 0;
        /** observeForever 传入的观察者与其包装对象的对应关系，用于 removeObserver */
        private final Map<Observer<? super T>, Observer<? super T>> foreverWrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // The count is raised before super.setValue because LiveData dispatches inside
            // setValue, and the wrappers compare against this field during that dispatch.
            // postValue also ends here, since MutableLiveData.postValue calls setValue on the main
            // thread.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // LiveData replays the current value to a newly active observer; the wrapper's start
            // version makes it drop that replay.
            super.observe(owner, new SkipOldValueObserver<>(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            Observer<? super T> wrapper = new SkipOldValueObserver<>(this, observer);
            foreverWrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Falls back to the given observer when it was not registered through observeForever.
            Observer<? super T> wrapper = foreverWrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }

    private static class SkipOldValueObserver<T> implements Observer<T> {
        private final BusMutableLiveData<?> liveData;
        private final Observer<? super T> observer;
        private final int startVersion;

        SkipOldValueObserver(BusMutableLiveData<?> liveData, Observer<? super T> observer) {
            this.liveData = liveData;
            this.observer = observer;
            // Example: after two values have been set, version is 2. The replay arrives while
            // version is still 2 and is dropped; the next setValue raises it to 3 and is
            // forwarded.
            this.startVersion = liveData.version;
        }

        @Override
        public void onChanged(T t) {
            if (liveData.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }

    /**
     * The bus is created when get is first called, and class initialization makes that creation
     * happen once across threads.
     */
    private static class SingletonHolder {
        private static final LiveDataBus instance = new LiveDataBus();
    }
}
