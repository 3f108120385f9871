package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for view layout values that the androidx adapters do not cover.
 */
object ViewBackgroundAdapter {

    /**
     * Sets all four margins to the given size in pixels (truncated). A view whose layout params
     * carry no margins is left unchanged.
     */
    @JvmStatic
    @BindingAdapter("android:layout_margin")
    fun setMargin(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val size = margin.toInt()
        params.setMargins(size, size, size, size)
        view.layoutParams = params
    }
}
