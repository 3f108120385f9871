/*
 * Exposes dispatch of a pre-fling value and whether a scroll is currently running.
 */
package unnamed

interface ScrollDispatcher {

    fun dispatchPreFling(available: KotlinType): KotlinType

    val isScrollInProgress: Boolean
}
