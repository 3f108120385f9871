/*
 * Declares Retrofit GET endpoints for storekeeper performance metrics, each returning an RxJava
 * Single that issues its request when subscribed and emits the parsed model or an error.
 */
package unnamed

import com.rennenia.perfomance.network.models.AcceptanceMetrics
import com.rennenia.perfomance.network.models.AcceptanceRateNext
import com.rennenia.perfomance.network.models.Metric
import com.rennenia.perfomance.network.models.MetricPageResponse
import com.rennenia.perfomance.network.models.PeakHours
import com.rennenia.perfomance.network.models.SummaryMetricsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface MetricsApi {
    
    /**
     * Both copies endpoints take all abbreviations in one string query value, so any joining of
     * several abbreviations is up to the caller.
     */
    @GET("api/sk-score-history/copies/by-key")
    fun getSkScoreHistoryCopies(@Query("abbreviation") abbreviationsQuery: String): Single<MetricPageResponse>

    @GET("api/cns-gateway-ms/metrics/copies/by-key")
    fun getCopiesByKey(@Query("abbreviation") abbreviationsQuery: String): Single<MetricPageResponse>

    @GET("api/cns-gateway-ms/peak-hours")
    fun getPeakHours(@Query("city_id") cityId: Int): Single<List<PeakHours>>

    /**
     * metric_name fills a path segment, which Retrofit URL-encodes unless told otherwise.
     */
    @GET("api/cns-gateway-ms/metrics/detail/{metric_name}")
    fun getMetricDetail(@Path("metric_name") metricName: String): Single<Metric>

    @GET("api/cns-gateway-ms/metrics/storekeeper")
    fun getSummaryMetrics(): Single<SummaryMetricsResponse>

    /**
     * auto_accept_on is typed as String, so its textual form is chosen by the caller.
     */
    @GET("api/cns-gateway-ms/storekeeper/{storekeeper_id}/counter_name/auto_acceptance_counter/metric_name/acceptance_rate")
    fun getAcceptanceRate(
        @Path("storekeeper_id") idStorekeeper: Int,
        @Query("auto_accept_on") hasAutoAcceptanceOn: String
    ): Single<AcceptanceMetrics>

    @GET("api/cns-gateway-ms/v1/storekeeper/metrics/next-acceptance-rate")
    fun getNextAcceptanceRate(): Single<AcceptanceRateNext>
}
