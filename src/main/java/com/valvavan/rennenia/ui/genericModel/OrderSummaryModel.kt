package com.valvavan.rennenia.ui.genericModel

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.formatPrice

/**
 * One order of a group as the summary and checkout items show it. The flags come from the
 * factory that builds the list; the rest is read from the order.
 */
class OrderSummaryModel @JvmOverloads constructor(
    val order: Order,
    val automaticOrder: Boolean = false,
    val isCashLess: Boolean = order.isCashLess,
    val showOrderVector: Boolean = true,
    val productCount: Int = order.products.size,
    val isMarket: Boolean = order.isMarket,
    val isBarBilleting: Boolean = false,
    val isHodTendero: Boolean = false,
    val countryCode: String = "",
    val index: Int = 0
) {
    var isClickable: Boolean = true
    var isCheckable: Boolean = true
    var isShowDetails: Boolean = false
        private set

    val orderData: Order get() = order
    val orderId: String get() = order.id
    val customerName: String get() = order.customerName
    val handshakeCode: String? get() = order.handShakeCode
    val products get() = order.products
    val indexText: String get() = (index + 1).toString()

    // The first vendor id, shown beside the order id for logistic orders with vendors.
    val vendorId: String get() = order.vendors.firstNotNullOfOrNull { it.vendorId }.orEmpty()
    val showVendorId: Boolean get() = vendorId.isNotEmpty()
    val isLogisticWithVendor: Boolean get() = order.isLogistics && showVendorId

    // Restaurants run the handshake evidence experiment; others have none.
    val experiment: OrderSummaryExperiment
        get() = RestaurantTreatment.values().firstOrNull { order.isExperimentEnable("restaurant_handshake", it.value) }
            ?.takeIf { isRestaurant }
            ?.let { OrderSummaryExperiment.RestaurantHandShake(it) } ?: OrderSummaryExperiment.NoExperiment()

    // A non-cashless order: the courier pays at the store.
    val isLogisticEligibleNotCashless: Boolean get() = !isCashLess && order.isLogistics
    val isOrderTypeDeliverable: Boolean get() = !isCashLess && isMarket
    val isOrderTypeSpecial: Boolean get() = automaticOrder
    val isPartOfBundle: Boolean get() = order.isBundleCrossSellingOrder

    private val isRestaurant: Boolean get() = order.storeType == "restaurant" || order.storeType == "restaurant_informal"

    fun isEligibleNotCashless(): Boolean = !isCashLess

    fun isStoreTypeEligible(): Boolean = isRestaurant

    fun isIndexOneHandshake(): Boolean = index == 0 && order.isHandshakeRequired

    fun isPrePicked(): Boolean = order.prePickedInformation?.isPrePicked == true

    fun isOrderQualified(): Boolean = isEligibleNotCashless() || isStoreTypeEligible()

    fun shouldShowDetailAndConfirmButton(): Boolean = isLogisticEligibleNotCashless || isStoreTypeEligible()

    fun enableShowDetails() {
        isShowDetails = true
    }

    // Read by the order summary layout.
    val idStore: String get() = order.stores.firstOrNull()?.storeId?.toString().orEmpty()
    val clientFullname: String get() = order.customerFullName
    val orderAlias: String get() = order.storeType
    val orderNumber: String get() = order.id
    val itemsCount: Int get() = productCount

    // Read by OrderInfoItemBindingImpl: the stop circle in the order colour, the customer title, the
    // purchase total, the check once checked out and the handshake code row.
    val color: String? get() = order.orderColor
    fun hasStatus(): Boolean = !color.isNullOrEmpty()
    val isTitleVisible: Boolean get() = customerName.isNotEmpty()
    val amount: Double get() = order.totalPrice
    val price: String get() = amount.formatPrice()
    val isHighlighted: Boolean get() = order.checkoutSuccess == true
    val isFrameHidden: Boolean get() = false
    val isDiscountEnabled: Boolean get() = order.isHandshakeRequired
}
