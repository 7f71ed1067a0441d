/*
 * Lets view models observe lifecycles using DefaultLifecycleObserver's no-op default callbacks.
 */
package com.meldevel.module_common.base;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface IBaseViewModel extends DefaultLifecycleObserver {
}
