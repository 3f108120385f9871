/*
 * Returns the owner's lifecycle coroutine scope, which is cancelled on destroy.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

fun LifecycleOwner.getLifecycleScope() = lifecycle.coroutineScope
