package unnamed

import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

/**
 * Read once when this file's top-level values are initialized; later system changes are not picked
 * up.
 */
val scrollFriction = ViewConfiguration.getScrollFriction()

@Composable
fun <T> rememberSplineBasedDecay(): ValueTransformer2<T> {
    val density = LocalDensity.current
    // Keyed on the density value, not the Density object
    return remember(density.density) { qx1.a(FlingDecayAnimationSpec(density)) }
}
