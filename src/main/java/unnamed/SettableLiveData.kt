package unnamed

import androidx.lifecycle.MutableLiveData

/** Live data that its view model sets and posts to; androidx MutableLiveData does the job. */
typealias SettableLiveData<T> = MutableLiveData<T>
