/*
 * Flattens the eleven show settings of a NotifyExperiment into a map from snake_case keys to the
 * toString form of each value. mapOf keeps the entries in the order listed here.
 */
package unnamed

fun NotifyExperiment.toShowSettingsMap(): Map<String, String> = mapOf(
    "show_address_store" to showAddressStore.toString(),
    "show_address_user" to showAddressUser.toString(),
    "show_distance_to_store" to showDistanceToStore.toString(),
    "show_distance_to_user" to showDistanceToUser.toString(),
    "show_instructions" to showInstructions.toString(),
    "show_name_store" to showNameStore.toString(),
    "show_name_user" to showNameUser.toString(),
    "show_total_distance" to showTotalDistance.toString(),
    "show_total_profit" to showTotalProfit.toString(),
    "show_type_pay_store" to showTypePayStore.toString(),
    "show_type_pay_user" to showTypePayUser.toString()
)
