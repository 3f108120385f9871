/*
 * Thin repository over BundleServices for bundle actions. Each method builds a request body where
 * one is needed, calls the matching service method and passes the result, with an optional
 * Scheduler, to prepareCall or prepareCompletable from BaseRepository. No state is kept between
 * calls, so the methods can be called in any order.
 */
package unnamed

import androidx.collection.ArrayMap
import com.valvavan.rennenia.network.models.orders.BundleNotified
import com.valvavan.rennenia.network.models.orders.NotifiedIgnoredOrder
import com.valvavan.rennenia.network.models.orders.TakeBundle
import io.reactivex.Scheduler

class BundleActions(private val services: BundleServices) : BaseRepository() {

    /**
     * The only method that goes through prepareCall; all the others use prepareCompletable. Its
     * three strings pass to the service unchanged.
     */
    fun fetchDiscardReasons(orderType: String,
                            storeType: String,
                            storekeeperId: String,
                            tag: Scheduler? = null) = prepareCall(services.getDiscardReasons(orderType, storeType, storekeeperId), tag)

    /**
     * Arguments go to TakeBundle positionally in its own order, not this method's parameter order:
     * isFifoNotification fills partial and canBatch fills batching.
     */
    fun takeBundleWithOrdersId(
        bundleId: String = "",
        orderIds: List<String>,
        routeId: String? = null,
        isFifoNotification: Boolean? = null,
        toStoreTime: Double? = null,
        callback: Scheduler? = null,
        canBatch: Boolean? = null,
        isOnGeoQueue: Boolean? = false,
        pointId: Int? = 0
    ) = prepareCompletable(services.takeBundleWithOrdersId(

        TakeBundle(
            bundleId,
            orderIds,

            routeId,
            isFifoNotification,
            toStoreTime,
            canBatch,

            isOnGeoQueue,
            pointId
        )
    ), callback)

    /**
     * Same TakeBundle body as takeBundleWithOrdersId, sent to services.takeBundle, with no
     * defaults.
     */
    fun takeBundle(
        bundleId: String,
        orderIds: List<String>,
        routeId: String?,
        isFifoNotification: Boolean?,
        toStoreTime: Double,
        callback: Scheduler?,
        canBatch: Boolean?,
        isOnGeoQueue: Boolean?,
        pointId: Int?
    ) = prepareCompletable(services.takeBundle(

        TakeBundle(
            bundleId,
            orderIds,
            routeId,
            isFifoNotification,
            toStoreTime,
            canBatch,
            isOnGeoQueue,
            pointId
        )
    ), callback
    )

    /**
     * Posts the notified bundle as it is to the next-gen accept endpoint; nothing in the body is
     * altered here.
     */
    fun acceptBundle(
        bundleNotified: BundleNotified,
        tag: Scheduler? = null
    ) = prepareCompletable(services.acceptBundleNextGen(bundleNotified), tag)

    /**
     * Same shape as acceptBundle, sent to the reject-and-get-new endpoint.
     */
    fun rejectBundle(bundleNotified: BundleNotified, tag: Scheduler? = null) =
        prepareCompletable(services.rejectBundleAndGetNew(bundleNotified), tag)

    /**
     * Sends a record with profileId and bundleId, the current time from DateTimeUtils.formatNow as
     * yyyy-MM-dd HH:mm:ss, status "rejected", a reasons map and the order ids.
     */
    fun discardBundle(
        profileId: Int,
        bundleId: String,
        reasonCode: Int,
        orderIds: List<String>,
        tag: Scheduler? = null
    ) = prepareCompletable(services.postIgnoreOrdersNextGen(
        NotifiedIgnoredOrder(
            profileId,
            bundleId,
            DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"),
            "rejected",
            ArrayMap<String, Int>(2).apply {
                // reasonCode is the only entry, under reason_id; for example, reasonCode 3 gives
                // {reason_id=3}.
                put("reason_id", reasonCode)
            },
            orderIds
        )
    ), tag)

    /**
     * Same body as discardBundle, but with status "ignored" and no reasons map, sent to the
     * notify-ignored endpoint.
     */
    fun notifyIgnoredOrders(
        id: Int,
        bundleId: String,
        orderIds: List<String>,
        tag: Scheduler? = null
    ) = prepareCompletable(services.notifyIgnoredOrdersNextGen(
        NotifiedIgnoredOrder(
            id,
            bundleId,
            DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"),
            "ignored",
            null,
            orderIds
        )
    ), tag)
}
