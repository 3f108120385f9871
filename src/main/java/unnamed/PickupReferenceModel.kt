package unnamed

import com.rennenia.courierorders.models.StorePickupInstruction

/**
 * Holds one order's pickup reference point, instruction and note for display.
 */
class PickupReferenceModel(
    val orderId: String,
    val referencePointName: String,
    val pickupInstruction: StorePickupInstruction?,
    private val note: String?,
    isActive: Boolean,
    val pickupEnabled: Boolean) {

    val safeNote: String = note ?: ""

    /**
     * True when an instruction exists or pickup is enabled. This holds even when the instruction
     * itself is null.
     */
    val hasPickupInstruction: Boolean
        get() = pickupInstruction != null || pickupEnabled
}
