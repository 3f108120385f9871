/*
 * List item view for the add-attachment entry: it inflates item_add_attachment once, runs the
 * given action on a single click of its root, and bind only stores the item so that data can
 * return it.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment
import com.valvavan.storekeeper.R
import unnamed.ItemAddAttachmentBinding

class AddAttachmentItemView(
    context: Context,
    action: () -> Unit
): GenericItemView<HelpCenterAttachment.HelpCenterAddAttachment> {

    private lateinit var helpCenterAddAttachment: HelpCenterAttachment.HelpCenterAddAttachment
    /**
     * Inflated without a parent; it must stay declared above the init block, because init reads
     * view, which returns binding.root.
     */
    private val binding: ItemAddAttachmentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_add_attachment, null, false)

    init {
        view.setSingleClickListener {
            action()
        }
    }

    /**
     * Throws if read before bind has set the lateinit item.
     */
    override val data get() = helpCenterAddAttachment

    override val view: View get() = binding.root

    override fun bind(item: HelpCenterAttachment.HelpCenterAddAttachment) {
        helpCenterAddAttachment = item
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
