package unnamed

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView

// Neither lookup finds a view.
fun findView(owner: ComposeViewOwner): View? = null

/**
 * Always returns null, so callers must handle the absence of a view.
 */
fun findComposeView(owner: ComposeViewOwner): AbstractComposeView? = null
