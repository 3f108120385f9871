/*
 * Binds a text-only menu row whose click tags the root view with the item's id and forwards it to
 * the shared listener, so one listener can tell rows apart.
 */
package com.valvavan.rennenia.ui.itemsView

import android.view.View

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R

import unnamed.BindableItem
import unnamed.ItemCategoryMenuViewBinding
import unnamed.ProfileSubMenuItem

class TextMenuItemView(private val optionItem: ProfileSubMenuItem, private val onClickListener: View.OnClickListener) : BindableItem<ItemCategoryMenuViewBinding>() {
  private lateinit var binding: ItemCategoryMenuViewBinding

  override fun getLayout(): Int = R.layout.item_category_menu_view

  private fun bindView(itemCategoryMenuViewBinding: ItemCategoryMenuViewBinding) {
    binding = itemCategoryMenuViewBinding
    binding.root.setSingleClickListener {
      // The tag is set before forwarding because the listener receives only the view.
      it.tag = optionItem.id
      onClickListener.onClick(it)
    }
    binding.textViewTitle.text = optionItem.title
  }

  override fun bind(itemMenuViewBinding: ItemCategoryMenuViewBinding, position: Int) {
    bindView(itemMenuViewBinding)
  }
}
