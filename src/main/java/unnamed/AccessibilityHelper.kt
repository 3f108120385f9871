/*
 * Sets the extra data keys an accessibility node reports as available.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

object AccessibilityHelper {
    fun setExtraData(node: AccessibilityNodeInfo, data: List<String>) {
        node.availableExtraData = data
    }
}
