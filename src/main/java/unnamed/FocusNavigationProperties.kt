package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Declares focus targets for each direction and for entering and leaving an element. It also holds
 * callbacks that choose a target by direction, and a flag for whether the element can take focus.
 */
interface FocusNavigationProperties {
    var left: FocusRequester

    var right: FocusRequester

    var up: FocusRequester

    var down: FocusRequester

    var enter: FocusRequester

    var exit: FocusRequester

    var next: FocusRequester

    var previous: FocusRequester

    var onEnter: (FocusDirection) -> FocusRequester

    var onExit: (FocusDirection) -> FocusRequester

    var isCanFocused: Boolean
}
