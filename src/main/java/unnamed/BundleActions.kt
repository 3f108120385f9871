package unnamed

import androidx.collection.ArrayMap
import com.valvavan.rennenia.network.models.orders.BundleNotified
import com.valvavan.rennenia.network.models.orders.NotifiedIgnoredOrder
import com.valvavan.rennenia.network.models.orders.TakeBundle
import io.reactivex.Scheduler

class BundleActions(private val services: BundleServices) : BaseRepository() {

    fun fetchDiscardReasons(orderType: String,
                            storeType: String,
                            storekeeperId: String,
                            tag: Scheduler? = null) = prepareCall(services.getDiscardReasons(orderType, storeType, storekeeperId), tag)

    /**
     * Arguments go to TakeBundle positionally in its own order, not this method's parameter order.
     */
    fun takeBundleWithOrderMultiKitOrders(
        bundleId: String = "",
        ordersId: List<String>,
        newBundleId: String? = null,
        isNewMulti: Boolean? = null,
        isGhostBundle: Double? = null,
        tag: Scheduler? = null,
        versionMulti: Boolean? = null,
        isKitOrdersMulti: Boolean? = false,
        countKitsOrdersMulti: Int? = 0
    ) = prepareCompletable(services.takeBundleWithOrdersId(

        TakeBundle(
            bundleId,
            ordersId,

            newBundleId,
            isNewMulti,
            isGhostBundle,
            versionMulti,

            isKitOrdersMulti,
            countKitsOrdersMulti
        )
    ), tag)

    /**
     * Same TakeBundle body as takeBundleWithOrderMultiKitOrders, sent to services.takeBundle, with
     * no defaults.
     */
    fun takeBundle(
        bundleId: String,
        orderIds: List<String>,
        newBundleId: String?,
        isMulti: Boolean?,
        isGhostBundle: Double,
        tag: Scheduler?,
        versionMulti: Boolean?,
        isKitOrdersMulti: Boolean?,
        countKitsOrdersMulti: Int?
    ) = prepareCompletable(services.takeBundle(

        TakeBundle(
            bundleId,
            orderIds,
            newBundleId,
            isMulti,
            isGhostBundle,
            versionMulti,
            isKitOrdersMulti,
            countKitsOrdersMulti
        )
    ), tag
    )

    fun acceptBundle(
        bundleNotified: BundleNotified,
        tag: Scheduler? = null
    ) = prepareCompletable(services.acceptBundleNextGen(bundleNotified), tag)

    fun rejectBundleAndGet(bundleNotified: BundleNotified, tag: Scheduler? = null) =
        prepareCompletable(services.rejectBundleAndGetNew(bundleNotified), tag)

    /**
     * Sent with status "rejected" and a timestamp taken at call time.
     */
    fun ignoreOrders(
        id: Int,
        bundleId: String,
        reasonId: Int,
        orderIds: List<String>,
        tag: Scheduler? = null
    ) = prepareCompletable(services.postIgnoreOrdersNextGen(
        NotifiedIgnoredOrder(
            id,
            bundleId,
            DateUtils2.formatNow("yyyy-MM-dd HH:mm:ss"),
            "rejected",
            ArrayMap<String, Int>(2).apply {
                // The only entry, so the reason map is sent with the single key reason_id.
                put("reason_id", reasonId)
            },
            orderIds
        )
    ), tag)

    /**
     * Unlike ignoreOrders, status is "ignored" and no reason map is sent (null).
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
            DateUtils2.formatNow("yyyy-MM-dd HH:mm:ss"),
            "ignored",
            null,
            orderIds
        )
    ), tag)
}
