/*
 * Stores per-order checkout state in the "IN_STORE_STATE" preference group: the last payment
 * method as JSON and the last payless code as a string. Each value is keyed by a fixed prefix plus
 * the order id. Save, read and clear must build the identical key for the same order id.
 * lastPaymentKey provides that key for the payment method, and the payless-code key literal is
 * repeated in two places.
 */
package unnamed

object CheckoutPaymentStore {
    private fun lastPaymentKey(orderId: String) = SettingsPreferenceKey(
        preferenceGroupName = "IN_STORE_STATE",
        key = "checkout_last_payment_method_$orderId",
        defaultValue = ""
    )

    /**
     * Any exception during the read, including the one requireNotNull throws for a missing entry,
     * is logged and replaced by a default LastPaymentMethod, so callers get an object rather than
     * null.
     */
    fun getLastPaymentInfo(orderId: String): LastPaymentMethod = try {
        requireNotNull(
            PrefsManager.getInstance()
                .getObject(
                    lastPaymentKey(orderId),
                    LastPaymentMethod::class.java
                )
        )
    } catch (error: Exception) {
        DebugLog.logError(
            "${this::class.java.simpleName}",
            "Error at getLastPaymentInfoStatePref: ${error.localizedMessage}"
        )
        LastPaymentMethod()
    }

    /**
     * The key text must match saveLastPaylessCode exactly. clearLastPaymentInfo does not remove
     * this key.
     */
    fun getLastPaylessCode(orderId: String): String {
        val paylessCodeKey = SettingsPreferenceKey(
            preferenceGroupName = "IN_STORE_STATE",
            key = "checkout_order_last_payless_code_$orderId",
            defaultValue = ""
        )

        return PrefsManager.getInstance().getString(paylessCodeKey)
    }

    fun clearLastPaymentInfo(orderId: String) {
        PrefsManager.getInstance().remove(lastPaymentKey(orderId))
    }

    fun saveLastPaymentInfo(orderId: String, data: LastPaymentMethod) {
        PrefsManager.getInstance().putJson(lastPaymentKey(orderId), data)
    }

    fun saveLastPaylessCode(orderId: String, code: String) {
        val paylessCodeKey = SettingsPreferenceKey(
            preferenceGroupName = "IN_STORE_STATE",
            key = "checkout_order_last_payless_code_$orderId",
            defaultValue = ""
        )

        PrefsManager.getInstance().putString(paylessCodeKey, code)
    }
}
