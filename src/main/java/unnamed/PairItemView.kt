/*
 * Shows a pair of strings as a list item: the first goes to the binding's sender and the second to
 * its date.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class PairItemView(context: Context) : GenericItemView<Pair<String, String>> {

  /**
   * Inflated without a parent, so margins come from explicitly set layout params, with large
   * spacing horizontally and empty spacing vertically.
   */
  private val binding = CommentMessageBinding.inflate(LayoutInflater.from(context), null, false).apply {
    root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
      val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
      setMargins(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
    }
  }

  /**
   * Reading data before the first bind throws, because the property is lateinit.
   */
  override lateinit var data: Pair<String, String>

  override fun bind(item: Pair<String, String>) {
    data = item
    binding.sender = item.first
    binding.setDate(data.second)
  }

  /**
   * The cast is unchecked, so a null or non-Pair argument throws; the JvmName gives this overload
   * a JVM name distinct from the typed bind.
   */
  @JvmName("bindAny")
  fun bind(data: Any?) {
    bind(data as Pair<String, String>)
  }

  override val view: View get() {
    return binding.root
  }

  override fun setSelected(selected: Boolean) {
    view.isSelected = selected
  }
}
