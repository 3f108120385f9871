/*
 * Data-binding adapters that split visibility by account action: with Retry, a view bound through
 * isVisible and action is gone and a text view bound through action alone is visible. With any
 * other action the text view is gone and the view follows isVisible.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object AccountActionVisibility {

    @BindingAdapter("isVisible", "action", requireAll = true)
    @JvmStatic
    fun setViewVisibility(view: View, isVisible: Boolean, accountAction: AccountAction) {
        val visibility = if (isVisible && accountAction !is AccountAction.Retry) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.visibility = visibility
    }

    @BindingAdapter(value = ["action"])
    @JvmStatic
    fun setTextVisibility(textView: TextView, accountAction: AccountAction) {
        val visibility = if (accountAction is AccountAction.Retry) {
            View.VISIBLE
        } else {
            View.GONE
        }
        textView.visibility = visibility
    }
}
