/*
 * Holds two distinct marker symbols for retry outcomes.
 */
package unnamed

internal object RetryDecisions {
    @JvmField
    internal val noDecision: Any = Symbol("NO_DECISION")
    internal val ATOMIC: Any = Symbol("RETRY_ATOMIC")
}
