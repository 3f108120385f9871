/*
 * Carries one order's delivery instruction; preference id 2 marks the reception preference.
 */
package unnamed

data class DeliveryInstructionsItem(
    val orderId: String,
    val tooltip: String,
    val icon: String,
    val deliverToReception: Boolean,
    val preferenceId: Int,
) {

    val isReceptionPreference: Boolean
        get() = preferenceId == 2

}
