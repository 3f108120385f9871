package unnamed

import android.widget.TextView

/**
 * A category header row: the item view hands its TextView to setup, which sets text, style and
 * padding.
 */
class CategoryItemModel(val setup: (TextView) -> Unit)
