/*
 * Shows one item's name and id, plus a cancelled label, in a list row. The binding is inflated
 * once with its own layout params and margins. Each bind replaces the stored model and rewrites
 * the three views. The model is kept so that data can return it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.models.ItemInfoBundle

class ItemInfoView(private val context: Context) : GenericItemView<ItemInfoBundle> {

    private lateinit var model: ItemInfoBundle
    /**
     * Inflated without a parent, so layout params are built here: full width, wrapped height,
     * horizontal margins on the left and right, and vertical margins on the top and bottom.
     */
    private val binding = ItemInfoBinding
        .inflate(LayoutInflater.from(context))
        .apply {
            with(root) {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    with(context.resources) {
                        val pad = getDimensionPixelSize(Dimens.itemHorizontalMargin)
                        val padLines = getDimensionPixelSize(Dimens.itemVerticalMargin)
                        setMargins(pad, padLines, pad, padLines)
                    }
                }
            }
        }

    private fun bindModel(model: ItemInfoBundle) {
        with(binding) {
            textViewName.text = model.name
            textViewId.text = model.id
            // GONE rather than INVISIBLE, so rows that are not cancelled take no space for the
            // label.
            textViewOrderCancelled.visibility = if (model.isCancelled) View.VISIBLE else View.GONE
        }
    }

    override fun bind(item: ItemInfoBundle) {
        this.model = item
        bindModel(item)
    }

    /**
     * Reading this before bind throws, because the model is lateinit.
     */
    override val data: ItemInfoBundle get() = model

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        //Not in use
    }

}
