package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Moves a view model's saved state (a key/value map) into a Bundle and back. Values must be types
 * a Bundle can hold.
 */
object SavedStateBundles {

    fun toBundle(state: Map<String, Any?>): Bundle = bundleOf(*state.toList().toTypedArray())

    /**
     * A null bundle gives an empty map.
     */
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle?): Map<String, Any?> =
        bundle?.keySet()?.associateWith { bundle.get(it) } ?: emptyMap()
}
