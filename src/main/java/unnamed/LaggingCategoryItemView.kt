/*
 * Renders a list row from a flag and a title. When the flag is true, fixed lagging-category title
 * and subtitle strings replace the given text. When it is false, the given text is shown alone and
 * the subtitle is hidden. The last bound pair is kept and returned as the item's data.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class LaggingCategoryItemView(context: Context) : GenericItemView<Pair<Boolean, CharSequence>> {

    private val binding =
        DataBindingUtil.inflate<TitleBindingBase>(
            LayoutInflater.from(context),
            R.layout.item_lagging_category,
            null,
            false
        )

    /**
     * Set only by bind, so reading data before the first bind throws.
     */
    private lateinit var categoryModel: Pair<Boolean, CharSequence>

    init {
        with(binding) {
            // Full width and wrapped height, because the binding was inflated without a parent.
            root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(item: Pair<Boolean, CharSequence>) {
        categoryModel = item
        with(binding) {
            val context = root.context
            if (item.first) {
                // Made visible again because an earlier bind with false may have hidden it.
                textViewSubTitle.visibility = View.VISIBLE
                textViewTitle.text = context.getString(R.string.order_category_lagging_title)
                textViewSubTitle.text = context.getString(R.string.order_category_lagging_subtitle)
            } else {
                textViewTitle.text = item.second
                textViewSubTitle.visibility = View.GONE
            }
        }
    }

    override val data get() = categoryModel

    override val view get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
