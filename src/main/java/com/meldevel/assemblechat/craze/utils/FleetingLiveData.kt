/*
 * LiveData that hands each value to each keyed observer at most once. setValue stores the value as
 * pending in every key's slot, and an observer fires only when its slot is pending and the emitted
 * value is non-null, then clears its slot.
 */
package com.meldevel.assemblechat.craze.utils

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class FleetingLiveData<T> : MutableLiveData<T> {

    private val observerMap = ArrayMap<String, Any?>()

    constructor() : super()

    constructor(value: T) : super(value)

    public override fun setValue(value: T?) {
        observerMap.entries.forEach {
            it.setValue(value)
        }
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The default key is the owner's simple class name, or empty when there is none, so
        // observers from one owner class share one slot and only the first to run receives each
        // value.
        observe(owner, owner::class.simpleName ?: "") {
            observer.onChanged(it)
        }
    }

    fun observe(owner: LifecycleOwner, key: String = owner::class.simpleName ?: "", observer: ((T) -> Unit)) {
        // Marking the slot unset before observing keeps LiveData's replay of the current value
        // from reaching a newly registered observer.
        observerMap[key] = UNSET
        super.observe(owner, Observer<T> { t ->
            if (observerMap[key] != UNSET && t != null) {
                // 当前Key有值，并且当前值不为null
                @Suppress("UNCHECKED_CAST")
                val value = observerMap[key]
                observer(value as T)
                observerMap[key] = UNSET
            }
        })
    }

    companion object {
        /**
         * 表示当前Key没有待分发值的标志量
         */
        private val UNSET = Object()
        private const val TAG = "FleetingLiveData"
    }
}
