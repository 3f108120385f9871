/*
 * Binds one profile menu row: title, optional subtitle, icon, a text or dot indicator and a
 * sub-menu arrow. bind fills the views first and then wires clicks, because the click setup reads
 * the stored binding. A row with id 0 acts as the header of an expandable group and needs
 * setListener to have supplied that group before bind. Every other row tags its root with its id
 * and forwards the click to the shared listener.
 */
package com.valvavan.rennenia.ui.itemsView

import android.view.View
import android.view.animation.OvershootInterpolator

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.utils.ImageFiles
import com.valvavan.storekeeper.R

import unnamed.BindableItem
import unnamed.ExpandableGroup
import unnamed.ItemMenuViewBinding
import unnamed.ListenerSetter
import unnamed.ProfileSubMenuItem

class MenuItemView(private val optionItem: ProfileSubMenuItem, private val onClickListener: View.OnClickListener) : BindableItem<ItemMenuViewBinding>(), ListenerSetter {
  /**
   * Supplied through setListener; while it is null a row with id 0 gets no click handler.
   */
  private var expandableGroup: ExpandableGroup? = null
  private lateinit var binding: ItemMenuViewBinding

  override fun bind(itemMenuViewBinding: ItemMenuViewBinding, position: Int) {
    bindViews(itemMenuViewBinding)
    initListeners()
  }

  override fun getLayout(): Int = R.layout.item_menu_view

  private fun initListeners() {
    when (optionItem.id) {
      // An item with id 0 expands or collapses its group instead of forwarding the click
      0 -> {
        bindExpandableGroup(binding)
      }
      else ->
        binding.root.setSingleClickListener {
          it.tag = optionItem.id
          onClickListener.onClick(it)
        }
    }
  }

  private fun bindExpandableGroup(binder: ItemMenuViewBinding) {
    expandableGroup?.let { group ->
      binder.handleSubMenuIcon.rotation = if (group.isExpanded) 180f else 0f
      binder.root.setOnClickListener {
        if (optionItem.indicator != null) {
          // Checked before the toggle, so the indicator dot shows while an expanded group is being
          // collapsed and hides while it is being opened.
          binder.imageViewIndicator.visibility = if (group.isExpanded) View.VISIBLE else View.GONE
        }
        group.onToggleExpanded()
        animateIndicator()
      }
    }
  }

  private fun bindViews(itemMenuViewBinding: ItemMenuViewBinding) {
    binding = itemMenuViewBinding
    updateHandleMenuIcon()
    binding.textViewTitle.text = optionItem.title
    binding.textViewSubtitle.visibility = View.GONE
    optionItem.subtitle?.let {
      binding.textViewSubtitle.text = it
      binding.textViewSubtitle.visibility = View.VISIBLE
    }

    optionItem.indicator?.let {
      // An empty indicator string shows the image dot, a non-empty one shows the text instead, and
      // null hides both.
      if (it.isEmpty()) {
        binding.imageViewIndicator.visibility = View.VISIBLE
        binding.textViewMenuIndicator.visibility = View.GONE
      } else {
        binding.imageViewIndicator.visibility = View.GONE
        binding.textViewMenuIndicator.text = optionItem.indicator
        binding.textViewMenuIndicator.visibility = View.VISIBLE
      }
    } ?: run {
      binding.imageViewIndicator.visibility = View.GONE
      binding.textViewMenuIndicator.visibility = View.GONE
    }

    updateSubMenuIcon()
  }

  private fun updateHandleMenuIcon() {
    val menuIcon = optionItem.icon
    binding.handleMenuIcon.apply {
      // INVISIBLE rather than GONE keeps the icon's space in the layout when the item has no icon.
      visibility = if (menuIcon == null) View.INVISIBLE else View.VISIBLE
      menuIcon?.let {
        setImageDrawable(optionItem.icon)
      }
    }
  }

  private fun updateSubMenuIcon() {
    val subMenuIcon = if (optionItem.id == 0) R.drawable.ic_arrow_down_gray_dark else R.drawable.ic_arrow_gray_right

    binding.handleSubMenuIcon.apply {
      setImageDrawable(ImageFiles.getDrawable(context, subMenuIcon))
      visibility = if (optionItem.hasSubMenu) View.VISIBLE else View.GONE
    }
  }

  private fun animateIndicator() {
    binding.handleSubMenuIcon.apply {
      animate()
          .rotationBy(180f)
          .setDuration(500)
          .setInterpolator(OvershootInterpolator())
          .start()
    }
  }

  override fun setListener(expandableGroup: ExpandableGroup) {
    this.expandableGroup = expandableGroup
  }
}
