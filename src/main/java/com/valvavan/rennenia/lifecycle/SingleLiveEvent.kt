/*
 * Adds observeSingleEvent, which forwards a value only when it differs from the last one
 * forwarded, so repeats and lifecycle re-deliveries are skipped.
 */
package com.valvavan.rennenia.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class SingleLiveEvent<T> : MutableLiveData<T>() {

    // Last value handed to the observer; equal values are skipped
    private var value: T? = null

    fun observeSingleEvent(owner: LifecycleOwner, observer: (t: T) -> Unit) {
        val singleEventObserver = { t: T ->
            if (t != value) {
                observer(t)
                value = t
            }
        }
        super.observe(owner) { singleEventObserver(it) }
    }

}
