/*
 * Delivers each set or posted value at most once: setting raises a shared pending flag, and the
 * wrapped observer forwards the value only if it clears that flag.
 */
package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class ConsumerLiveData<T> : MutableLiveData<T> {

    // Set on every new value, cleared by the first delivery while observers are active
    private val pending = AtomicBoolean(false)

    constructor() : super()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        val wrappedObserver = Observer<T> { t ->
            if (hasActiveObservers() && pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

        super.observe(owner, wrappedObserver)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

}
