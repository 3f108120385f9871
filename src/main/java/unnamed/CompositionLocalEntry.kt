/*
 * Immutable holder of a DerivedStateHolder, its value and a canOverride flag.
 */
package unnamed

class CompositionLocalEntry<T>(
    val compositionLocal: DerivedStateHolder<T>,
    val value: T,
    val canOverride: Boolean
)
