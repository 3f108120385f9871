/*
 * Adapts an ActionModeDelegate to the platform ActionMode.Callback2 by forwarding each callback to
 * it. Create, prepare and item-click pass their arguments through and return the delegate's
 * answer. Destroy drops the ActionMode argument. onGetContentRect fills the framework's
 * out-parameter from the delegate's rectangle.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class ActionModeCallbackWrapper2(private val callback: ActionModeDelegate) :
    ActionMode.Callback2() {

    override fun onActionItemClicked(
        actionMode: ActionMode?,
        menuItem: MenuItem?
    ): Boolean {
        return callback.onActionItemClicked(actionMode, menuItem)
    }

    override fun onCreateActionMode(
        actionMode: ActionMode?,
        menu: Menu?
    ): Boolean {
        return callback.onCreateActionMode(actionMode, menu)
    }

    override fun onDestroyActionMode(actionMode: ActionMode?) {
        callback.onDestroyActionMode()
    }

    override fun onGetContentRect(
        actionMode: ActionMode?,
        view: View?,
        rect: Rect?
    ) {
        val contentRect = callback.contentRect()
        // Each edge goes through toInt(); for a fractional edge such as 10.7 this truncates to 10.
        // When rect is null, nothing is written, but contentRect() is still called.
        rect?.set(
            contentRect.left.toInt(),
            contentRect.top.toInt(),
            contentRect.right.toInt(),
            contentRect.bottom.toInt()
        )
    }

    override fun onPrepareActionMode(
        actionMode: ActionMode?,
        menu: Menu?
    ): Boolean {
        return callback.onPrepareActionMode(actionMode, menu)
    }
}
