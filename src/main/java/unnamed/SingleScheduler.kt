package unnamed

import android.os.Looper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler

/**
 * Base for classes that choose the scheduler
 * their singles subscribe on.
 * */
abstract class SingleScheduler {
    /**
     * Subscribes [single] on [scheduler] if one is given;
     * otherwise, when called on the main thread,
     * subscribes it on `Schedulers.io()`.
     * */
    protected fun<T> applySchedulers(single: Single<T>, scheduler: Scheduler?): Single<T> {
        // A given scheduler always wins, even on the main thread.
        return scheduler?.let { single.subscribeOn(it) }
            ?: run {
                var flowable = single
                // Off the main thread, including threads with no Looper, the single is returned
                // unchanged.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    flowable = single.subscribeOn(Schedulers.io())
                }
                flowable
            }
    }
}
