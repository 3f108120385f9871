/*
 * Holds an optional text style and composable text renderer, both writable only within this class.
 */
package unnamed

import androidx.compose.runtime.Composable

class StyledContent {
    var style: TextStyle? = null
        private set
    var content: (@Composable (text: String) -> Unit)? = null
        private set
}
