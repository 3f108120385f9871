package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.information.OrderExpediter
import com.valvavan.rennenia.network.models.orders.information.OrderHistory
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderStore
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.network.models.orders.request.PaymentInformation
import com.rennenia.baseorders.models.OrderAddress
import com.rennenia.baseorders.models.StoreBrand
import com.rennenia.courierorders.models.ApplicationUserDetail
import com.rennenia.courierorders.models.AtmInformation
import com.rennenia.courierorders.models.OrderCourier
import com.rennenia.courierorders.models.StorePickupInstruction
import unnamed.zp9

/**
 * Parcelable order model. Each constructor parameter carries a zp9 key name where one is given.
 * Nearly every field is nullable. Only referencePoint, isConfirmationByCode, hasMultiItems and
 * yellowNotePrinted are non-null, and the parcel format writes those four without a presence flag.
 */
class Order(
    @zp9("short_order_id")
    private val orderId: String?,

    @zp9("status")
    val orderStatus: String?,

    @zp9("order_status")
    private val orderStatusDetail: String?,

    @zp9("queue_order_status")
    val orderQueueStatus: String?,

    @zp9("accepted_timestamp")
    private val acceptedTimestamp: String?,

    @zp9("store_lat")
    private val storeLatitude: Double?,

    @zp9("store_lng")
    private val storeLongitude: Double?,

    @zp9("timezone")
    private val timezone: Int?,

    // whims
    private val whims: List<WhimModel>?,

    @zp9("address")
    private val address: OrderAddress?,

    @zp9("reference_point")
    private val referencePoint: ReferencePoint,

    @zp9("basket_id")
    private val basketId: String?,

    @zp9("weight")
    private val weight: Int?,

    @zp9("height")
    private val height: Int?,

    @zp9("products")
    private val products: List<OrderProduct>?,

    @zp9("payable_info")
    private val payableInfo: List<OrderStore>?,

    @zp9("user")
    val user: OrderUser?,

    @zp9("expediter")
    private val expediter: OrderExpediter?,

    @zp9("delivery_time")
    private val deliveryTime: Double?,

    @zp9("order_source")
    private val source: Int?,

    @zp9("order_type")
    private val type: String?,

    @zp9("store_code")
    private val storeCode: String?,

    @zp9("branded_order")
    private val brandedOrder: StoreBrand?,

    @zp9("store_name")
    val storeName: String?,

    @zp9("store_long_name")
    private val storeLongName: String?,

    @zp9("store_address")
    private val storeAddress: String?,

    @zp9("is_exclusive_whims")
    private val isExclusiveWhims: Boolean?,

    @zp9("user_history")
    private val userHistory: OrderHistory?,

    @zp9("order_timestamp")
    private val timestamp: Double?,

    @zp9("delivery_fee")
    private val deliveryFee: Double?,

    @zp9("driver_tip")
    private val driverTip: Double?,

    @zp9("courier")
    private val orderCourier: OrderCourier?,

    @zp9("user_type")
    private val userType: String?,

    @zp9("is_scheduled")
    private val isScheduled: Boolean?,

    @zp9("is_takeout")
    val isTakeOut: Boolean?,

    @zp9("escalation_reason")
    private val escalationReason: String?,

    //Toolkit
    @zp9("toolkit")
    val toolkit: List<Toolkit?>?,

    @zp9("toolkit_log")
    val toolkitLog: List<ToolkitLog?>?,

    @zp9("schedule_time")
    private val scheduleTime: Double?,

    @zp9("toolkit_rules")
    private val toolkitRules: ToolkitRules?,

    @zp9("is_offer_from_bag_size")
    private val isOfferFromBagSize: Boolean?,

    @zp9("offer_tags")
    private val offerTags: List<OfferTag?>?,

    @zp9("queue_order_time")
    private val queueOrderTime: String?,
    private val incentives: Double?,
    private val bonuses: Double?,

    @zp9("non_taxable_amount")
    private val nonTaxableAmount: Double?,

    @zp9("payment_method_flow")
    val paymentMethodFlow: PaymentMethodFlow?,

    @zp9("payment_type")
    val paymentType: PaymentMethod?,

    @zp9("non_taxable_percentage")
    private val nonTaxablePercentage: Double?,

    @zp9("store_service_company_fee")
    private val storeServiceCompanyFee: Double?,

    @zp9("store_service_company")
    private val storeServiceCompany: String?,

    @zp9("toolkit_payment")
    private val toolkitPayment: String?,

    @zp9("payment_information")
    private val paymentInformation: PaymentInformation?,

    @zp9("is_open_basket")
    private val isOpenBasket: Boolean?,

    @zp9("is_refunded")
    private val isRefunded: Boolean?,

    @zp9("is_exclusive_by_store")
    private val isExclusiveByStore: Boolean?,

    @zp9("order_driver_tip")
    private val orderDriverTip: Double?,

    @zp9("order_current_store_owned_fee")
    private val currentStoreOwnedFee: Double?,

    @zp9("order_details")
    private val details: String?,

    @zp9("app_tracing")
    private val appTracing: Boolean?,

    @zp9("original_order")
    private val originalOrder: Boolean?,

    @zp9("queue_order_time_assign_orders")
    private val queueOrderTimeAssignOrders: ArrayList<String>?,

    @zp9("offers_notified_flow")
    val offersNotifiedFlow: Int?,

    @zp9("queue_order_time_assign_orders_vendor")
    private val queueOrderTimeAssignOrdersVendor: Int?,

    @zp9("offers_sent_flow")
    private val offersSentFlow: String?,

    //Payment
    @zp9("payment_detail_list")
    private val paymentDetailList: List<PaymentDetail?>?,
    private val isActive: Boolean?,
    private val isEnabled: Boolean?,
    private val isValid: Boolean?,
    private val isVisible: Boolean?,

    @zp9("dispatcher_identifier")
    private val dispatcherIdentifier: String?,

    // handshake
    @zp9("is_handshake")
    val isHandshake: Boolean?,

    @zp9("is_toolkit")
    private val isToolkit: Boolean?,

    @zp9("handshake_information")
    val handshakeInformation: HandshakeInformation?,

    @zp9("manage_fast")
    private val manageFast: Boolean?,

    @zp9("created_at")
    private val createdAt: String?,

    // citiBank
    @zp9("citibank_information")
    private val citybankInformation: FidelityInfo?,

    @zp9("citi_bank")
    private val citybank: Boolean?,

    @zp9("order_trace")
    private val orderTrace: String?,

    @zp9("pre_pick")
    private val prePick: PrePickedInformation?,

    @zp9("order_information")
    private val orderInformation: OrderInformation?,

    @zp9("is_confirmation_by_code")
    private val isConfirmationByCode: Boolean,

    @zp9("delivery_instructions")
    private val deliveryInstructions: DeliveryInstructions?,

    @zp9("skin_trigger")
    val skinTrigger: Boolean?,

    @zp9("ordered_products")
    private val orderedProducts: List<OrderedProduct?>?,

    @zp9("store_pickup_instruction")
    private val storePickupInstruction: StorePickupInstruction?,

    @zp9("is_test_order")
    private val isTestOrder: Boolean?,

    @zp9("site_id")
    private val siteId: String?,

    @zp9("application_user_id")
    private val applicationUserId: String?,

    @zp9("incentives_info")
    private val incentivesInfo: ArrayList<String?>?,

    @zp9("subsidy_info")
    val subsidyInfo: Double?,

    @zp9("driver_tip_applied_date")
    private val driverTipAppliedDate: Double?,

    @zp9("driver_tip_applied_timezone")
    private val driverTipAppliedTimezone: Double?,

    @zp9("experiments_tags")
    private val experimentsTags: List<OrderExperiment>?,

    @zp9("toolkit_failed_tags")
    private val toolkitFailedTags: ArrayList<String>?,

    @zp9("suggested_type")
    private val suggestedType: String?,

    @zp9("picking_rules")
    private val pickingRules: PickingRules?,

    @zp9("offer_rules")
    private val offerRules: String?,

    @zp9("is_compatible_mt")
    private val isCompatibleMt: Boolean?,

    @zp9("contextual_info")
    private val contextualInfo: List<Map<String?, Any?>>?,

    @zp9("queue_order_flow_timer_data")
    val queueOrderFlowTimerData: QueueOrderFlowTimerData?,

    @zp9("atm_information")
    val atmInformation: AtmInformation?,

    @zp9("not_pay_voucher")
    private val notPayVoucher: Boolean?,

    @zp9("total_pai")
    private val pai: Double?,

    @zp9("is_available_require_client_atm")
    private val isAvailableRequireClientAtm: Boolean?,

    @zp9("is_require_client_atm")
    private val isRequireClientAtm: Boolean?,

    @zp9("min_driver_tip")
    private val minDriverTip: Double?,

    @zp9("min_driver_tip_currency")
    private val minDriverTipCurrency: String?,

    @zp9("picking_essentials_tenant")
    private val pickingEssentialsTenant: List<Parcelable?>?,

    @zp9("order_courier_finish")
    private val orderCourierFinish: String?,

    @zp9("order_courier_comment")
    private val courier: String?,

    @zp9("applicationUserDetail")
    private val applicationUserDetail: ApplicationUserDetail?,

    @zp9("newRelicOrderTrace")
    private val newRelicOrderTrace: String?,

    @zp9("freeAtmRequired")
    private val freeAtmRequired: Boolean?,

    @zp9("is_reprinted")
    private val isReprinted: Boolean?,

    @zp9("sk_payment_info")
    private val skPaymentInfo: SkPaymentInfo?,

    @zp9("stacked_picks_trigger")
    val stackedPicksTrigger: Boolean?,

    @zp9("has_multi_items")
    val hasMultiItems: Boolean,

    @zp9("yellow_note_printed")
    val yellowNotePrinted: Boolean,

    @zp9("city")
    private val city: String?,

    @zp9("country")
    private val country: String?,

    @zp9("field_data")
    private val fieldData: OrderComplex?
) : Parcelable {

    // orderStatus is kept as a raw String and is never mapped to these constants while parceling,
    // so values outside this set pass through unchanged.
    enum class Status {
        PICKED, CREATED
    }

    // orderQueueStatus is also a raw String. These constants are not applied when it is written or
    // read, so unknown queue states survive a round trip.
    enum class QueueOrderStatus {
        CREATED, POST_ASSIGNED, POST_CONFIRMED, PENDING, PREPARING, FINISHED, IN_DELIVERY, DELIVERED, CANCELLED, PICKED, CONCILIATED
    }

    enum class AccountTypes {
        DEBIT, CREDIT, SAVINGS, CHEKHING
    }

    // Returns 0, meaning this object declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The parcel layout is purely positional: no field names, tags or version are written.
    // createFromParcel must read the same fields in exactly this order with the same encodings.
    // One missing, extra or swapped write shifts every later read and corrupts or crashes the rest
    // of the unmarshalling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderStatus)
        parcel.writeString(orderStatusDetail)
        parcel.writeString(orderQueueStatus)
        parcel.writeString(acceptedTimestamp)
        // Nullable primitives use a presence flag followed by the value. A null latitude writes
        // only int 0. A latitude of 4.6 writes int 1 and then double 4.6. The reader checks the
        // flag before it reads the double.
        if (storeLatitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(storeLatitude)
        }
        if (storeLongitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(storeLongitude)
        }
        if (timezone == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(timezone)
        }
        // Lists of concrete types are written as flag, then count, then each item through its own
        // writeToParcel. No class name is recorded, so every element must be non-null and the
        // reader must use that type's CREATOR. A null list writes only 0. An empty list writes 1
        // and then 0.
        if (whims == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(whims.size)
            for (_item in whims) {
                _item.writeToParcel(parcel, flags)
            }
        }
        // writeParcelable records the concrete class name, or a null marker, before the data. That
        // is why address needs no separate presence flag, unlike the nested objects written with
        // writeToParcel.
        parcel.writeParcelable(address, flags)
        // referencePoint is non-null by type, so it is written with no flag. The reader calls
        // ReferencePoint.CREATOR unconditionally.
        referencePoint.writeToParcel(parcel, flags)
        parcel.writeString(basketId)
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        if (height == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (_item in products) {
                _item.writeToParcel(parcel, flags)
            }
        }
        if (payableInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(payableInfo.size)
            for (_item in payableInfo) {
                _item.writeToParcel(parcel, flags)
            }
        }
        // Nested objects written through their own writeToParcel need an explicit flag because
        // that call carries no null marker of its own.
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (expediter == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            expediter.writeToParcel(parcel, flags)
        }
        if (deliveryTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryTime)
        }
        if (source == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(source)
        }
        parcel.writeString(type)
        parcel.writeString(storeCode)
        parcel.writeParcelable(brandedOrder, flags)
        parcel.writeString(storeName)
        parcel.writeString(storeLongName)
        parcel.writeString(storeAddress)
        if (isExclusiveWhims == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Nullable Booleans are tri-state, taking one or two ints. null writes 0. false writes
            // 1 then 0. true writes 1 then 1.
            parcel.writeInt(if (isExclusiveWhims) 1 else 0)
        }
        if (userHistory == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            userHistory.writeToParcel(parcel, flags)
        }
        if (timestamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(timestamp)
        }
        if (deliveryFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryFee)
        }
        if (driverTip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(driverTip)
        }
        parcel.writeParcelable(orderCourier, flags)
        parcel.writeString(userType)
        if (isScheduled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isScheduled) 1 else 0)
        }
        if (isTakeOut == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTakeOut) 1 else 0)
        }
        parcel.writeString(escalationReason)
        // Unlike whims or products, toolkit items go through writeParcelable, which allows null
        // elements. This matches the declared List<Toolkit?>. Each element also carries its class
        // name.
        if (toolkit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(toolkit.size)
            for (_item in toolkit) {
                parcel.writeParcelable(_item, flags)
            }
        }
        if (toolkitLog == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(toolkitLog.size)
            for (_item in toolkitLog) {
                parcel.writeParcelable(_item, flags)
            }
        }
        if (scheduleTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(scheduleTime)
        }
        if (toolkitRules == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            toolkitRules.writeToParcel(parcel, flags)
        }
        if (isOfferFromBagSize == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOfferFromBagSize) 1 else 0)
        }
        if (offerTags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(offerTags.size)
            for (_item in offerTags) {
                parcel.writeParcelable(_item, flags)
            }
        }
        parcel.writeString(queueOrderTime)
        if (incentives == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(incentives)
        }
        if (bonuses == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(bonuses)
        }
        if (nonTaxableAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(nonTaxableAmount)
        }
        if (paymentMethodFlow == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            paymentMethodFlow.writeToParcel(parcel, flags)
        }
        // The enum is stored by constant name, not by ordinal, so reordering PaymentMethod
        // constants does not change what is read back. The reader resolves the name with valueOf,
        // so a name missing on the reading side throws IllegalArgumentException.
        if (paymentType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(paymentType.name)
        }
        if (nonTaxablePercentage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(nonTaxablePercentage)
        }
        if (storeServiceCompanyFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(storeServiceCompanyFee)
        }
        parcel.writeString(storeServiceCompany)
        parcel.writeString(toolkitPayment)
        if (paymentInformation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            paymentInformation.writeToParcel(parcel, flags)
        }
        if (isOpenBasket == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpenBasket) 1 else 0)
        }
        if (isRefunded == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRefunded) 1 else 0)
        }
        if (isExclusiveByStore == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExclusiveByStore) 1 else 0)
        }
        if (orderDriverTip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(orderDriverTip)
        }
        if (currentStoreOwnedFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(currentStoreOwnedFee)
        }
        parcel.writeString(details)
        if (appTracing == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (appTracing) 1 else 0)
        }
        if (originalOrder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (originalOrder) 1 else 0)
        }
        // writeStringList encodes null itself, so no presence flag is written here.
        // createStringArrayList on the reading side returns null for it.
        parcel.writeStringList(queueOrderTimeAssignOrders)
        if (offersNotifiedFlow == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(offersNotifiedFlow)
        }
        if (queueOrderTimeAssignOrdersVendor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(queueOrderTimeAssignOrdersVendor)
        }
        parcel.writeString(offersSentFlow)
        if (paymentDetailList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(paymentDetailList.size)
            for (_item in paymentDetailList) {
                parcel.writeParcelable(_item, flags)
            }
        }
        if (isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (isEnabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnabled) 1 else 0)
        }
        if (isValid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isValid) 1 else 0)
        }
        if (isVisible == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVisible) 1 else 0)
        }
        parcel.writeString(dispatcherIdentifier)
        if (isHandshake == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHandshake) 1 else 0)
        }
        if (isToolkit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isToolkit) 1 else 0)
        }
        if (handshakeInformation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            handshakeInformation.writeToParcel(parcel, flags)
        }
        if (manageFast == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (manageFast) 1 else 0)
        }
        parcel.writeString(createdAt)
        if (citybankInformation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            citybankInformation.writeToParcel(parcel, flags)
        }
        if (citybank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (citybank) 1 else 0)
        }
        parcel.writeString(orderTrace)
        if (prePick == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            prePick.writeToParcel(parcel, flags)
        }
        if (orderInformation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            orderInformation.writeToParcel(parcel, flags)
        }
        // isConfirmationByCode is a non-null Boolean, so it is a single int with no flag: 1 for
        // true, 0 for false.
        parcel.writeInt(if (isConfirmationByCode) 1 else 0)
        if (deliveryInstructions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            deliveryInstructions.writeToParcel(parcel, flags)
        }
        if (skinTrigger == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (skinTrigger) 1 else 0)
        }
        if (orderedProducts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderedProducts.size)
            for (_item in orderedProducts) {
                parcel.writeParcelable(_item, flags)
            }
        }
        parcel.writeParcelable(storePickupInstruction, flags)
        if (isTestOrder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTestOrder) 1 else 0)
        }
        parcel.writeString(siteId)
        parcel.writeString(applicationUserId)
        parcel.writeStringList(incentivesInfo)
        if (subsidyInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(subsidyInfo)
        }
        if (driverTipAppliedDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(driverTipAppliedDate)
        }
        if (driverTipAppliedTimezone == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(driverTipAppliedTimezone)
        }
        if (experimentsTags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(experimentsTags.size)
            for (_item in experimentsTags) {
                _item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(toolkitFailedTags)
        parcel.writeString(suggestedType)
        if (pickingRules == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pickingRules.writeToParcel(parcel, flags)
        }
        parcel.writeString(offerRules)
        if (isCompatibleMt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCompatibleMt) 1 else 0)
        }
        // Layout is flag, list count, and then for each map its entry count followed by
        // alternating key and value. Keys are written as strings, so a null key round-trips as
        // null.
        if (contextualInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(contextualInfo.size)
            for (_item in contextualInfo) {
                parcel.writeInt(_item.size)
                for ((key, value) in _item) {
                    parcel.writeString(key)
                    // writeValue tags each value with its type. A value of a type Parcel cannot
                    // marshal makes this call throw at write time.
                    parcel.writeValue(value)
                }
            }
        }
        if (queueOrderFlowTimerData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            queueOrderFlowTimerData.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(atmInformation, flags)
        if (notPayVoucher == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (notPayVoucher) 1 else 0)
        }
        if (pai == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(pai)
        }
        if (isAvailableRequireClientAtm == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailableRequireClientAtm) 1 else 0)
        }
        if (isRequireClientAtm == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequireClientAtm) 1 else 0)
        }
        if (minDriverTip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(minDriverTip)
        }
        parcel.writeString(minDriverTipCurrency)
        // Elements are declared only as Parcelable. writeParcelable stores each element's concrete
        // class name, so the reader can rebuild any subtype, provided that class is visible to
        // Order's class loader.
        if (pickingEssentialsTenant == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pickingEssentialsTenant.size)
            for (_item in pickingEssentialsTenant) {
                parcel.writeParcelable(_item, flags)
            }
        }
        parcel.writeString(orderCourierFinish)
        parcel.writeString(courier)
        parcel.writeParcelable(applicationUserDetail, flags)
        parcel.writeString(newRelicOrderTrace)
        if (freeAtmRequired == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (freeAtmRequired) 1 else 0)
        }
        if (isReprinted == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReprinted) 1 else 0)
        }
        if (skPaymentInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            skPaymentInfo.writeToParcel(parcel, flags)
        }
        if (stackedPicksTrigger == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (stackedPicksTrigger) 1 else 0)
        }
        // hasMultiItems and yellowNotePrinted are non-null, so each is written as one int with no
        // flag.
        parcel.writeInt(if (hasMultiItems) 1 else 0)
        parcel.writeInt(if (yellowNotePrinted) 1 else 0)
        parcel.writeString(city)
        parcel.writeString(country)
        // fieldData is the last field in the layout. Any new field has to be appended here and
        // read at the same point at the end of createFromParcel.
        if (fieldData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fieldData.writeToParcel(parcel, flags)
        }
    }

    // Rebuilds an Order by reading every field into a local in the same order writeToParcel wrote
    // them, then calls the constructor once with all of them.
    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            val orderId = parcel.readString()
            val orderStatus = parcel.readString()
            val orderStatusDetail = parcel.readString()
            val orderQueueStatus = parcel.readString()
            val acceptedTimestamp = parcel.readString()
            // The flag is read first. Reading the double only when the flag is non-zero mirrors
            // the writer, which skips the double for null.
            val storeLatitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val storeLongitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val timezone = if (parcel.readInt() == 0) null else parcel.readInt()
            val whims = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized with the count read from the parcel. A negative count would
                // make this constructor throw IllegalArgumentException.
                val list = ArrayList<WhimModel>(size)
                for (i in 0 until size) {
                    list.add(WhimModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Class names recorded by writeParcelable are resolved through Order's class loader,
            // so those classes must be loadable from it.
            val address = parcel.readParcelable<OrderAddress>(Order::class.java.classLoader)
            val referencePoint = ReferencePoint.CREATOR.createFromParcel(parcel)
            val basketId = parcel.readString()
            val weight = if (parcel.readInt() == 0) null else parcel.readInt()
            val height = if (parcel.readInt() == 0) null else parcel.readInt()
            val products = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderProduct>(size)
                for (i in 0 until size) {
                    list.add(OrderProduct.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val payableInfo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderStore>(size)
                for (i in 0 until size) {
                    list.add(OrderStore.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val user = if (parcel.readInt() == 0) null else OrderUser.CREATOR.createFromParcel(parcel)
            val expediter = if (parcel.readInt() == 0) null else OrderExpediter.CREATOR.createFromParcel(parcel)
            val deliveryTime = if (parcel.readInt() == 0) null else parcel.readDouble()
            val source = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = parcel.readString()
            val storeCode = parcel.readString()
            val brandedOrder = parcel.readParcelable<StoreBrand>(Order::class.java.classLoader)
            val storeName = parcel.readString()
            val storeLongName = parcel.readString()
            val storeAddress = parcel.readString()
            // Any non-zero second int reads as true. Only an exact 0 reads as false.
            val isExclusiveWhims = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val userHistory = if (parcel.readInt() == 0) null else OrderHistory.CREATOR.createFromParcel(parcel)
            val timestamp = if (parcel.readInt() == 0) null else parcel.readDouble()
            val deliveryFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val driverTip = if (parcel.readInt() == 0) null else parcel.readDouble()
            val orderCourier = parcel.readParcelable<OrderCourier>(Order::class.java.classLoader)
            val userType = parcel.readString()
            val isScheduled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isTakeOut = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val escalationReason = parcel.readString()
            val toolkit = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Toolkit?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<Toolkit>(Order::class.java.classLoader))
                }
                list
            }
            val toolkitLog = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ToolkitLog?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<ToolkitLog>(Order::class.java.classLoader))
                }
                list
            }
            val scheduleTime = if (parcel.readInt() == 0) null else parcel.readDouble()
            val toolkitRules = if (parcel.readInt() == 0) null else ToolkitRules.CREATOR.createFromParcel(parcel)
            val isOfferFromBagSize = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val offerTags = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OfferTag?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<OfferTag>(Order::class.java.classLoader))
                }
                list
            }
            val queueOrderTime = parcel.readString()
            val incentives = if (parcel.readInt() == 0) null else parcel.readDouble()
            val bonuses = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nonTaxableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val paymentMethodFlow = if (parcel.readInt() == 0) null else PaymentMethodFlow.CREATOR.createFromParcel(parcel)
            // The writer writes the name only after flag 1, and an enum name is never null, so the
            // non-null assertion holds for parcels produced by writeToParcel.
            val paymentType = if (parcel.readInt() == 0) null else PaymentMethod.valueOf(parcel.readString()!!)
            val nonTaxablePercentage = if (parcel.readInt() == 0) null else parcel.readDouble()
            val storeServiceCompanyFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val storeServiceCompany = parcel.readString()
            val toolkitPayment = parcel.readString()
            val paymentInformation = if (parcel.readInt() == 0) null else PaymentInformation.CREATOR.createFromParcel(parcel)
            val isOpenBasket = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRefunded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isExclusiveByStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orderDriverTip = if (parcel.readInt() == 0) null else parcel.readDouble()
            val currentStoreOwnedFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val details = parcel.readString()
            val appTracing = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val originalOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Returns null when the writer passed a null list, matching writeStringList.
            val queueOrderTimeAssignOrders = parcel.createStringArrayList()
            val offersNotifiedFlow = if (parcel.readInt() == 0) null else parcel.readInt()
            val queueOrderTimeAssignOrdersVendor = if (parcel.readInt() == 0) null else parcel.readInt()
            val offersSentFlow = parcel.readString()
            val paymentDetailList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PaymentDetail?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<PaymentDetail>(Order::class.java.classLoader))
                }
                list
            }
            val isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isValid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isVisible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val dispatcherIdentifier = parcel.readString()
            val isHandshake = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isToolkit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val handshakeInformation = if (parcel.readInt() == 0) null else HandshakeInformation.CREATOR.createFromParcel(parcel)
            val manageFast = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val createdAt = parcel.readString()
            val citybankInformation = if (parcel.readInt() == 0) null else FidelityInfo.CREATOR.createFromParcel(parcel)
            val citybank = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orderTrace = parcel.readString()
            val prePick = if (parcel.readInt() == 0) null else PrePickedInformation.CREATOR.createFromParcel(parcel)
            val orderInformation = if (parcel.readInt() == 0) null else OrderInformation.CREATOR.createFromParcel(parcel)
            // No presence flag is read here, matching the unflagged write of isConfirmationByCode.
            val isConfirmationByCode = parcel.readInt() != 0
            val deliveryInstructions = if (parcel.readInt() == 0) null else DeliveryInstructions.CREATOR.createFromParcel(parcel)
            val skinTrigger = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val orderedProducts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderedProduct?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<OrderedProduct>(Order::class.java.classLoader))
                }
                list
            }
            val storePickupInstruction = parcel.readParcelable<StorePickupInstruction>(Order::class.java.classLoader)
            val isTestOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val siteId = parcel.readString()
            val applicationUserId = parcel.readString()
            val incentivesInfo = parcel.createStringArrayList()
            val subsidyInfo = if (parcel.readInt() == 0) null else parcel.readDouble()
            val driverTipAppliedDate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val driverTipAppliedTimezone = if (parcel.readInt() == 0) null else parcel.readDouble()
            val experimentsTags = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderExperiment>(size)
                for (i in 0 until size) {
                    list.add(OrderExperiment.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val toolkitFailedTags = parcel.createStringArrayList()
            val suggestedType = parcel.readString()
            val pickingRules = if (parcel.readInt() == 0) null else PickingRules.CREATOR.createFromParcel(parcel)
            val offerRules = parcel.readString()
            val isCompatibleMt = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val contextualInfo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Map<String?, Any?>>(size)
                for (i in 0 until size) {
                    val mapSize = parcel.readInt()
                    // LinkedHashMap keeps insertion order, so each map's entries come back in the
                    // order they were written.
                    val map = LinkedHashMap<String?, Any?>(mapSize)
                    for (j in 0 until mapSize) {
                        // Kotlin evaluates arguments left to right, so the key string is read
                        // before its value. This matches the writer's key-then-value order.
                        map.put(parcel.readString(), parcel.readValue(Order::class.java.classLoader))
                    }
                    list.add(map)
                }
                list
            }
            val queueOrderFlowTimerData = if (parcel.readInt() == 0) null else QueueOrderFlowTimerData.CREATOR.createFromParcel(parcel)
            val atmInformation = parcel.readParcelable<AtmInformation>(Order::class.java.classLoader)
            val notPayVoucher = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pai = if (parcel.readInt() == 0) null else parcel.readDouble()
            val isAvailableRequireClientAtm = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequireClientAtm = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val minDriverTip = if (parcel.readInt() == 0) null else parcel.readDouble()
            val minDriverTipCurrency = parcel.readString()
            val pickingEssentialsTenant = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Parcelable?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<Parcelable>(Order::class.java.classLoader))
                }
                list
            }
            val orderCourierFinish = parcel.readString()
            val courier = parcel.readString()
            val applicationUserDetail = parcel.readParcelable<ApplicationUserDetail>(Order::class.java.classLoader)
            val newRelicOrderTrace = parcel.readString()
            val freeAtmRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isReprinted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val skPaymentInfo = if (parcel.readInt() == 0) null else SkPaymentInfo.CREATOR.createFromParcel(parcel)
            val stackedPicksTrigger = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // hasMultiItems and yellowNotePrinted are read without flags, matching their unflagged
            // writes.
            val hasMultiItems = parcel.readInt() != 0
            val yellowNotePrinted = parcel.readInt() != 0
            val city = parcel.readString()
            val country = parcel.readString()
            // This must stay the final read. Anything appended in writeToParcel has to be read
            // after it.
            val fieldData = if (parcel.readInt() == 0) null else OrderComplex.CREATOR.createFromParcel(parcel)
            // Arguments are positional and must follow the constructor's parameter order. Two
            // same-typed neighbours, such as storeLatitude and storeLongitude, would still compile
            // if swapped, but their values would end up in each other's fields.
            return Order(
                orderId, orderStatus, orderStatusDetail, orderQueueStatus, acceptedTimestamp, storeLatitude,
                storeLongitude, timezone, whims, address, referencePoint, basketId, weight, height, products,
                payableInfo, user, expediter, deliveryTime, source, type, storeCode, brandedOrder, storeName,
                storeLongName, storeAddress, isExclusiveWhims, userHistory, timestamp, deliveryFee, driverTip,
                orderCourier, userType, isScheduled, isTakeOut, escalationReason, toolkit, toolkitLog, scheduleTime,
                toolkitRules, isOfferFromBagSize, offerTags, queueOrderTime, incentives, bonuses, nonTaxableAmount,
                paymentMethodFlow, paymentType, nonTaxablePercentage, storeServiceCompanyFee, storeServiceCompany,
                toolkitPayment, paymentInformation, isOpenBasket, isRefunded, isExclusiveByStore, orderDriverTip,
                currentStoreOwnedFee, details, appTracing, originalOrder, queueOrderTimeAssignOrders,
                offersNotifiedFlow, queueOrderTimeAssignOrdersVendor, offersSentFlow, paymentDetailList, isActive,
                isEnabled, isValid, isVisible, dispatcherIdentifier, isHandshake, isToolkit, handshakeInformation,
                manageFast, createdAt, citybankInformation, citybank, orderTrace, prePick, orderInformation,
                isConfirmationByCode, deliveryInstructions, skinTrigger, orderedProducts, storePickupInstruction,
                isTestOrder, siteId, applicationUserId, incentivesInfo, subsidyInfo, driverTipAppliedDate,
                driverTipAppliedTimezone, experimentsTags, toolkitFailedTags, suggestedType, pickingRules, offerRules,
                isCompatibleMt, contextualInfo, queueOrderFlowTimerData, atmInformation, notPayVoucher, pai,
                isAvailableRequireClientAtm, isRequireClientAtm, minDriverTip, minDriverTipCurrency,
                pickingEssentialsTenant, orderCourierFinish, courier, applicationUserDetail, newRelicOrderTrace,
                freeAtmRequired, isReprinted, skPaymentInfo, stackedPicksTrigger, hasMultiItems, yellowNotePrinted,
                city, country, fieldData
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
