package unnamed

import com.google.gson.reflect.TypeToken
import com.valvavan.rennenia.ui.genericModel.DeliveryEvidenceModel

/**
 * Returns null when the stored map has no entry for orderId.
 */
fun getDeliveryEvidence(orderId: String): DeliveryEvidenceModel? {
    val mapJson: HashMap<String, DeliveryEvidenceModel> = PrefsManager.getInstance().getObject(
        UserPreferenceKeys.deliveryEvidencesByOrderIdsKey, object : TypeToken<HashMap<String, DeliveryEvidenceModel>>() {}.type
    )
    return mapJson[orderId]
}

/**
 * Exact, case-sensitive matches. Any other string, including empty, gives false.
 */
fun String.isInStoreState(): Boolean {
    return this == "in_store_report_bill" || this == "in_store_select_payment_method" ||
            this == "in_store_report_price_difference_products" || this == "state_in_store_show_plu" ||
            this == "state_in_store_show_fidelity" || this == "state_in_store_pass_cashier_products"
}

/**
 * Unlike isArrived, this also accepts the arrival state that still needs validations.
 */
fun String.isArrivedOrNeedsValidation(): Boolean {
    return this == "arrive" || this == "arrive_need_validations"
}

/**
 * Covers the plain state plus the cash, card and ATM variants, confirmed or not.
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
