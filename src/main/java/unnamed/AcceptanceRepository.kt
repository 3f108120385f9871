/*
 * Wraps two MetricsApi acceptance requests in BaseRepository's prepareCall, handing each the
 * request Single and an optional Scheduler that defaults to null.
 */
package unnamed

import com.rennenia.perfomance.network.models.AcceptanceMetrics
import com.rennenia.perfomance.network.models.AcceptanceRateNext
import io.reactivex.Single
import io.reactivex.Scheduler

class AcceptanceRepository(private val services: MetricsApi) : BaseRepository() {
    /**
     * Passes service and autoAccept to getAcceptanceRate unchanged and does not check either
     * value.
     */
    fun fetchAcceptanceMetrics(
        service: Int,
        autoAccept: String,
        callback: Scheduler? = null
    ): Single<AcceptanceMetrics> {
        return prepareCall(
            services.getAcceptanceRate(service, autoAccept),
            callback
        )
    }

    fun fetchAcceptanceRateNext(callback: Scheduler? = null): Single<AcceptanceRateNext> {
        return prepareCall(
            services.getNextAcceptanceRate(),
            callback
        )
    }
}
