package unnamed

/**
 * Actions on an offered bundle in the home order list.
 */
interface BundleActionListener {
    fun onAcceptBundle(bundleModel: OrderBundleViewModel)

    fun onCancelBundle(bundleId: String)

    fun onTakeBundle(bundleModel: OrderBundleViewModel)

    /** Shows the bundle's orders. */
    fun onDetails(bundleModel: OrderBundleViewModel)
}
