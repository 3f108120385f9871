/*
 * A header row for the referrals list that shows the given storekeeper id and carries no item
 * data.
 */
package com.valvavan.rennenia.ui.itemsView.referrals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.BannerBindingBase

class ItemHeaderReferralsView(
    context: Context,
    storekeeperId: String
) : GenericItemView<Any?> {

    private val binding: BannerBindingBase by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_header_referrals,
            null,
            false
        )
    }

    override val view: View get() = binding.root

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    /**
     * Nothing is bound here because the only content is the id set in init.
     */
    override fun bind(item: Any?) {
    }

    override val data: Any? get() = null

    init {
        // Touching the binding here inflates the lazy layout during construction. The id is set
        // once and does not change afterwards.
        binding.textViewStorekeeperId.text = storekeeperId
    }
}
