/*
 * Extends MutableLiveData so that a value set once reaches observers once: setValue raises a
 * pending flag, and each observe wrapper forwards a value only if it can clear that flag.
 */
package com.meldevel.module_common.utils.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性事件：每个设置的值只分发一次（如错误提示、Toast），页面重建后不会再次收到。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // The flag is cleared in one atomic step, so the first wrapper to run forwards the
            // value. Every other observer of this instance gets nothing for that value, and
            // neither does any later replay, such as after recreation.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
