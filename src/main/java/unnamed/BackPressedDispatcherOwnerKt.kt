/*
 * Attaches a back-pressed dispatcher owner to a view as a tag.
 */
package unnamed

import android.view.View

fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    this.setTag(ViewIds.viewId, onBackPressedDispatcherOwner)
}
