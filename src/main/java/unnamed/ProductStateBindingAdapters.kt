package unnamed

import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Binds the product state line of the product detail screen: the tooltip's text with its icon at
 * the start; no tooltip hides the line.
 */
object ProductStateBindingAdapters {

    @JvmStatic
    fun bindProductState(textView: TextView, state: TooltipData?) {
        textView.isVisible = state != null
        state ?: return
        textView.text = state.description
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(state.icon, 0, 0, 0)
    }
}
