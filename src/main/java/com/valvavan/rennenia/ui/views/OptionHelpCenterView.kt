/*
 * Turns a help-center category into a list row. bind stores the item, hands it to the data-bound
 * layout, sets a bottom margin, shows or hides a counter badge and sends row clicks to
 * optionHelpCenterViewListener. The host must set that listener before the row can be clicked, and
 * data can only be read after bind.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.HelpCenterCategoryModel
import unnamed.ViewOptionHelpCenterBinding
import unnamed.setMargins

class OptionHelpCenterView(val context: Context): GenericItemView<HelpCenterCategoryModel> {

    /**
     * Declared lazy, but the init block's layoutParams assignment forces the inflation during
     * construction.
     */
    private val binding: ViewOptionHelpCenterBinding by lazy { ViewOptionHelpCenterBinding.inflate(LayoutInflater.from(context), null, true) }

    override lateinit var data: HelpCenterCategoryModel
        private set

    lateinit var optionHelpCenterViewListener: OptionHelpCenterViewListener

    init {
        binding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun updateChatCounter(item: HelpCenterCategoryModel) {
        // Example: maxLength 3 on an unselected item shows "3". A selected item, or maxLength 0,
        // hides the badge, though its text is still updated.
        val isVisible = item.maxLength > 0 && !item.isSelected
        binding.textViewChatCounter.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.textViewChatCounter.text = item.maxLength.toString()
    }

    override fun bind(item: HelpCenterCategoryModel) {
        data = item
        binding.model = item
        // Only the "RT_CHAT_HISTORY" row gets the large bottom margin. Every other id resets it to
        // 0, so a row bound again does not keep an earlier margin.
        val bottomMargin = if (item.id == "RT_CHAT_HISTORY")
            context.resources.getDimensionPixelSize(R.dimen.spacing_huge) else 0
        binding.root.setMargins(0, 0, 0, bottomMargin)
        updateChatCounter(item)
        // Replaces any earlier click listener, so a click reports the item from the latest bind.
        binding.root.setSingleClickListener {
            optionHelpCenterViewListener.onOptionSelected(item)
        }
    }

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    fun interface OptionHelpCenterViewListener {
        fun onOptionSelected(item: HelpCenterCategoryModel)
    }
}
