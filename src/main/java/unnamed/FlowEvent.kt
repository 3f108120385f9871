/*
 * Analytics events form a closed hierarchy; each subclass fixes the event name and maps its one
 * flag to a single string parameter, leaving suppliers empty.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

/**
 * Flow events
 */
sealed class FlowEvent(
    val name: String,
    val params: Map<String, String>,
    val suppliers: List<Supplier> = emptyList()
) {
    /**
     * A true hadSlots gives type "con slots" and false gives "sin slots".
     */
    data class FinishFirstStepsFlow(val hadSlots: Boolean) : FlowEvent(
        name = "FINISH_FIRST_STEPS_SELECT",
        params = mapOf("type" to if (hadSlots) "con slots" else "sin slots")
    )

    /**
     * Built with no argument, the event reports the delivery method.
     */
    data class SelectCardOption(val isPickup: Boolean = false) : FlowEvent(
        name = "SELECT_CARD_OPTION",
        params = mapOf("method" to if (isPickup) "pick_up" else "delivery")
    )

    /**
     * Booleans pass through toString, so success is always the string "true" or "false"; the two
     * classes below work the same way.
     */
    data class ViewBankAccountInfo(val isConfirm: Boolean = false) : FlowEvent(
        name = "FIRST_STEPS_SELECT_BANK_ACCOUNT_INFO",
        params = mapOf("success" to isConfirm.toString())
    )

    data class ViewCardInfo(val isConfirm: Boolean = false) : FlowEvent(
        name = "FIRST_STEPS_SELECT_CARD_INFO",
        params = mapOf("success" to isConfirm.toString())
    )

    data class ViewBagInfo(val isConfirm: Boolean = false) : FlowEvent(
        name = "FIRST_STEPS_SELECT_BAG_INFO",
        params = mapOf("success" to isConfirm.toString())
    )

    companion object
}
