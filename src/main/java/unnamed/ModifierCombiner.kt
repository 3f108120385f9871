/*
 * Joins two modifiers, returning outer alone when inner is the bare Modifier companion.
 */
package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

object ModifierCombiner {
    fun combine(outer: Modifier, inner: Modifier): Modifier {
        if (inner == Modifier) return outer

        return CombinedModifier(outer, inner)
    }
}
