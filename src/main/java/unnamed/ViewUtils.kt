/*
 * Small view helpers that toggle the soft keyboard, clear a list's decorations and fill a
 * container with dot indicators.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.storekeeper.R

/**
 * Passes the forced-show flag and no hide flags, so a hidden keyboard opens and a shown one
 * closes.
 */
fun View.toggleKeyboard() {
  val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

private fun createIndicator(context: Context, active: Boolean): View {
  return AppCompatImageView(context).apply {
    @ColorRes val indicatorColor = if (active) R.color.content_C else R.color.border_A
    // If the drawable or any later step yields null, the view keeps no background.
    ResourceCompat.getDrawable(context, R.drawable.circle)?.rasterizeToSize(context, R.dimen.spacing_xsmall)?.tintDrawableRes(
      context,
      indicatorColor
    )?.let { background = it }
    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      val indicatorMargin = resources.getDimensionPixelOffset(R.dimen.spacing_divider_indicator)
      setMargins(indicatorMargin, 0, indicatorMargin, 0)
    }
  }
}

fun RecyclerView.removeAllItemDecorations() {
  // Always removes index 0, since each removal shifts the rest down and shrinks the count.
  while (this.itemDecorationCount > 0) {
      this.removeItemDecorationAt(0)
    }
}

fun ViewGroup.fillWithIndicators(numberOfIndicators: Int, selectedIndicator: Int) {
  this.removeAllViews()
  // Indices below selectedIndicator get the active color: 4 indicators with a selected value of 2
  // give two active dots and then two inactive ones.
  repeat(numberOfIndicators) {
    this.addView(createIndicator(context, it < selectedIndicator))
  }
}
