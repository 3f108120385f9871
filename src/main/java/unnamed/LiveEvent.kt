package unnamed

import android.os.Looper
import com.valvavan.rennenia.lifecycle.PublishLiveData

/**
 * A one-time event for the screen: each value emitted while it is observed reaches the screen
 * once, and nothing is replayed to a later observer.
 */
class LiveEvent<T> : PublishLiveData<T>() {

    /**
     * Sets the value at once on the main thread and posts it from any other thread.
     */
    fun emit(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
