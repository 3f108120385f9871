/*
 * Exposes a typed view from a ViewRoot.
 */
package unnamed

import android.view.View

interface ViewHolder<T: View> : ViewRoot {
    val view: T
}
