package unnamed

import androidx.lifecycle.MutableLiveData

// Applies the reducer to the current value, if any; posts it when async
inline fun <T : Any> MutableLiveData<T>.update(async: Boolean = false, reducer: (T) -> T) {
    // Does nothing while value is null. postValue allows background threads; the direct setter
    // must run on the main thread.
    value?.let {
        when (async) {
            true -> postValue(reducer(it))
            else -> value = reducer(it)
        }
    }
}
