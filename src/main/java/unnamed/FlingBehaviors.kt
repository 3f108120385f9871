/*
 * Scroll and fling hooks that ignore all arguments and return constants: both offset getters give
 * Offset2.Unspecified, and all four suspend fling functions give Velocity2.Zero, fling and
 * flingVelocity by delegating to flingWithOffset and flingWithVelocity.
 */
package unnamed

fun getUnspecifiedOffset(scope: ScrollScope, offset: Long, delta: Long, source: Int): Offset2 =
    Offset2.Unspecified

fun getUnspecifiedVelocity(scope: ScrollScope, offset: Long, source: Int): Offset2 {
    return Offset2.Unspecified
}

suspend fun fling(
    scope: ScrollScope,
    consumed: Long,
    available: Long
): Velocity2 {
    return flingWithOffset(scope, consumed, available)
}

suspend fun flingWithOffset(
    scope: ScrollScope,
    consumed: Long,
    available: Long
): Velocity2 {
    return Velocity2.Zero
}

suspend fun flingVelocity(
    scope: ScrollScope,
    available: Long
): Velocity2 {
    return flingWithVelocity(scope, available)
}

suspend fun flingWithVelocity(
    scope: ScrollScope,
    available: Long
): Velocity2 {
    return Velocity2.Zero
}
