/*
 * Declares a receiver that takes a composable lambda as its content.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ContentSetter {
    fun setContent(content: @Composable () -> Unit)
}
