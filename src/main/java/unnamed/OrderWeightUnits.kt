package unnamed

/**
 * The weight unit the courier confirmed for one order product ("gr" until one is stored).
 */
object OrderWeightUnits {
    private fun key(orderId: String, orderProductId: String) =
        SettingsPreferenceKey("IN_STORE_STATE", "weight_unit_${orderId}_$orderProductId", "gr")

    fun setUnit(orderId: String, orderProductId: String, unit: String) {
        PrefsManager.getInstance().putString(key(orderId, orderProductId), unit)
    }

    fun getUnit(orderId: String, orderProductId: String): String =
        PrefsManager.getInstance().getString(key(orderId, orderProductId)).ifEmpty { "gr" }
}
