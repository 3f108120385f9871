package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * A [FrameListener] that exposes a [FocusRequester].
 */
interface FocusRequesterOwner : FrameListener {

    /**
     * Exposed so callers can move focus to this owner.
     */
    val focusRequester: FocusRequester
}
