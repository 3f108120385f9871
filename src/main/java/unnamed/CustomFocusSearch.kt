/*
 * Turns a FocusDirection into the FocusRequester taken from the object that i() returns. Left and
 * right are mirrored for right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.LayoutDirection

internal fun FocusModifier.customFocusSearch(direction: FocusDirection, layoutDirection: LayoutDirection): FocusRequester? {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    return when (direction) {
        FocusDirection.Next -> i().next
        FocusDirection.Previous -> i().previous
        FocusDirection.Up -> i().b()
        FocusDirection.Down -> i().h()
        // Ltr and Rtl swap the two members. If the picked result equals FocusRequester.b.b(),
        // takeIf yields null and the elvis falls back to a() for Left or e() for Right. Any
        // direction not listed throws IllegalStateException.
        FocusDirection.Left -> when (layoutDirection) {
            LayoutDirection.Ltr -> i().c()
            LayoutDirection.Rtl -> i().f()
        }.takeIf { it != FocusRequester.b.b() } ?: i().a()
        FocusDirection.Right -> when (layoutDirection) {
            LayoutDirection.Ltr -> i().f()
            LayoutDirection.Rtl -> i().c()
        }.takeIf { it != FocusRequester.b.b() } ?: i().e()
        FocusDirection.Enter -> i().j().invoke(direction)

        FocusDirection.Exit -> i().d().invoke(direction)

        else -> error("invalid FocusDirection")
    }
}
