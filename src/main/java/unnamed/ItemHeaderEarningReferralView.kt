/*
 * Wraps a data-bound header layout as a list item: bind stores the model and hands it to the
 * binding, view exposes the inflated root, and setSelected toggles the root's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class ItemHeaderEarningReferralView(context: Context) : GenericItemView<ItemHeaderEarningReferralModel> {

    /**
     * Inflated with no parent, so the root gets no layout params from its XML; init supplies
     * full-width, wrap-height params, and needs this initializer to run before it.
     */
    private val binding: ItemHeaderEarningReferralBinding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.item_header_earning_referral, null, false)
    private lateinit var item: ItemHeaderEarningReferralModel

    override fun bind(item: ItemHeaderEarningReferralModel) {
        this.item = item
        binding.item = item
    }

    override val view get() = binding.root

    override val data get() = item

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
