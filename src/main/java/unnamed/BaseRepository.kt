package unnamed

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base of the repositories and APIs over the Retrofit services: a call runs on the given scheduler,
 * or on the io scheduler when none is given, and delivers on the main thread (its callers touch
 * LiveData and views in their callbacks).
 */
abstract class BaseRepository {

    fun <T : Any> prepareCall(call: Single<T>, scheduler: Scheduler? = null): Single<T> =
        call.subscribeOn(scheduler ?: Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun prepareCompletable(call: Completable, scheduler: Scheduler? = null): Completable =
        call.subscribeOn(scheduler ?: Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T : Any> Single<T>.withRequest(scheduler: Scheduler? = null): Single<T> = prepareCall(this, scheduler)

    fun Completable.withCompletableRequest(scheduler: Scheduler? = null): Completable =
        prepareCompletable(this, scheduler)
}
