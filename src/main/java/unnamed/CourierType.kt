package unnamed

/**
 * Tells which kind of courier the app runs for.
 */
interface CourierType {
    fun courierType(): String
}
