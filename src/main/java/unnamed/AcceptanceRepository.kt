package unnamed

import com.rennenia.perfomance.network.models.AcceptanceMetrics
import com.rennenia.perfomance.network.models.AcceptanceRateNext

internal class AcceptanceRepository(private val services: MetricsApi) : BaseRepository() {
    /**
     * The service and autoAccept values are passed to the API unchanged. The callback is optional
     * and defaults to null.
     */
    fun fetchAcceptanceMetrics(
        service: Int,
        autoAccept: String,
        callback: ApiCallback? = null
    ): ApiCall<AcceptanceMetrics> {
        return withCallback(
            services.getAcceptanceRate(service, autoAccept),
            callback
        )
    }

    fun fetchAcceptanceRateNext(callback: ApiCallback? = null): ApiCall<AcceptanceRateNext> {
        return withCallback(
            services.getNextAcceptanceRate(),
            callback
        )
    }
}
