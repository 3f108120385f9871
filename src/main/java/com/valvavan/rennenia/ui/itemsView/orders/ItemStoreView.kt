/*
 * Shows a store pickup reference as a list item backed by a data-bound layout. bind stores the
 * model in the binding, and both data and the see-more click read it back from there rather than
 * from a separate field.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.ViewStoreItemBinding
import unnamed.PickupReferenceModel

class ItemStoreView(
    private val context: Context,
    private val onShowStorePickupInstructions: (orderId: String) -> Unit,
) : GenericItemView<PickupReferenceModel> {

    private val binding = ViewStoreItemBinding.inflate(LayoutInflater.from(context))

    init {
        // The root is inflated without a parent, so its layout params are set here: full width,
        // wrapped height, the large spacing on the left, top and right, and the empty spacing
        // dimension below.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(
                context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                context.resources.getDimensionPixelSize(R.dimen.spacing_empty),
            )
        }

        binding.textViewSeeMore.setSingleClickListener {
            // The model is read when the click happens, so the callback gets the orderId from the
            // latest bind; before any bind nothing is called.
            binding.viewModel?.let {
                onShowStorePickupInstructions.invoke(it.orderId)
            }
        }
    }

    override fun bind(item: PickupReferenceModel) {
        binding.viewModel = item
    }

    override val data: PickupReferenceModel? get() = binding.viewModel

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view?.isSelected = selected
    }
}
