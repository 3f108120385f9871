package unnamed

import android.content.Context
import android.view.View

/**
 * One tag of a Filter row: the view it shows and whether it is selected.
 */
interface FilterTag {
    fun isSelected(): Boolean
    fun createView(context: Context): View
}
