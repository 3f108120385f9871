/*
 * Snapshots an OrderBundle into observable fields and plain values for binding. The init block
 * reads the bundle once: it formats earnings, classifies the earnings level from remote-config
 * thresholds, copies the active orders and inactive ids, registers the lost-earning callback, and
 * derives the product total and batch eligibility. Most getters return these stored values, or the
 * same mutable holders, so a caller that sets a returned field changes what every other binder
 * sees. A few getters read the bundle or the current orders on every call instead.
 */
package unnamed

import androidx.databinding.ObservableField
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.ui.genericModel.order.NotifiedRoute
import androidx.lifecycle.MutableLiveData

class OrderBundleViewModel(orderBundle: OrderBundle) {

    private val bundle = orderBundle
    private val orderId: ObservableField<String> = ObservableField(orderBundle.id)
    private val totalEarningsText: ObservableField<String> = ObservableField("")
    private val earningsLevel: ObservableField<String> = ObservableField("")
    private val totalTime: ObservableField<Int> = ObservableField(orderBundle.totalTime)
    private val totalDistance: ObservableField<Double> = ObservableField(orderBundle.totalDistance)
    private val totalDistanceStore: ObservableField<Double> =
        ObservableField(orderBundle.totalDistanceStore)
    private val quickOrder: ObservableField<Boolean> = ObservableField(orderBundle.quickOrder)
    private val batching: MutableLiveData<Boolean> = MutableLiveData(orderBundle.isBatching)
    private val lostEarningFlag: ObservableField<Boolean> = ObservableField(false)
    private val extraEarningsText: ObservableField<String> = ObservableField("")
    /**
     * getCurrentOrders hands out this same list, so outside changes to it alter every derived
     * answer that reads currentOrders later, such as hasMultipleOrders or getOrderIds.
     */
    private val currentOrders: ArrayList<Order> = arrayListOf()
    private val inactiveOrderIds: ArrayList<Long> = arrayListOf()

    private val isFifo: Boolean
    private val earningsOrigin: String?
    private val turbo: Boolean
    private val routeId: String?
    private val notifiedRoutes: List<NotifiedRoute>?
    private val hasShopper: Boolean
    private val storeType: ObservableField<String>
    private val referencePoint: ObservableField<ReferencePoint>
    private val fifoMinEarnings: Double
    private val fifoMaxEarnings: Double
    private val notifiedAt: String
    private val storeName: String? = null
    private val toStoreTime: Double
    private val totalProductsWithToppings: Double
    private val eligibleForBatch: Boolean

    init {
        ObservableField(orderBundle.totalDistanceToUser)

        this.isFifo = orderBundle.isFifoNotification()

        this.earningsOrigin = orderBundle.earningsOrigin

        this.turbo = orderBundle.isTurbo

        this.routeId = orderBundle.routeId

        val notifiedRoutes =
            orderBundle.notifyRoute?.map { route -> NotifiedRoute(route) }
        this.notifiedRoutes = notifiedRoutes

        // This is computed over all bundle.orders, not only the active orders copied into
        // currentOrders.
        this.hasShopper = bundle.orders.any { it.hasShopper }

        this.storeType = ObservableField(bundle.bundleStoreType)

        this.referencePoint = ObservableField<ReferencePoint>(bundle.bundleReferencePoint)

        bundle.acceptanceRate

        this.fifoMinEarnings = bundle.getFifoMinEarnings()
        this.fifoMaxEarnings = bundle.getFifoMaxEarnings()
        // Falls back to an empty string when the metadata or its timestamp is missing.
        this.notifiedAt = bundle.metaData?.notifiedAt ?:""
        this.toStoreTime = bundle.toStoreTime.orZero()
        // Both texts are formatted once here, so later changes to the bundle's earnings are not
        // reflected.
        totalEarningsText.set(PriceFormatter.format(bundle.totalEarnings))
        extraEarningsText.set(PriceFormatter.format(bundle.extraEarnings))
        earningsLevel.set(classifyEarnings(bundle.totalEarnings))

        // Must run before totalProductsWithToppings below, which sums over currentOrders.
        currentOrders.addAll(bundle.currentActiveOrders)
        bundle.inActiveOrders?.let { inactiveOrderIds.addAll(it) }

        observeLostEarning()

        // Cash-less orders are excluded. For example, orders with 3 and 2 products, where the
        // second is cash-less, give 3.0.
        totalProductsWithToppings = currentOrders
            .filterNot { it.isCashLess }
            .sumOf { it.totalProductsWithToppings }

        // This needs a positive non-cash-less product total and a non-FIFO bundle. A bundle whose
        // orders are all cash-less therefore gives 0 and is not eligible.
        eligibleForBatch =
            totalProductsWithToppings > 0 && !isFifo

    }
    private fun hasStoreActionOrders(): Boolean {
        // The courier-type check receives both the store type and the number of action points of
        // each active order.
        return currentOrders.any { OrderTypeUtils.isCourierType(it.storeType,it.actionPoints.size)}
    }

