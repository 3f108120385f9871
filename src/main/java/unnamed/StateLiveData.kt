package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData with the names view models use for it. update, post and their synonyms post the
 * value, so observers get it once the main thread's current work is done (a screen that gets it in
 * onActivityResult has resumed by then); setImmediately sets it at once.
 */
open class StateLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    fun update(value: T) = postValue(value)

    fun emit(value: T) = update(value)

    fun setData(value: T) = update(value)

    fun set(value: T) = update(value)

    fun setState(value: T) = update(value)

    fun publish(value: T) = update(value)

    fun setImmediately(value: T) = setValue(value)

    fun post(value: T) = postValue(value)

    fun postData(value: T) = postValue(value)

    fun postState(value: T) = postValue(value)

    fun getData(): T? = value

    fun currentValue(): T? = value

    fun current(): T? = value

    fun get(): T? = value

    fun getState(): T? = value
}

// The same live value under the other names its callers use.
typealias MutableLiveValue<T> = StateLiveData<T>
typealias MutableLiveState<T> = StateLiveData<T>
typealias LiveValue<T> = StateLiveData<T>
typealias PostableLiveData<T> = StateLiveData<T>
typealias UpdatableLiveData<T> = StateLiveData<T>
typealias ObservableValue<T> = StateLiveData<T>
typealias MutableStateLiveData<T> = StateLiveData<T>
