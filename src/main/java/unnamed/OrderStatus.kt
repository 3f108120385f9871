/*
 * Classifies status, order-type and store-type strings by comparing them with fixed literals, and
 * reads one order's delivery evidence from preferences. The status and order-type checks in
 * OrderStatus ignore case, while the store-type checks and the String extension checks match
 * exactly, case included. There are two on-the-route tests: OrderStatus.isOnTheRoute matches one
 * literal ignoring case, while String.isOnTheRoute matches two literals exactly.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.valvavan.rennenia.ui.genericModel.DeliveryEvidenceModel

object OrderStatus {

    fun isOnTheRoute(status: String): Boolean {
        return status.equals("on_the_route", ignoreCase = true)
    }

    /**
     * True for either of the two types that the next two functions test separately.
     */
    fun isCallcenterOrCcp(orderType: String): Boolean {
        return orderType.equals("callcenter_partner", ignoreCase = true) || 
               orderType.equals("ccp_no_answer", ignoreCase = true)
    }

    fun isCcpNoAnswer(orderType: String): Boolean {
        return orderType.equals("ccp_no_answer", ignoreCase = true)
    }

    fun isCallcenterPartner(orderType: String): Boolean {
        return orderType.equals("callcenter_partner", ignoreCase = true)
    }

    fun isExpressStore(storeType: String): Boolean {
        return storeType in setOf("express")
    }

    /**
     * Membership is exact, so "Market" or "market " gives false.
     */
    fun isMarketStore(storeType: String): Boolean {
        return storeType in setOf("market", "hiper", "super", "liquor", "Farmatodo", "Farmatodo_big", "whim")
    }

    fun isUltraservicioStore(storeType: String): Boolean {
        return storeType in setOf("ultraservicio")
    }

    fun isCourierStore(storeType: String): Boolean {
        return storeType in setOf("cargo_on_route", "courier_hours", "courier", "courier_express")
    }

    fun isRestaurantStore(storeType: String): Boolean {
        return storeType in setOf("restaurant", "restaurant_informal")
    }
}

/**
 * The whole map stored under one preference key is deserialised on each call and then looked up by
 * order id; an id not in the map gives null.
 */
fun getDeliveryEvidence(orderId: String): DeliveryEvidenceModel? {
    val mapJson: HashMap<String, DeliveryEvidenceModel> = PrefsManager.getInstance().getObject(
        UserPreferenceKeys.deliveryEvidencesByOrderIdsKey, object : TypeToken<HashMap<String, DeliveryEvidenceModel>>() {}.type
    )
    return mapJson[orderId]
}

fun String.isInStoreState(): Boolean {
    return this == "in_store_report_bill" || this == "in_store_select_payment_method" ||
            this == "in_store_report_price_difference_products" || this == "state_in_store_show_plu" ||
            this == "state_in_store_show_fidelity" || this == "state_in_store_pass_cashier_products"
}

fun String.isArrivedOrNeedsValidation(): Boolean {
    return this == "arrive" || this == "arrive_need_validations"
}

/**
 * Matches exactly one of ten literal states; anything else, including a different case, gives
 * false.
 */
fun String.isInProgressState(): Boolean {
    return this == "in_progress" ||
            this == "valvavan_cash_in_progress_cash" ||
            this == "valvavan_cash_in_progress_cash_confirmed" ||
            this == "valvavan_cash_in_progress_cc" ||
            this == "valvavan_cash_in_progress_cc_confirmed" ||
            this == "ccp_in_progress_cash" ||
            this == "ccp_in_progress_cc" ||
            this == "ccp_in_progress_cash_confirmed" ||
            this == "ccp_in_progress_cc_confirmed" ||
            this == "ccp_in_progress_in_atm"
}

fun String.isArrived(): Boolean {
    return this == "arrive"
}

fun String.isOnTheRoute(): Boolean {
    return this == "on_the_route" || this == "valvavan_favor_on_the_route"
}
