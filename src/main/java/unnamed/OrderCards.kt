/*
 * Turns orders and notified route stops into BundleStopInfo cards. buildNotifiedCards makes one
 * card per pickup stop that has matching orders, taking most fields from the first such order.
 * buildOrderCards makes store cards per order, or per action point for favor orders, followed by
 * residential cards. buildBatchingCards picks between the two by the batching flag.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.NotifiedRoute

fun List<NotifiedRoute>.buildNotifiedCards(
    orders: List<Order>
): List<BundleStopInfo> {
    // Pickups are zipped with the receiver's indices, so the k-th pickup gets card index k + 1.
    // Numbering is fixed before stops without orders are dropped, so gaps can appear. Example:
    // stops [pickup A, delivery, pickup B] give A index 1 and B index 2, and if A has no orders,
    // only B's card with index 2 remains.
    return filter { it.isPickup }
        .zip(indices) { stop, fallbackIndex ->
            val ordersInStop = orders.filter { it.id in stop.orderIds }
            // A stop whose orderIds match no order yields null and is removed by filterNotNull.
            // Otherwise the first matching order supplies the fields, while isNew and countOrders
            // cover all matching orders.
            ordersInStop.firstOrNull()?.run {
                val hasOrdersToBeTaken = ordersInStop.any { it.toBeTaken }
                val ordersSize = ordersInStop.size

                BundleStopInfo(
                    storeName = referencePoint.name,
                    userName = user.shortName,
                    address = referencePoint.name,
                    type = storeType,
                    latitude = referencePoint.latitude,
                    longitude = referencePoint.longitude,
                    description = referencePointAddress,
                    isNew = hasOrdersToBeTaken,
                    countOrders = ordersSize,
                    userMustPay = mustChargeToUser,
                    isCashOnly = isCashOnly,
                    cashOrder = totalWithTip.orZero(),
                    methodPay = paymentMethod,
                    orderId = id,
                    skPaymentMethod = skPaymentMethod.toString(),
                    isStore = true,
                    distanceStore = distanceToStore,
                    isTurbo = isTurbo,
                    index = fallbackIndex + 1
                )
            }
        }.filterNotNull()
}

/**
 * With batching, one card per notified pickup stop; without it, the cards of the orders themselves.
 */
fun List<NotifiedRoute>.buildBatchingCards(
    orders: List<Order>,
    batchingEnabled: Boolean
): List<BundleStopInfo> = if (batchingEnabled) buildNotifiedCards(orders) else orders.buildOrderCards()

fun List<Order>.buildOrderCards(
    includeResidentialStops: Boolean = false
): List<BundleStopInfo> {
    // Linked sets keep insertion order and skip an element equal to one already added. duplicates
    // records the reference points seen so far.
    val stores = linkedSetOf<BundleStopInfo>()
    val residences = linkedSetOf<BundleStopInfo>()
    val duplicates = mutableSetOf<Any?>()

    // With includeResidentialStops false, every order adds store cards. With it true, only the
    // first order at each reference point does.
    forEach { item ->
        if (!duplicates.contains(item.referencePoint) || !includeResidentialStops) {
            when (item.isValvavanFavor) {
                // Favor orders add one store card per action point, placed at that point and
                // numbered from 1.
                true -> item.actionPoints.forEachIndexed { index, actionPoint ->
                    stores += BundleStopInfo(
                        storeName = item.referencePoint.name,
                        userName = item.applicationUserDetail?.firstName ?: "",
                        address = item.referencePoint.name,
                        type = item.storeType,
                        latitude = actionPoint.latitude,
                        longitude = actionPoint.longitude,
                        description = actionPoint.address,
                        isValvavanFavor = true,
                        isNew = item.toBeTaken,
                        methodPay = item.paymentMethod,
                        skPaymentMethod = item.skPaymentMethod.toString(),
                        orderId = item.id,
                        isCargo = item.isCargo,
                        distanceStore = item.distanceToStore,
                        cashOrder = item.totalWithTip.orZero(),
                        isCashOnly = item.isCashOnly,
                        isCashless = item.isCashLess,
                        isTurbo = false,
                        index = index + 1,
                        isStore = true,
                    )
                }

                else -> stores += BundleStopInfo(
                    storeName = item.referencePoint.name,
                    type = item.storeType,
                    distanceStore = item.distanceToStore,
                    address = item.referencePoint.name,
                    description = item.referencePoint.address,
                    isNew = item.toBeTaken,
                    latitude = item.referencePoint.latitude,
                    longitude = item.referencePoint.longitude,
                    userName = item.applicationUserDetail?.firstName ?: "",
                    methodPay = item.paymentMethod,
                    orderId = item.id,
                    skPaymentMethod = item.skPaymentMethod.toString(),
                    isStore = true,
                    isCashOnly = item.isCashOnly,
                    isCashless = item.isCashLess,
                    isTurbo = item.isTurbo,
                )
            }
        }

        // Residential cards depend only on these two flags, not on includeResidentialStops. They
        // use the order's delivery address and a null skPaymentMethod.
        if (!item.isFifoNotification && !item.isValvavanFavor) {
            residences += BundleStopInfo(
                storeName = item.referencePoint.name,
                type = "STOP_TYPE_HOUSE",
                distanceToUser = item.distanceToUser,
                userName = item.applicationUserDetail?.firstName ?: "",
                address = item.storeName,
                description = item.address.address,
                latitude = item.address.latitude,
                longitude = item.address.longitude,
                isValvavanFavor = false,
                isCashless = false,
                methodPay = item.paymentMethod,
                skPaymentMethod = null,
                orderId = item.id,
                isNew = item.toBeTaken,
                userMustPay = item.mustChargeToUser,
                isCashOnly = item.isCashOnly,
                cashOrder = item.totalWithTip.orZero(),
                isStore = false,
                isTurbo = item.isTurbo,
            )
        }

        // The reference point is recorded after both branches, so the first order at a point still
        // gets its store card.
        duplicates += item.referencePoint
    }

    // All store cards come before all residential cards.
    return (stores + residences).toList()
}
