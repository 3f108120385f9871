/*
 * Exposes point, debt, store-report and geo-queue endpoints as RxJava Single and Completable
 * streams. Most calls go to PointsService, and the three queue calls go to OrderMicroService.
 * Every request passes through BaseRepository's prepareCall or prepareCompletable. Methods that
 * take a Scheduler forward it with the request, while the queue methods pass none.
 * getOnlineScreenData is the only method that reads ProfileManager to fill request parameters.
 */
package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DebtPointInstructions
import com.valvavan.rennenia.network.models.geoQueue.GeoQueueCheckInRequestModel
import com.valvavan.rennenia.network.models.geoQueue.GeoQueueExitPointRequest
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsBody
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsResponse
import com.valvavan.rennenia.network.models.orders.RainReportResponse
import com.valvavan.rennenia.network.models.orders.UndeliveredFlowResponse
import com.valvavan.rennenia.network.models.orders.request.StoreIdBody
import com.rennenia.earnings.models.CardDeliveryPoints
import com.rennenia.earnings.models.DebtPointsInfo
import com.rennenia.earnings.models.IssueDebtPoint
import com.rennenia.earnings.models.IssueDebtRazon
import com.rennenia.earnings.models.OnlineScreenData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

@Suppress("TooManyFunctions")
class OperationsRepository(
    private val serviceManager: ServiceManager,
    private val profileManager: ProfileManager,
    private val microServices: OrderMicroService
) : BaseRepository() {

    /**
     * This is a getter, not a stored field: each access asks serviceManager for PointsService
     * again, so each method uses whatever instance it returns at call time.
     */
    private val pointsService: PointsService
        get() = serviceManager.getService(PointsService::class.java)

    /**
     * callback is handed to prepareCall together with the request, and its default of null is
     * passed through unchanged.
     */
    fun getMarketReasons(data: ProblemsMarketReasonsBody, callback: Scheduler? = null): Single<ProblemsMarketReasonsResponse> =
        prepareCall(pointsService.getMarketReasons(data), callback)

    fun sendRainReport(data: RainReportResponse, callback: Scheduler? = null): Completable =
        prepareCompletable(pointsService.sendRainReport(data), callback)

    fun submitPreferences(request: Map<String, Boolean>, callback: Scheduler? = null): Completable =
        prepareCompletable(pointsService.submitPreferences(request), callback)

    /**
     * Unlike the PointsService methods, the queue calls take no Scheduler and call
     * prepareCompletable with the request alone.
     */
    fun checkIn(releaseBody: GeoQueueCheckInRequestModel) =
        prepareCompletable(microServices.checkInGeoQueue(releaseBody))

    fun exitGeoQueue(releaseBody: GeoQueueExitPointRequest) =
        prepareCompletable(microServices.leaveGeoQueue(releaseBody))

    /** Gives up the turbo queue turn held at the store. */
    fun liberateOrders(storeId: Int) =
        prepareCompletable(microServices.liberateTurboQueue(StoreIdBody(storeId)))

    fun getCardDeliveryPoints(callback: Scheduler? = null): Single<CardDeliveryPoints> =
        prepareCall(pointsService.getCardDeliveryPoints(), callback)

    fun getDebtPointInstructions(ally: String, count: Int?, amount: Double, callback: Scheduler? = null): Single<DebtPointInstructions> =
        prepareCall(pointsService.getDebtPointInstructions(ally, count, amount), callback)

    fun getDebtPointsInfo(code: Int, subtype: String? = null, callback: Scheduler? = null): Single<DebtPointsInfo> =
        prepareCall(pointsService.getDebtPointsInfo(code, subtype), callback)

    fun getUndeliveredFlow(orderId: String, callback: Scheduler? = null): Single<UndeliveredFlowResponse> =
        prepareCall(pointsService.getUndeliveredFlow(orderId), callback)

    fun getIssueDebtReasons(callback: Scheduler? = null): Single<List<IssueDebtRazon>> =
        prepareCall(pointsService.getIssueDebtReasons(), callback)

    fun getProblemsMarketReasons(callback: Scheduler? = null): Single<ProblemsMarketReasonsResponse> =
        prepareCall(pointsService.getProblemsMarketReasons(), callback)

    fun getOnlineScreenData(valvavanLocation: LocationInfo, callback: Scheduler? = null): Single<OnlineScreenData> {
        val transportationCode = profileManager.getTransportationCode()
        // An empty level name falls back to "rookie": "" becomes "rookie", while "gold" passes
        // through unchanged.
        val level = profileManager.getLevelName().ifEmpty { "rookie" }
        // The profile may be null; orZero resolves the resulting null id before it is converted to
        // Int.
        val cityAddressId = profileManager.profile?.cityAddressId.orZero().toInt()
        // The service call takes its arguments in a fixed order: city id, transportation code,
        // latitude, longitude, level, then the exclusive-storekeeper flag.
        return prepareCall(
            pointsService.getOnlineScreenData(
                cityAddressId,
                transportationCode,
                valvavanLocation.latitude,
                valvavanLocation.longitude,
                level,
                profileManager.isExclusiveStorekeeper()
            ), callback
        )
    }

    /**
     * The store id is wrapped in StoreIdBody, the same body liberateOrders sends, but this request
     * goes to PointsService.
     */
    fun reportStore(storeId: Int, callback: Scheduler? = null): Completable =
        prepareCompletable(pointsService.reportStore(StoreIdBody(storeId)), callback)

    fun reportIssueDebtPoint(issueInfo: IssueDebtPoint, callback: Scheduler? = null): Completable =
        prepareCompletable(pointsService.reportIssueDebtPoint(issueInfo), callback)
}
