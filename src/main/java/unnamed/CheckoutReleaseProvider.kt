package unnamed

/**
 * Implemented by the application: gives the checkout screens the application graph.
 */
interface CheckoutReleaseProvider {
    fun getInjector(): MainComponent
}
