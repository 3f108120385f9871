/*
 * Adapts the platform ActionMode.Callback to an ActionModeCallback by passing each of the four
 * callbacks to the wrapped instance and returning its result unchanged.
 */
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class ActionModeCallbackWrapper(private val callback: ActionModeCallback) :
    ActionMode.Callback {

    override fun onActionItemClicked(actionMode: ActionMode?, menuItem: MenuItem?): Boolean {
        return callback.onActionItemClicked(actionMode, menuItem)
    }

    override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        return callback.onCreateActionMode(actionMode, menu)
    }

    /**
     * The ActionMode argument is dropped here because the wrapped destroy hook takes no
     * parameters.
     */
    override fun onDestroyActionMode(actionMode: ActionMode?) {
        callback.onDestroyActionMode()
    }

    override fun onPrepareActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        return callback.onPrepareActionMode(actionMode, menu)
    }
}
