/*
 * Binds a profile submenu entry into a referral row: bind keeps the binding, tags the root view
 * with the entry id, sets the title as styled text and installs a click handler. The handler tags
 * the clicked view with the id again before handing it to the shared listener, so one listener can
 * tell entries apart by reading the view's tag.
 */
package com.valvavan.rennenia.ui.itemsView.referred

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.BindableItem
import unnamed.ItemMenuReferralBinding
import unnamed.ProfileSubMenuItem
import unnamed.TextSpanUtils

class ReferralProfileItem(val optionItem: ProfileSubMenuItem, val onClickListener: View.OnClickListener) : BindableItem<ItemMenuReferralBinding>() {

    private lateinit var binding : ItemMenuReferralBinding

    override fun bind(itemMenuViewBinding: ItemMenuReferralBinding, position: Int) {
        binding = itemMenuViewBinding
        binding.root.tag = optionItem.id
        binding.textViewItem.text = buildDescription(binding.textViewItem.context)
        // This must run after binding is assigned above, because initListeners reads the lateinit
        // binding and would throw if it ran first.
        initListeners()
    }

    override fun getLayout(): Int {
        return R.layout.item_menu_referral
    }

    // Text after the first line break is rendered with the body font size.
    private fun buildDescription(context: Context): Spannable {
        return TextSpanUtils.highlightRegex(
            optionItem.title,
            "\\n(.*)",
            StyleSpan(Typeface.NORMAL),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body)))
    }

    private fun initListeners() {
        // The tag is set on the clicked view at click time, so the listener reads this item's id
        // even if another bind has since changed root.tag.
        binding.root.setSingleClickListener {
            it.tag = optionItem.id
            onClickListener.onClick(it)
        }
    }

}
