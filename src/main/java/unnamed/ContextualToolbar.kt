/*
 * Abstracts a text-action menu shown at a rectangle, with optional copy, paste, cut and select-all
 * callbacks.
 */
package unnamed

import androidx.compose.ui.platform.TextToolbarStatus

interface ContextualToolbar {

    val status: TextToolbarStatus

    fun showMenu(
        rect: Rect2,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    )

    fun hide()
}
