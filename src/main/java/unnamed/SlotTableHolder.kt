/*
 * Wraps a Compose runtime SlotTable in a plain holder object.
 */
package unnamed

import androidx.compose.runtime.SlotTable

class SlotTableHolder(
    val slotTable: SlotTable
)
