/*
 * Attaches an overscroll effect's session to a modifier chain.
 */
package unnamed

fun Modifier2.applyOverscroll(overscrollEffect: SessionTracker): Modifier2 {
    return this.withEffect(overscrollEffect.session)
}
