package unnamed

import androidx.navigation.NavDirections

/**
 * A navigation action: its action id and the arguments it carries.
 */
typealias ArgumentsProvider = NavDirections
