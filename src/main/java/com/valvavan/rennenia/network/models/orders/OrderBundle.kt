/*
 * Models a bundle of orders that Gson builds from JSON and that is passed between Android
 * components as a Parcelable. Getters and helpers derive display values from the orders list and
 * the metadata. FIFO checks over the orders decide which reference point and store name to show
 * and which orders count as active. The metadata dates give a remaining time, and that time is
 * compared with a remote config threshold to flag a possible ghost order. Reading
 * currentActiveOrders writes to an Order, so that getter has a side effect.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import kotlinx.parcelize.Parcelize
import unnamed.DateTimeUtils
import unnamed.RemoteConfig
import com.google.gson.annotations.SerializedName
import unnamed.orFalse
import unnamed.doubleOrZero

/**
 * notificationAt is the only mutable field. notifyRoute accepts either the "notified_route" or the
 * "route" JSON key.
 */
@Parcelize
data class OrderBundle(
    @SerializedName("bundle_id") val id: String,
    @SerializedName("total_earnings") val totalEarnings: Double,
    @SerializedName("total_time") val totalTime: Int = 0,
    @SerializedName("total_distance") val totalDistance: Double = 0.0,
    @SerializedName("total_distance_to_store") val totalDistanceStore: Double = 0.0,
    @SerializedName("total_distance_to_user") val totalDistanceToUser: Double = 0.0,
    @SerializedName("num_orders") val countOrders: Int = 0,
    @SerializedName("notification_at") var notificationAt: String? = "",
    @SerializedName("orders") val orders: List<Order>,
    @SerializedName("inactive_orders") val inActiveOrders: List<Long>?,
    @SerializedName("is_short_distance") val quickOrder: Boolean = false,
    @SerializedName("parking_charge") val parkingCharge: Double = 0.0,
    @SerializedName("saturation") val saturation: Double = 0.0,
    @SerializedName("picking_sku") val pickingSku: Double = 0.0,
    @SerializedName("queue_position") val queuePosition: String?,
    @SerializedName("meta_data") val metaData: MetaData?,
    @SerializedName("acceptance_rate") private val _acceptanceRate: Double?,
    @SerializedName("route_id") val routeId: String?,
    @SerializedName("batching") private val _batching: Boolean?,
    @SerializedName("extra_earning") private val _extraEarning: Double?,
    @SerializedName(value = "notified_route", alternate = ["route"]) val notifyRoute: List<RouteStep>? = listOf(),
    @SerializedName("to_store_time") val toStoreTime: Double?,
    @SerializedName("earnings_origin") val earningsOrigin: String?
) : Parcelable {

    fun fifoStoreName(): String {
        // Gives the first non-empty fifoStoreGroup, or an empty string when no order has one. The
        // same search runs twice.
        return if (this.orders.firstOrNull { it.fifoStoreGroup.isNotEmpty() } != null) {
            this.orders.firstOrNull { it.fifoStoreGroup.isNotEmpty() }?.fifoStoreGroup ?: ""
        } else {
            ""
        }
    }

    // Gives -1.0 when the JSON has no acceptance rate.
    val acceptanceRate get() = _acceptanceRate ?: -1.0

    val bundleReferencePoint: ReferencePoint?
        get() {
            // An empty orders list gives null before any FIFO check runs.
            val referencePoint = orders.firstOrNull()?.referencePoint ?: return null

            // Only when every order is a FIFO notification and at least one order is a FIFO group
            // is the name replaced by that group. The address and coordinates still come from the
            // first order.
            return if (isFifoNotification() && isFifoGroup()) ReferencePoint(
                _name = orders.firstOrNull { it.isFifoGroup && it.fifoStoreGroup.isNotEmpty() }?.fifoStoreGroup
                    ?: "",
                address = referencePoint.address,
                latitude = referencePoint.latitude,
                longitude = referencePoint.longitude
            ) else referencePoint
        }

    val bundleStoreType: String
        get() = if (orders.isNotEmpty()) {
            this.orders[0].storeType
        } else {
            ""
        }

    val currentActiveOrders: List<Order>
        get() {
            // A FIFO bundle exposes at most one order, the first one whose isFifo is set.
            if (this.isFifoBundle()) {
                val firstOrder = this.orders.firstOrNull { it.isFifo }
                return if (firstOrder != null) {
                    // Each read copies the bundle's queue position onto the shared Order instance,
                    // using an empty string when it is null.
                    firstOrder.orderQueuePosition = queuePosition.orEmpty()
                    listOf(firstOrder)
                } else emptyList()
            }
            return this.orders
        }

    val extraEarnings get() = _extraEarning.doubleOrZero()

    fun isFifoBundle(): Boolean {
        return orders.any { it.isFifo }
    }

    fun isFifoGroup(): Boolean {
        return orders.any { it.isFifoGroup }
    }

    fun isFifoNotification(): Boolean {
        // all() on an empty list is true.
        return orders.all { it.isFifoNotification }
    }

    fun getFifoMaxEarnings(): Double {
        // Reads the first FIFO notification order. When there is none, the null passes to
        // doubleOrZero.
        return this.orders.firstOrNull { it.isFifoNotification }?.fifoMaxEarnings.doubleOrZero()
    }

    fun getFifoMinEarnings(): Double {
        return this.orders.firstOrNull { it.isFifoNotification }?.fifoMinEarnings.doubleOrZero()
    }

    fun getOrderIds(): List<String> {
        return orders.map { it.id }
    }

    /** Seconds between the metadata's current date and its active-until date, or -1 when unknown. */
    fun getRemainingTime(): Int {
        val currentDate = metaData?.currentDate
        val activeUntilDate = metaData?.activeUntil
        return if (currentDate != null && activeUntilDate != null) {
            // For example, a current date of 10:00:00 and an active-until date of 10:01:30 give
            // 90. The result is negative when active-until comes first.
            val start = DateTimeUtils.parseDate(currentDate, "yyyy-MM-dd kk:mm:ss")
            val finish = DateTimeUtils.parseDate(activeUntilDate, "yyyy-MM-dd kk:mm:ss")
            val value = if (start != null && finish != null) {
                ((finish.time - start.time) / 1000L).toInt()
            } else null
            // A failed parse of either date gives -1.
            value ?: (-1)
        } else {
            -1
        }
    }

    fun isFromAPotentialGhostOrder(): Boolean {
        val currentDate = metaData?.currentDate
        val activeUntilDate = metaData?.activeUntil
        val dateValuesNotNull = currentDate != null && activeUntilDate != null
        // Missing dates give false, even though getRemainingTime would give -1 here.
        if (!dateValuesNotNull) {
            return false
        }
        val timeToTakeBundle = RemoteConfig.getInt("time_to_take_bundle", 0)
        val remainingTime = getRemainingTime()
        // An unparseable or expired time counts as a ghost. With a threshold of 30, a remaining
        // time of 20 gives true. With the default threshold of 0, only values of -1 or less give
        // true.
        return remainingTime <= -1 || remainingTime < timeToTakeBundle
    }

    fun getTypeStoreToNotifyOrder(): String {
        return if (this.orders.isEmpty()) {
            ""
        } else {
            // Prefers the first order's storeTypeStore and falls back to its storeType when that
            // is empty.
            this.orders.first().storeTypeStore.ifEmpty {
                this.orders.first().storeType
            }
        }
    }

    val isBatching: Boolean get() = _batching.orFalse()

    // Gives false for an empty bundle.
    val isTurbo: Boolean get() = orders.firstOrNull()?.isTurbo ?: false
}
