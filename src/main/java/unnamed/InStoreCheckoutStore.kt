/*
 * Stores per-order checkout state in the IN_STORE_STATE preferences: checkout information as JSON
 * and a courier-in-progress-cash Boolean, each under a key made of a prefix plus the order id. A
 * read finds a save only if both build the same key, so saving takes the id from
 * orderCheckoutInformation.orderId while reading takes it as a parameter.
 */
package unnamed

import com.google.gson.Gson

object InStoreCheckoutStore {
    private const val KEY_PREF_NAME = "IN_STORE_STATE"
    private const val KEY_PREF_ORDER_AT_CHECKOUT_INFORMATION_PREFIX = "order_at_checkout_information_"
    private const val KEY_PREF_COURIER_IN_PROGRESS_CASH_PREFIX = "checkout_courier_in_progress_cash_"

    fun getOrderCheckoutInformation(orderId: String): OrderCheckoutInformation? {
        val checkoutInformationKey = PreferenceKey(
            KEY_PREF_NAME,
            "$KEY_PREF_ORDER_AT_CHECKOUT_INFORMATION_PREFIX$orderId",
            ""
        )

        // A null parse result fails requireNotNull, so it is logged and returned as null just like
        // a JSON or storage exception.
        return try {
            requireNotNull(
                Gson().fromJson(PrefsManager.getInstance().getString(checkoutInformationKey), OrderCheckoutInformation::class.java)
            )
        } catch (ex: Exception) {
            DebugLog.error(
                InStoreCheckoutStore::class.java.simpleName,
                "Error at getOrderCheckoutInformation: ${ex.localizedMessage}"
            )
            null
        }
    }

    fun saveOrderCheckoutInformation(orderCheckoutInformation: OrderCheckoutInformation) {
        PrefsManager.getInstance().putJson(
            PreferenceKey(
                KEY_PREF_NAME,
                "$KEY_PREF_ORDER_AT_CHECKOUT_INFORMATION_PREFIX${orderCheckoutInformation.orderId}",
                ""
            ),
            orderCheckoutInformation
        )
    }

    /**
     * Builds the key from the same prefix and orderId as setCourierInProgressCash, so the two
     * address one entry per order.
     */
    fun isCourierInProgressCash(orderId: String): Boolean {
        val courierInProgressCashKey = PreferenceKey(
            KEY_PREF_NAME,
            "$KEY_PREF_COURIER_IN_PROGRESS_CASH_PREFIX$orderId",
            false
        )
        return PrefsManager.getInstance().getBoolean(courierInProgressCashKey)
    }

    fun setCourierInProgressCash(orderId: String, value: Boolean) {
        val courierInProgressCashKey = PreferenceKey(
            KEY_PREF_NAME,
            "$KEY_PREF_COURIER_IN_PROGRESS_CASH_PREFIX$orderId",
            true
        )
        return PrefsManager.getInstance().putBoolean(courierInProgressCashKey, value)
    }
}
