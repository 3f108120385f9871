/*
 * Pairs an optional label with an optional action whose type is bounded by Outcome<Boolean>.
 */
package unnamed

data class AccessibilityAction <T: Outcome<Boolean>>(
    val label: String?,
    val action: T?
)