    private fun hasWhimOrder(): Boolean {

        return currentOrders.any { it.storeType == "whim" }
    }


    /**
     * Once lostEarningFlag becomes true, earningsLevel is overwritten with lost_earning. Setting
     * the flag back to false does not restore the earlier level.
     */
    private fun observeLostEarning() {
        lostEarningFlag.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() == true) {
                    earningsLevel.set("lost_earning")
                }
            }
        })
    }

    /**
     * With the default high threshold of Double.MAX_VALUE, any finite amount returns high_earning.
     * With thresholds of 10.0 and 20.0, earnings of 15 return medium_earning and earnings of 25
     * return low_earning.
     */
    private fun classifyEarnings(earnings: Double): String {
        val high: Double = RemoteConfig.getDouble("colors_earning_Green", Double.MAX_VALUE)
        val medium: Double = RemoteConfig.getDouble("colors_earnings_blue", 0.0)

        return when {
            earnings < high -> "high_earning"
            earnings < medium -> "medium_earning"
            else -> "low_earning"
        }
    }

    fun getTotalDistance(): ObservableField<Double> {
        return totalDistance
    }

    fun getTotalDistanceStore(): ObservableField<Double> {
        return totalDistanceStore
    }

    fun getTotalEarningsText(): ObservableField<String> {
        return totalEarningsText
    }

    fun getTotalTime(): ObservableField<Int> {
        return totalTime
    }

    fun getTypeStoreToNotifyOrder():String{
        return bundle.getTypeStoreToNotifyOrder()
    }

    fun getBatching(): MutableLiveData<Boolean> {
        return batching
    }

    /**
     * Returns true when there are no active orders.
     */
    fun areAllCashLess(): Boolean {
        return currentOrders.all { it.isCashLess }
    }

    fun isFirstOrderMarket(): Boolean {
        val firstOrder = currentOrders.firstOrNull()
        return firstOrder?.isMarket.orFalse()
    }

    fun isFifoNotification(): Boolean {
        return isFifo
    }

    fun hasUltraServiceOrder(): Boolean {
        return currentOrders.any { it.storeType == "ultraservicio" }
    }


    fun isTurbo(): Boolean {
        return turbo
    }

    fun getTotalProductsWithToppings2(): Double {
        return totalProductsWithToppings
    }

    fun getOrderId(): ObservableField<String> {
        return orderId
    }

    fun getNotifiedAt(): String {
        return notifiedAt
    }

    fun getReferencePoint(): ObservableField<ReferencePoint> {
        return referencePoint
    }

    fun getStoreType2(): ObservableField<String> {
        return storeType
    }

    fun getEarningsLevel(): ObservableField<String> {
        return earningsLevel
    }

    fun getEarningsOrigin(): String? {
        return earningsOrigin
    }

    fun getExtraEarningsText(): ObservableField<String> {
        return extraEarningsText
    }

    fun getFifoMaxEarnings(): Double {
        return fifoMaxEarnings
    }

    fun getFifoMinEarnings(): Double {
        return fifoMinEarnings
    }

    fun hasMultipleOrders():Boolean{
        // Counts only active orders; inactive ids are not included.
        return currentOrders.size > 1
    }

    fun hasShopper():Boolean{
        return hasShopper
    }

    fun getStoreName(): String? {
        return storeName
    }
    fun getNotifiedRoutes():List<NotifiedRoute>?{
        return notifiedRoutes
    }

    fun getOrderIds(): List<String> {
        return currentOrders.map { order ->
            order.id
        }
    }
    /**
     * Keeps the order of currentOrders, dropping orders whose toBeTaken flag is false.
     */
    fun getOrderIdsToBeTaken(): List<String> {
        return currentOrders
            .filter { order ->
                order.toBeTaken
            }
            .map { order ->
                order.id
            }
    }

    fun getCurrentOrders(): ArrayList<Order> {
        return currentOrders
    }

    fun getPickingSku():Double{
        return bundle.pickingSku
    }

    fun getQuickOrder(): ObservableField<Boolean> {
        return quickOrder
    }

    fun getRouteId(): String? {
        return routeId
    }

    fun isEligibleForBatch(): Boolean{
        return eligibleForBatch
    }

    /**
     * True if any active order is a courier-type store, a whim order or an ultraservicio order.
     */
    fun hasSpecialStoreOrders(): Boolean {
        return hasStoreActionOrders()
                || hasWhimOrder()
                || hasUltraServiceOrder()
    }

    fun getFirstStoreType(): String {
        // Returns an empty string when there are no active orders.
        return currentOrders.firstOrNull()?.storeType ?: ""
    }

    fun getToStoreTime(): Double {
        return toStoreTime
    }



}
