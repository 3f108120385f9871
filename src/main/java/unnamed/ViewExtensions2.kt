/*
 * Keeps a per-view listener collection and a flag in view tags under fixed tag ids. add and remove
 * both create the ViewListeners lazily, so removing from a fresh view still stores an empty
 * collection.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors

private val listenersTagId = TagR.listenersTag
private val flaggedTagId = TagR.flaggedTag

@SuppressLint("ExecutorRegistration")
fun View.addListener(listener: ViewListener): Unit =
    getOrCreateListeners().add(listener)

@SuppressLint("ExecutorRegistration")
fun View.removeListener(listener: ViewListener): Unit =
    getOrCreateListeners().remove(listener)

private fun View.getOrCreateListeners(): ViewListeners =
    (getTag(listenersTagId) as ViewListeners?)
        ?: ViewListeners().also { setTag(listenersTagId, it) }

/**
 * A missing or non-Boolean tag counts as not flagged.
 */
fun View.isFlagged(): Boolean = getTag(flaggedTagId) as? Boolean ?: false

fun View.hasFlaggedParent(): Boolean {
    // ancestors starts at the parent, so the view's own flag is not checked.
    ancestors.forEach { parent ->
        if (parent is View && parent.isFlagged()) return true
    }
    return false
}
