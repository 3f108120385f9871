/*
 * Declares the HTTP endpoints for the map's points to Retrofit, which turns each annotated method
 * into a request on a relative path under one gateway prefix. Calls returning Single emit the
 * decoded response body, while Completable ones only report success or error. With Retrofit's
 * RxJava adapter, no request goes out until the result is subscribed.
 */
package unnamed

import com.rennenia.earnings.models.CardDeliveryPoints
import com.rennenia.earnings.models.DebtPointsInfo
import com.rennenia.earnings.models.IssueDebtPoint
import com.rennenia.earnings.models.IssueDebtRazon
import com.rennenia.earnings.models.OnlineScreenData
import com.valvavan.rennenia.network.models.DebtPointInstructions
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsBody
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsResponse
import com.valvavan.rennenia.network.models.orders.RainReportResponse
import com.valvavan.rennenia.network.models.orders.UndeliveredFlowResponse
import com.valvavan.rennenia.network.models.orders.request.StoreIdBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The points of the map and their reports, built by ServiceManager against the country services:
 * card delivery and debt collection points, the online screen, market problems and rain reports.
 */
interface PointsService {

    /**
     * Shares its path with getProblemsMarketReasons, and only the method differs: POST sends a
     * body and GET sends none.
     */
    @POST("api/cns-gateway-ms/points/market-reasons")
    fun getMarketReasons(@Body body: ProblemsMarketReasonsBody): Single<ProblemsMarketReasonsResponse>

    @GET("api/cns-gateway-ms/points/market-reasons")
    fun getProblemsMarketReasons(): Single<ProblemsMarketReasonsResponse>

    @POST("api/cns-gateway-ms/points/rain-report")
    fun sendRainReport(@Body body: RainReportResponse): Completable

    /**
     * The map goes out as the request body, one entry per name with its boolean.
     */
    @POST("api/cns-gateway-ms/points/preferences")
    fun submitPreferences(@Body body: Map<String, Boolean>): Completable

    @GET("api/cns-gateway-ms/points/card-delivery-points")
    fun getCardDeliveryPoints(): Single<CardDeliveryPoints>

    /**
     * Retrofit leaves out a query parameter whose value is null, so count may be omitted. amount
     * is a non-null Double and is always sent, written by toString, so 12.5 becomes 12.5.
     */
    @GET("api/cns-gateway-ms/points/debt-points/instructions")
    fun getDebtPointInstructions(
        @Query("ally") ally: String,
        @Query("count") count: Int?,
        @Query("amount") amount: Double
    ): Single<DebtPointInstructions>

    /**
     * code is written into the path, so 7 gives debt-points/7. A null subtype drops that query
     * parameter.
     */
    @GET("api/cns-gateway-ms/points/debt-points/{code}")
    fun getDebtPointsInfo(@Path("code") code: Int, @Query("subtype") subtype: String?): Single<DebtPointsInfo>

    /**
     * orderId fills the path segment and is URL-encoded by Retrofit.
     */
    @GET("api/cns-gateway-ms/points/undelivered-flow/{order_id}")
    fun getUndeliveredFlow(@Path("order_id") orderId: String): Single<UndeliveredFlowResponse>

    @GET("api/cns-gateway-ms/points/debt-points/issue-reasons")
    fun getIssueDebtReasons(): Single<List<IssueDebtRazon>>

    @POST("api/cns-gateway-ms/points/debt-points/issues")
    fun reportIssueDebtPoint(@Body body: IssueDebtPoint): Completable

    @POST("api/cns-gateway-ms/points/stores/report")
    fun reportStore(@Body body: StoreIdBody): Completable

    /**
     * Every parameter is non-null, so each query key is always sent. isExclusive goes out as true
     * or false, and the coordinates go out through their toString.
     */
    @GET("api/cns-gateway-ms/points/online-screen")
    fun getOnlineScreenData(
        @Query("city_address_id") cityAddressId: Int,
        @Query("transport") transportationCode: Int,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("level") level: String,
        @Query("is_exclusive") isExclusive: Boolean
    ): Single<OnlineScreenData>
}
