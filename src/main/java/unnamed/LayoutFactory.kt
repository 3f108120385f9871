/*
 * Declares a composable factory that builds a ResultCallback7 from a ValueSource.
 */
package unnamed

import androidx.compose.runtime.Composable

interface LayoutFactory {
    @Composable
    fun createNode(valueSource: ValueSource): ResultCallback7
}
