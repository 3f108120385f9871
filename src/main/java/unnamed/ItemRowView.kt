/*
 * A row layout that inflates its binding into itself and fills the title and description from a
 * DetailInfoOrderModel.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

class ItemRowView(context: Context) : LinearLayout(context) {

    /**
     * Attaching to this keeps the inflated views as the row's children.
     */
    private val binding: ItemRowBinding = ItemRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindItem(item: DetailInfoOrderModel) {
        binding.titleText.setText(item.titleResource)
        binding.descriptionText.text = item.description
    }

}
