/*
 * Pairs a Compose semantics node with a separately adjusted bounding rectangle.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsNode

class NodeBounds(val semanticsNode: SemanticsNode, val adjustedBounds: Rect)
