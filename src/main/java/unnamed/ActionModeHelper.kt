/*
 * Forwards action-mode calls: starts an action mode of a given type on a view, which may yield
 * null, and refreshes an existing mode's content rectangle.
 */
package unnamed

import android.view.ActionMode
import android.view.View

/**
 * Wrapper around [ActionMode] calls on a [View].
 */
object ActionModeHelper {
    fun startActionModeWith(
        view: View, actionModeCallback: ActionMode.Callback, type: Int
    ): ActionMode? = view.startActionMode(actionModeCallback, type)

    fun invalidateActionModeRect(actionMode: ActionMode) {
        actionMode.invalidateContentRect()
    }
}
