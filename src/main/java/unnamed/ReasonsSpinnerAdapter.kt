package unnamed

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The last entry is the placeholder: the spinner shows it while it is selected, and the
 * drop-down leaves it out.
 */
class ReasonsSpinnerAdapter(
    context: Context,
    layoutRes: Int,
    items: Array<String>
) : ArrayAdapter<String>(context, layoutRes, items) {

    override fun getCount(): Int = (super.getCount() - 1).coerceAtLeast(0)
}
