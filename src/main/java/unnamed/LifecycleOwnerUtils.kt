/*
 * Returns the LifecycleOwner set on this view or an ancestor, or null.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

fun View.getLifecycleOwner(): LifecycleOwner? {
    return findViewTreeLifecycleOwner()
}
