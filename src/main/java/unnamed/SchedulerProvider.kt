package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Where Rx work runs: background() and scheduler() on the IO pool, mainThread() and
 * observeScheduler() on the Android main thread.
 */
class SchedulerProvider {
    companion object {
        @JvmStatic
        fun background(): Scheduler = Schedulers.io()

        @JvmStatic
        fun scheduler(): Scheduler = Schedulers.io()

        @JvmStatic
        fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

        @JvmStatic
        fun observeScheduler(): Scheduler = AndroidSchedulers.mainThread()
    }
}
