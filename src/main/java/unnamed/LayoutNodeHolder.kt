/*
 * Wraps a single Compose LayoutNode as the read-only root.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

internal class LayoutNodeHolder(
    val root: LayoutNode,
)
