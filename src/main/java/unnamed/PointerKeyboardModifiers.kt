/*
 * Inline wrapper that holds keyboard modifier state packed into a single Int.
 */
package unnamed

@JvmInline
value class PointerKeyboardModifiers(
    @PublishedApi
    internal val packedValue: Int,
)
