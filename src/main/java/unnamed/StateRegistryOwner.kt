/*
 * Marks a lifecycle owner that also exposes a SavedStateRegistry.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface StateRegistryOwner: LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
