/*
 * Flags a value for one-time delivery only if observers are active when it is set or posted, so
 * values set with no active observer are stored but never forwarded.
 */
package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class PublishLiveData<T> : MutableLiveData<T> {

    // Only values set while observers are active get delivered, and only once
    private val pending = AtomicBoolean(false)

    constructor() : super()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        val wrappedObserver = Observer<T> { t ->
            if (pending.compareAndSet(true, false))
                observer.onChanged(t)
        }

        super.observe(owner, wrappedObserver)
    }

    override fun setValue(value: T?) {
        // The check happens at set time, so a value set while the owner is stopped is not flagged
        // and is not forwarded when the observer becomes active again.
        if (hasActiveObservers()) pending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        if (hasActiveObservers()) pending.set(true)
        super.postValue(value)
    }
}
