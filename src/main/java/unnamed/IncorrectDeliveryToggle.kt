package unnamed

/** Remote switch of the incorrect-delivery warning shown before a bundle's order is delivered. */
object IncorrectDeliveryToggle {
    fun isEnabled(): Boolean = FeatureFlags.isEnabled("incorrect_delivery_enabled")
}
