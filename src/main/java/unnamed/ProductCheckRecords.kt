package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The order products the courier has checked on this device, kept in prefs as a JSON object from
 * "orderId:orderProductId" to the toppings count the product had when checked. A product whose
 * toppings changed since then no longer reads as checked.
 */
private fun checkRecords(): MutableMap<String, Int> =
    PrefsManager.getInstance().getObject(UserPreferenceKeys.newCheckedProductsKey, object : TypeToken<HashMap<String, Int>>() {}.type)

private fun saveCheckRecords(records: Map<String, Int>) =
    PrefsManager.getInstance().putJson(UserPreferenceKeys.newCheckedProductsKey, records)

private fun recordKey(orderId: String, orderProductId: String) = "$orderId:$orderProductId"

fun wasProductChecked(orderId: String, orderProductId: String, toppings: Int): Boolean =
    checkRecords()[recordKey(orderId, orderProductId)] == toppings

fun markProductChecked(orderId: String, orderProductId: String, toppings: Int) =
    saveCheckRecords(checkRecords().apply { put(recordKey(orderId, orderProductId), toppings) })

fun unmarkProductChecked(orderId: String, orderProductId: String) =
    saveCheckRecords(checkRecords().apply { remove(recordKey(orderId, orderProductId)) })
