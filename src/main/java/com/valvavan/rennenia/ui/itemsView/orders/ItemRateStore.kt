/*
 * Shows a like button and a dislike button for rating a store, and reports the choice through
 * onRateSelected. All setup happens in init: the root gets full width, wrap-content height and a
 * spacing_large margin on every side, and each button's background gets a colored stroke. The item
 * carries no data, so bind does nothing and data yields Unit.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.ItemRateStoreBinding
import unnamed.setStroke2

class ItemRateStore(context: Context, onRateSelected: (isGood: Boolean) -> Unit) :
    GenericItemView<Unit> {

    private val binding: ItemRateStoreBinding = ItemRateStoreBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        with(binding.root) {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The same pixel size is used for the left, top, right and bottom margins.
                with(context.resources.getDimensionPixelSize(R.dimen.spacing_large)) {
                    setMargins(this, this, this, this)
                }
            }
        }

        // Like reports true and is stroked green. Dislike reports false and is stroked with the
        // valvavan color.
        binding.imageViewLike.setSingleClickListener {
            onRateSelected(true)
        }
        binding.imageViewLike.background.setStroke2(context, R.color.green)
        binding.imageViewDislike.setSingleClickListener {
            onRateSelected(false)
        }
        binding.imageViewDislike.background.setStroke2(context, R.color.valvavan)
    }

    override fun bind(item: Unit) {
    }

    /**
     * Reading data calls refresh, which has an empty body, so the result is always Unit.
     */
    override val data: Unit
        get() = refresh()

    override val view: View
        get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    fun refresh() {
    }
}
